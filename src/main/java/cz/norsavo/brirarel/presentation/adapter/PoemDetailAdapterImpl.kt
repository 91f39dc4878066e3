/*
 * Converts poem detail data into presentation rows. A published poem becomes a fixed block of
 * title, content, actions, author and divider, separated by l1 spacers. Each comment becomes its
 * original row followed by its reply thread, with both texts passed through MentionAdapter using
 * names from that comment's mentions map. The instance keeps state across adaptSkipped calls: it
 * remembers the first skip count for its whole life, so one instance should not be shared between
 * unrelated comment lists.
 */
package cz.norsavo.brirarel.presentation.adapter

import android.text.Editable
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.mention.MentionAdapter
import cz.norsavo.brirarel.domain.mention.MentionDictionary
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.Direction
import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.model.presentation.PoemItem
import cz.norsavo.brirarel.util.htmlToSpanned

class PoemDetailAdapterImpl(
    private val adapter: MentionAdapter
) : DetailAdapter {
    // Skip count seen on the first call; Int.MAX_VALUE until then
    private var initialSkipCount = Int.MAX_VALUE
    /**
     * The skip count from the latest adaptSkipped call.
     */
    private var currentSkipCount = Int.MAX_VALUE

    /**
     * True until a call brings a smaller count than the first one. For example, with a first count
     * of 30, a later call with 30 shows the number, while a call with 10 hides it.
     */
    private val shouldShowCount: Boolean
        get() = currentSkipCount >= initialSkipCount

    override fun adapt(poem: Poem.Published): List<PoemItem> {
        return buildList {
            add(
                PoemItem.Title(
                    textAlign = poem.textAlign,
                    text = poem.title
                )
            )

            add(PoemItem.Spacer(R.dimen.l1))

            add(
                PoemItem.Content(
                    textAlign = poem.textAlign,
                    text = poem.text.htmlToSpanned().trim()
                )
            )

            add(PoemItem.Spacer(R.dimen.l1))

            add(
                PoemItem.Actions(
                    isLiked = poem.liked,
                    likeCount = poem.roundedLikes,
                    isBookmarked = poem.bookmarked,
                    commentCount = poem.roundedComments,
                )
            )

            add(PoemItem.Spacer(R.dimen.l1))

            add(
                PoemItem.Author(
                    imageUrl = poem.author.picture,
                    name = poem.author.name,
                    date = poem.date
                )
            )

            add(PoemItem.Spacer(R.dimen.l1))

            add(PoemItem.Divider)

            add(PoemItem.Spacer(R.dimen.l1))
        }
    }

    override fun adapt(comment: Comment): List<CommentItem> {
        return buildList {
            add(createOriginalComment(comment))

            addAll(createRepliesToComment(comment))
        }
    }

    override fun adapt(profile: Profile.Foreign): MentionItem {
        return MentionItem.User(profile)
    }

    /**
     * Both counts are updated before the row is built, so shouldShowCount already compares against
     * this call's value. The very first call therefore always gets true.
     */
    override fun adaptSkipped(countSkipped: Int): List<CommentItem> = buildList {
        currentSkipCount = countSkipped
        if (initialSkipCount == Int.MAX_VALUE)
            initialSkipCount = countSkipped
        // Nothing remains to load back when the count is zero or negative, so the list is empty.
        if (countSkipped > 0) {
            add(
                CommentItem.LoadMoreBack(
                    countSkipped,
                    shouldShowCount
                )
            )
        }
    }

    /**
     * The replies loaded for the thread are wrapped by optional load-more rows: one before them
     * for the replies skipped at the start, and one after them for the replies skipped at the end.
     */
    private fun createRepliesToComment(comment: Comment): List<CommentItem> {
        return buildList {
            val countSkippedStart = comment.thread.previous
            if (countSkippedStart > 0)
                // The count is shown only when at most four replies are loaded. For example, with
                // 3 loaded the count is shown, and with 5 it is hidden. The same rule applies to
                // the Down row.
                add(
                    CommentItem.LoadMore(
                        count = countSkippedStart,
                        direction = Direction.Up,
                        parent = comment,
                        showCount = comment.thread.comments.size <= 4
                    )
                )

            for (reply in comment.thread.comments) {
                add(
                    CommentItem.Reply(
                        parent = comment,
                        comment = reply,
                        commentText = getTextWithMentions(reply)
                    )
                )
            }

            val countSkippedEnd = comment.thread.next
            if (countSkippedEnd > 0)
                add(
                    CommentItem.LoadMore(
                        count = countSkippedEnd,
                        direction = Direction.Down,
                        parent = comment,
                        showCount = if (comment.thread.comments.size > 4) false else true
                    )
                )
        }
    }

    private fun createOriginalComment(comment: Comment): CommentItem {
        return CommentItem.Original(
            comment = comment,
            commentText = getTextWithMentions(comment),
        )
    }

    /**
     * Mention ids are resolved from the comment's own mentions map, keyed by the id's decimal
     * string; an id missing from that map gets an empty name.
     */
    private fun getTextWithMentions(comment: Comment): Editable {
        return adapter.adapt(comment.text, object : MentionDictionary {
            override fun getName(profileId: Long) = comment.mentions[profileId.toString()]?.name ?: ""
        })
    }
}
