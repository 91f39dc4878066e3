/*
 * Applies each successful comment update to impl.commentFlow by replacing the target comment with
 * the returned one.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.Comment

import kotlinx.coroutines.flow.FlowCollector

internal class CommentReplacementCollector(
    private val impl: PoemDetailFacadeImpl,
    private val target: Comment
) : FlowCollector<Result<Comment>> {
    override suspend fun emit(value: Result<Comment>) {
        // Failed updates leave the current comments untouched.
        val newValue = value.getOrNull() ?: return
        // Edits a copy rather than the current list, then assigns that copy back as the new value.
        val commentsList = impl.commentFlow.value.toMutableList()
        impl.replaceTargetWithComment(commentsList, newValue, target)
        impl.commentFlow.value = commentsList
    }
}
