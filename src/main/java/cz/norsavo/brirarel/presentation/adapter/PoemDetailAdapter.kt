/*
 * Builds whole lists on top of DetailAdapter's single-item methods.
 */
package cz.norsavo.brirarel.presentation.adapter

import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.MentionItem

fun DetailAdapter.adaptComments(
    comments: List<Comment>,
    skippedCount: Int
): List<CommentItem> {
    // The item for the skipped count comes first, so it sits above all adapted comments; a count
    // of 0 or less adds nothing when the implementation is PoemDetailAdapterImpl.
    return adaptSkipped(skippedCount) + comments.flatMap(this::adapt)
}

fun DetailAdapter.adaptProfiles(comments: List<Profile.Foreign>): List<MentionItem> {
    // An empty profile list still yields one MentionItem.Empty entry.
    return comments.map(this::adapt).ifEmpty { listOf(MentionItem.Empty) }
}
