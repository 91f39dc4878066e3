/*
 * Predicate that matches comments by id alone, ignoring every other field.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.Comment

internal class CommentIdMatcher(private val comment: Comment) : (Comment) -> Boolean {
    override fun invoke(it: Comment) = it.id == comment.id
}
