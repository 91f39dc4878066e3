/*
 * Models in-app notifications as a sealed family of Moshi-parsed data classes that share one set
 * of fields: an id, title arguments, positional reference ids, a timestamp in seconds, a read flag
 * and a group count. Each subclass builds a localized title from titleArgs. It picks a string
 * resource, using a group variant when groupCount is above 1 for the kinds that have one. It
 * formats that resource and passes the result through bold to highlight the inserted names.
 * isValid reports whether titleArgs or refs hold enough entries for what the title and getters
 * read. raw flattens any subclass into a RawNotification tagged with a numeric kind. sameAs
 * separates identity by id from full equality in contentSameAs.
 */
package cz.norsavo.brirarel.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.util.getBoldText
import java.util.Date

/**
 * The abstract members form the shared shape that each data class fills from JSON. title, isValid
 * and the per-kind getters are computed from titleArgs and refs rather than parsed.
 */
sealed class Notification: ComparableEntity<Notification> {
    abstract val id: Long
    abstract val title: CharSequence
    /**
     * Values formatted into the title resource, by position: usually the acting user's name at 0
     * and a poem, book or comment text at 1.
     */
    abstract val titleArgs: List<String>
    abstract val entityId: Long
    /**
     * The defaults of -1 in most subclasses put date one second before the epoch, at -1000
     * milliseconds.
     */
    abstract val timestamp: Long
    abstract val userPicture: String
    /**
     * Positional ids that each subclass reads at fixed indices. For example, Comment takes the
     * user at 0, the poem at 1 and the comment at 2.
     */
    abstract val refs: List<Long>
    /**
     * Number of events folded into this one item. 1 means a single event, and only values above 1
     * switch a title to its group wording.
     */
    abstract val groupCount: Int
    abstract val isRead: Boolean
    /**
     * Computed per subclass from the sizes of titleArgs or refs. It is never parsed from JSON.
     */
    abstract val isValid: Boolean

    /**
     * Identity is the id alone, so two items with equal ids count as the same entry even when
     * their subclass or any other field differs.
     */
    override fun sameAs(other: Notification): Boolean {
        return id == other.id
    }

    /**
     * Content equality compares every constructor field of the data class. An item whose isRead,
     * groupCount or titleArgs changes under the same id is reported as changed.
     */
    override fun contentSameAs(other: Notification): Boolean {
        // Data class equality also requires the same runtime class, so a Like and a Follow with
        // identical fields are not equal.
        return this == other
    }

    /**
     * Each subclass gets a fixed integer kind. It is the only field in RawNotification that
     * records which subclass the copy came from, so every code must stay unique and must never be
     * reused. Every field is passed, so a raw copy parses back into an equal notification. The
     * when has no else branch, so a new subclass will not compile until it gets a code here.
     */
    val raw: RawNotification
        get() = when (this) {
            is Like -> RawNotification(id, 0, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is Follow -> RawNotification(id, 1, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is Publish -> RawNotification(id, 2, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is Comment -> RawNotification(id, 3, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is CommentLike -> RawNotification(id, 4, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is Mention -> RawNotification(id, 5, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is PublishFav -> RawNotification(id, 6, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is Reply -> RawNotification(id, 7, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is PublishBook -> RawNotification(id, 8, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is PostSixMorePoems -> RawNotification(id, 9, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is PostedEnoughPoems -> RawNotification(id, 10, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is PromoteBook -> RawNotification(id, 11, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is PromoteBookOffBrirarel -> RawNotification(id, 12, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
            is PublishSecondBook -> RawNotification(id, 13, titleArgs, entityId, timestamp, isRead, refs, userPicture, groupCount)
        }

    // timestamp is in seconds
    val date: Date
        get() = Date(timestamp * 1000)

    // Makes the first occurrence of word in text bold
    fun bold(text: CharSequence, word: String): Spannable {
        // valueOf returns the same object when text is already a SpannableString. So in nested
        // calls such as bold(bold(t, a), b), both spans land on one instance.
        val spannable = SpannableString.valueOf(text)
        // Only the first match is used. For text "Ana liked Ana" and word "Ana", start is 0 and
        // the span covers characters 0 to 3.
        val start = spannable.indexOf(word)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, 0)
        return spannable
    }

    @JsonClass(generateAdapter = true)
    data class Like(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Example: with groupCount 3, titleArgs ["Ana", "Rain"] formats the group resource with
         * "Ana", 2 and "Rain", then bolds "Ana" and "Rain".
         */
        override val title: CharSequence
            get() = if (groupCount > 1) {
                // In the group branch the argument order is name, remaining count, then poem.
                // Publish and PublishBook instead pass the count last.
                val notificationTitle = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_liked_my_poem_group) else Config.context.getString(
                    R.string.user_liked_my_poem
                ), titleArgs[0], groupCount - 1, "" + titleArgs[1])
                // The name is bolded first and then the poem title, both on the same spannable.
                // Each call marks only the first place its word appears in the formatted text.
                bold(bold(notificationTitle, titleArgs[0]), "" + titleArgs[1])
            } else {
                // In the single-event branch only the name and poem are passed, so the non-group
                // resource receives two arguments.
                val notificationTitle = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_liked_my_poem_group) else Config.context.getString(
                    R.string.user_liked_my_poem),
                    titleArgs[0], "" + titleArgs[1])
                bold(bold(notificationTitle, titleArgs[0]), "" + titleArgs[1])
            }

        /**
         * Two entries cover titleArgs[0] and titleArgs[1], which title, name and poem read.
         */
        override val isValid: Boolean
            get() {
                return titleArgs.size >= 2
            }

        /**
         * Returns the unformatted resource with the same group or single choice that title makes,
         * placeholders left in.
         */
        val connector: String
            get() = if (groupCount > 1) Config.context.getString(R.string.user_liked_my_poem_group) else Config.context.getString(
                R.string.user_liked_my_poem)

        val name: String
            get() = titleArgs[0]

        val poem: String
            get() = "" + titleArgs[1]

        /**
         * Counts the others folded into this item besides the named user. groupCount 4 gives 3,
         * and the default 1 gives 0.
         */
        val remainingCount: Int
            get() = groupCount - 1

        /**
         * refs[0] holds the acting user and refs[1], read by poemId, holds the poem. Both getters
         * index refs directly.
         */
        val userId: Long
            get() = refs[0]

        val poemId: Long
            get() = refs[1]
    }

    /**
     * Uses the same Moshi mapping and defaults as Like. isRead is again the one key without a
     * default.
     */
    @JsonClass(generateAdapter = true)
    data class Follow(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Only the name and, in the group branch, the remaining count are formatted. Follow has no
         * second title argument to bold.
         */
        override val title: CharSequence
            get() = if (groupCount > 1) {
                // Example: groupCount 5 with titleArgs ["Ana"] formats the group resource with
                // "Ana" and 4.
                val title1 = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_started_following_me_group) else Config.context.getString(
                    R.string.user_started_following_me),
                    titleArgs[0],
                    groupCount - 1)
                bold(title1, titleArgs[0])
            } else {
                val title1 = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_started_following_me_group) else Config.context.getString(
                    R.string.user_started_following_me),
                    titleArgs[0])
                bold(title1, titleArgs[0])

            }

        override val isValid: Boolean
            get() {
                // One entry suffices because title and name read only titleArgs[0].
                return titleArgs.size >= 1
            }

        /**
         * Same resource choice as title, returned before formatting.
         */
        val connector: String
            get() = if (groupCount > 1) Config.context.getString(R.string.user_started_following_me_group) else Config.context.getString(
                R.string.user_started_following_me)

        val name: String
            get() = titleArgs[0]

        /**
         * The only reference read for this kind is refs[0].
         */
        val userId: Long
            get() = refs[0]

        /**
         * Others folded in besides the named follower, for example 1 when groupCount is 2.
         */
        val remainingCount: Int
            get() = groupCount - 1
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class Publish(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Example: groupCount 2 with titleArgs ["Ana", "Rain"] formats the group resource with
         * "Ana", "Rain", 1, with the count last.
         */
        override val title: CharSequence
            get() = if (groupCount > 1) {
                // The argument order here is name, poem, remaining count, unlike Like and Comment,
                // which put the count second.
                val title1 = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.followed_user_published_poem_group) else Config.context.getString(
                    R.string.followed_user_published_poem),
                    titleArgs[0],
                    "" + titleArgs[1],
                    groupCount - 1)
                // Bolds the author's name and then the poem title on the one spannable returned by
                // the first call.
                bold(bold(title1, titleArgs[0]), "" + titleArgs[1])
            } else {
                val title1 = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.followed_user_published_poem_group) else Config.context.getString(
                    R.string.followed_user_published_poem),
                    titleArgs[0],
                    "" + titleArgs[1])
                bold(bold(title1, titleArgs[0]), "" + titleArgs[1])
            }

        /**
         * Two entries cover the name and poem that title reads.
         */
        override val isValid: Boolean
            get() {
                return titleArgs.size >= 2
            }

        val connector: String
            get() = if (groupCount > 1) Config.context.getString(R.string.followed_user_published_poem_group) else Config.context.getString(
                R.string.followed_user_published_poem)

        val name: String
            get() = titleArgs[0]

        /**
         * Prefixing "" turns the element into its own String value.
         */
        val poem: String
            get() = "" + titleArgs[1]

        /**
         * refs[0] is the publishing user and refs[1] the poem.
         */
        val userId: Long
            get() = refs[0]

        val poemId: Long
            get() = refs[1]

        val remainingCount: Int
            get() = groupCount - 1
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class PublishBook(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        override val title: CharSequence
            get() = if (groupCount > 1) {
                // As in Publish, the count comes after the second argument: name, book title,
                // groupCount - 1.
                val title1 = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_published_book_group) else Config.context.getString(
                    R.string.user_published_book),
                    titleArgs[0],
                    "" + titleArgs[1],
                    groupCount - 1)
                // Bolds the user's name and then the book title.
                bold(bold(title1, titleArgs[0]), "" + titleArgs[1])
            } else {
                val title1 = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_published_book_group) else Config.context.getString(
                    R.string.user_published_book),
                    titleArgs[0],
                    "" + titleArgs[1])
                bold(bold(title1, titleArgs[0]), "" + titleArgs[1])
            }

        /**
         * Two entries cover name and book.
         */
        override val isValid: Boolean
            get() {
                return titleArgs.size >= 2
            }

        val connector: String
            get() = if (groupCount > 1) Config.context.getString(R.string.user_published_book_group) else Config.context.getString(
                R.string.user_published_book)

        val name: String
            get() = titleArgs[0]

        val book: String
            get() = "" + titleArgs[1]

        val userId: Long
            get() = refs[0]

        /**
         * The book id sits at refs[1], after the user at refs[0].
         */
        val bookId: Long
            get() = refs[1]

        /**
         * Others folded into this item besides the named user.
         */
        val remainingCount: Int
            get() = groupCount - 1
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class Comment(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Example: groupCount 3 with titleArgs ["Ana", "Nice!"] formats the group resource with
         * "Ana", 2, "Nice!".
         */
        override val title: CharSequence
            get() = if (groupCount > 1) {
                // Argument order is name, remaining count, comment text, matching Like and Reply.
                val title1 = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_commented_poem_group) else Config.context.getString(
                    R.string.user_commented_poem),
                    titleArgs[0],
                    groupCount - 1,
                    "" + titleArgs[1])
                // The name is bolded first, then the comment text.
                bold(bold(title1, titleArgs[0]), "" + titleArgs[1])
            } else {
                val title1 = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_commented_poem_group) else Config.context.getString(
                    R.string.user_commented_poem),
                    titleArgs[0],
                    "" + titleArgs[1])
                bold(bold(title1, titleArgs[0]), "" + titleArgs[1])
            }

        /**
         * Two entries cover the name and comment text that title reads.
         */
        override val isValid: Boolean
            get() {
                return titleArgs.size >= 2
            }

        val connector: String
            get() = if (groupCount > 1) Config.context.getString(R.string.user_commented_poem_group) else Config.context.getString(
                R.string.user_commented_poem)

        val name: String
            get() = titleArgs[0]

        /**
         * titleArgs[1] holds the comment text that title bolds.
         */
        val comment: String
            get() = "" + titleArgs[1]

        val userId: Long
            get() = refs[0]

        val poemId: Long
            get() = refs[1]

        /**
         * Comment reads three references: user at 0, poem at 1 and comment at 2.
         */
        val commentId: Long
            get() = refs[2]

        val remainingCount: Int
            get() = groupCount - 1
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class CommentLike(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Reads through the name and comment getters, so the same indices 0 and 1 apply as in the
         * other two-argument kinds.
         */
        override val title: CharSequence
            get() = if (groupCount > 1) {
                // Group order is name, remaining count, comment, so groupCount 2 passes 1 in the
                // middle.
                val notificationTitle = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_liked_comment_group) else Config.context.getString(
                    R.string.user_liked_comment
                ), name, groupCount - 1, comment)
                bold(bold(notificationTitle, name), comment)
            } else {
                val notificationTitle = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_liked_comment_group) else Config.context.getString(
                    R.string.user_liked_comment),
                    name, comment)
                bold(bold(notificationTitle, name), comment)
            }

        /**
         * Two entries cover name and comment.
         */
        override val isValid: Boolean
            get() {
                return titleArgs.size >= 2
            }

        val connector: String
            get() = if (groupCount > 1) Config.context.getString(R.string.user_liked_comment_group) else Config.context.getString(
                R.string.user_liked_comment)

        val name: String
            get() = titleArgs[0]

        /**
         * The element is returned as is, with no "" prefix as in the other kinds.
         */
        val comment: String
            get() = titleArgs[1]

        val userId: Long
            get() = refs[0]

        val poemId: Long
            get() = refs[1]

        /**
         * refs indices 0, 1 and 2 hold user, poem and comment, as in Comment.
         */
        val commentId: Long
            get() = refs[2]

        val remainingCount: Int
            get() = groupCount - 1
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class Mention(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * There is no group variant. groupCount is not read, so a grouped Mention still shows the
         * single wording.
         */
        override val title: CharSequence
            get() {
                val title1 = String.format(Config.context.getString(R.string.user_mentioned_you),
                    titleArgs[0])
                return bold(title1, titleArgs[0])
            }

        /**
         * title and name read only titleArgs[0].
         */
        override val isValid: Boolean
            get() {
                return titleArgs.size >= 1
            }

        /**
         * There is one resource, so connector does not depend on groupCount.
         */
        val connector: String
            get() = Config.context.getString(R.string.user_mentioned_you)

        val name: String
            get() = titleArgs[0]

        /**
         * The three references follow the Comment layout: user, poem, comment.
         */
        val userId: Long
            get() = refs[0]

        val poemId: Long
            get() = refs[1]

        val commentId: Long
            get() = refs[2]
    }

    @JsonClass(generateAdapter = true)
    data class PublishFav(
        override val id: Long,
        override val titleArgs: List<String>,
        override val entityId: Long,
        override val timestamp: Long,
        override val userPicture: String,
        override val isRead: Boolean,
        override val refs: List<Long>,
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * The wording is fixed regardless of groupCount. The author's name and then the poem title
         * are bolded.
         */
        override val title: CharSequence
            get() {
                val title1 = String.format(Config.context.getString(
                    R.string.favorite_author_published_poem),
                    titleArgs[0],
                    "" + titleArgs[1])

                return bold(bold(title1, titleArgs[0]), "" + titleArgs[1])
            }

        /**
         * Two entries cover the two formatted arguments.
         */
        override val isValid: Boolean
            get() {
                return titleArgs.size >= 2
            }

        val connector: String
            get() = Config.context.getString(R.string.favorite_author_published_poem)

        val name: String
            get() = titleArgs[0]

        /**
         * Returns titleArgs[1], the same value title bolds as the poem title.
         */
        val comment: String
            get() = "" + titleArgs[1]

        val userId: Long
            get() = refs[0]

        /**
         * refs[0] is the author and refs[1] the poem.
         */
        val poemId: Long
            get() = refs[1]
    }

    @JsonClass(generateAdapter = true)
    data class Reply(
        override val id: Long,
        override val titleArgs: List<String>,
        override val entityId: Long,
        override val timestamp: Long,
        override val userPicture: String,
        override val isRead: Boolean,
        override val refs: List<Long>,
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Example: groupCount 4 with titleArgs ["Ana", "Agreed"] formats the group resource with
         * "Ana", 3, "Agreed".
         */
        override val title: CharSequence
            get() = if (groupCount > 1) {
                // Argument order is name, remaining count, comment text, as in Comment.
                val notificationTitle = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_commented_my_comment_group) else Config.context.getString(
                    R.string.user_commented_my_comment
                ), titleArgs[0], groupCount - 1, "" + titleArgs[1])
                bold(bold(notificationTitle, titleArgs[0]), "" + titleArgs[1])
            } else {
                val notificationTitle = String.format(if (groupCount > 1) Config.context.getString(
                    R.string.user_commented_my_comment_group) else Config.context.getString(
                    R.string.user_commented_my_comment),
                    titleArgs[0], "" + titleArgs[1])
                bold(bold(notificationTitle, titleArgs[0]), "" + titleArgs[1])
            }

        /**
         * Two entries cover the name and comment that title reads.
         */
        override val isValid: Boolean
            get() {
                return titleArgs.size >= 2
            }

        val connector: String
            get() = if (groupCount > 1) Config.context.getString(R.string.user_commented_my_comment_group) else Config.context.getString(
                R.string.user_commented_my_comment)

        val name: String
            get() = titleArgs[0]

        val comment: String
            get() = "" + titleArgs[1]

        val userId: Long
            get() = refs[0]

        val poemId: Long
            get() = refs[1]

        /**
         * refs follows the Comment layout: user at 0, poem at 1, comment at 2.
         */
        val commentId: Long
            get() = refs[2]

        /**
         * Others folded in besides the named user.
         */
        val remainingCount: Int
            get() = groupCount - 1
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class PostSixMorePoems(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * poemNumber is formatted in as a string. The highlighted part comes from a separate
         * resource given to getBoldText, and a null result becomes an empty title.
         */
        override val title: CharSequence
            get() {
                val title = String.format(Config.context.getString(R.string.notification_six_more_poems),
                    poemNumber)
                return getBoldText(title, Config.context.getString(R.string.notification_six_more_poems_bold))
                    ?: ""
            }

        /**
         * poemNumber reads titleArgs[0], so at least one entry is required.
         */
        override val isValid: Boolean
            get() = titleArgs.isNotEmpty()

        val connector: String
            get() = Config.context.getString(R.string.notification_six_more_poems)

        /**
         * Kept as a String because it is only formatted into text.
         */
        val poemNumber: String
            get() = titleArgs[0]
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class PostedEnoughPoems(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Neither text comes from titleArgs, so every instance gets the same title. The second
         * resource's text is highlighted where it first appears in the first.
         */
        override val title: CharSequence
            get() {
                return bold(Config.context.getString(R.string.notification_posted_enough_poems),
                    Config.context.getString(R.string.notification_posted_enough_poems_bold))
            }

        /**
         * Always valid because title reads neither titleArgs nor refs.
         */
        override val isValid: Boolean
            get() = true

        val connector: String
            get() = Config.context.getString(R.string.notification_posted_enough_poems)
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class PromoteBook(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Built from two fixed resources, highlighting the bold resource's first occurrence in the
         * main text.
         */
        override val title: CharSequence
            get() {
                return bold(Config.context.getString(R.string.notification_promote_book),
                    Config.context.getString(R.string.notification_promote_book_bold))
            }

        /**
         * Only refs is checked, since bookId reads refs[0] and title uses no arguments.
         */
        override val isValid: Boolean
            get() = refs.isNotEmpty()

        val connector: String
            get() = Config.context.getString(R.string.notification_promote_book)

        val bookId: Long
            get() = refs[0]
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class PromoteBookOffBrirarel(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Returns a plain String with no bold span. titleArgs[0], also exposed as email, fills the
         * resource's placeholder.
         */
        override val title: CharSequence
            get() {
                return String.format(Config.context.getString(R.string.notification_promote_off_brirarel), titleArgs[0])
            }

        /**
         * Needs both lists non-empty: refs for bookId and titleArgs for the title and email.
         */
        override val isValid: Boolean
            get() = refs.isNotEmpty() && titleArgs.isNotEmpty()

        val connector: String
            get() = Config.context.getString(R.string.notification_promote_off_brirarel)

        /**
         * The book reference is the only entry read from refs.
         */
        val bookId: Long
            get() = refs[0]

        val email: String
            get() = titleArgs[0]
    }

    /**
     * Same Moshi mapping and defaults as Like.
     */
    @JsonClass(generateAdapter = true)
    data class PublishSecondBook(
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "titleArgs")
        override val titleArgs: List<String> = emptyList(),
        @Json(name = "entityId")
        override val entityId: Long = -1,
        @Json(name = "timestamp")
        override val timestamp: Long = -1,
        @Json(name = "userPicture")
        override val userPicture: String = "",
        @Json(name = "isRead")
        override val isRead: Boolean,
        @Json(name = "refs")
        override val refs: List<Long> = emptyList(),
        @Json(name = "groupCount")
        override val groupCount: Int = 1
    ) : Notification() {
        /**
         * Uses two fixed resources, so the title does not vary with any field.
         */
        override val title: CharSequence
            get() {
                return bold(Config.context.getString(R.string.notification_create_second_book),
                    Config.context.getString(R.string.notification_create_second_book_bold))
            }

        /**
         * Always valid because title reads neither titleArgs nor refs.
         */
        override val isValid: Boolean
            get() = true

        val connector: String
            get() = Config.context.getString(R.string.notification_create_second_book)
    }
}
