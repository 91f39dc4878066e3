/*
 * Converts detail data into presentation items: a published poem or a comment into lists, a
 * foreign profile into one mention item, and a skipped-comment count into a list.
 */
package cz.norsavo.brirarel.presentation.adapter

import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.model.presentation.PoemItem

interface DetailAdapter {
    fun adapt(poem: Poem.Published): List<PoemItem>
    fun adapt(comment: Comment): List<CommentItem>
    fun adapt(profile: Profile.Foreign): MentionItem
    fun adaptSkipped(countSkipped: Int): List<CommentItem>
}
