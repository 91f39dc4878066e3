/*
 * Predicate that matches a comment when its id appears anywhere in the removable list.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.Comment

internal class RemovableMatcher(private val removable: List<Comment>) : (Comment) -> Boolean {
    override fun invoke(it: Comment) = removable.any { comment -> comment.id == it.id }
}
