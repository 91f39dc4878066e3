/*
 * Calls impl.removeChild on each comment it receives, always passing the same removable list
 * captured at construction.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.Comment

internal class ChildRemover(
    private val impl: PoemDetailFacadeImpl,
    private val removable: List<Comment>
) : (Comment) -> Comment {
    override fun invoke(it: Comment) = impl.removeChild(it, removable)
}
