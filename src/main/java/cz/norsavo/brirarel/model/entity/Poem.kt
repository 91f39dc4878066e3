/*
 * A sealed poem model with two shapes. Published is read from JSON by Moshi's generated adapter:
 * snake_case keys map onto properties, and defaults fill in absent fields. Its text property gives
 * an HTML-escaped view of the raw text, and a few getters derive display values. Through
 * ComparableEntity, sameAs and contentSameAs let callers tell whether two poems are the same item
 * and whether their compared content differs. Edit is a separate payload that holds only editable
 * fields.
 */
package cz.norsavo.brirarel.model.entity

import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.model.TextAlign
import cz.norsavo.brirarel.util.format
import cz.norsavo.brirarel.util.roundToHighest

/**
 * Every field is open so Published can override it; because Published overrides text with a
 * getter, reading text on a Published returns the escaped form, not the raw value passed to this
 * constructor.
 */
sealed class Poem(
    open val id: Long,
    open val title: String,
    open val text: String,
    open val publishDate: Long,
    open val lastChangedDate: Long
) : ComparableEntity<Poem> {

    /**
     * The text getter must replace & first. Otherwise the & in the entities it adds would be
     * escaped again, turning < into &amp;lt;. Example: "a<b\n" becomes "a&lt;b<br>".
     */
    @JsonClass(generateAdapter = true)
    data class Published(
        override val id: Long = -1,
        override val title: String = "",
        @Json(name = "text") val _unescapedText: String = "",
        @Json(name = "publish_date")
        override val publishDate: Long = -1,
        @Json(name = "last_change_date") override val lastChangedDate: Long = -1,
        val author: Author = Author(),
        @Json(name = "like_count")
        val likeCount: Long = 0,
        @Json(name = "comment_count")
        val commentCount: Long = 0,
        @Json(name = "me_liked")
        val liked: Boolean = false,
        @Json(name = "me_bookmarked")
        val bookmarked: Boolean = false,
        val tags: List<String> = listOf(),
        @Json(name = "text_align") val textAlign: TextAlign = TextAlign.LEFT,
        @Json(name = "comments_allowed") val commentsAllowed: Boolean = true,
    ) : Poem(id, title, _unescapedText, publishDate, lastChangedDate) {
        companion object {
            /**
             * A getter, so each access builds a new all-defaults instance with id -1 and empty
             * title and text.
             */
            val empty get() = Published()
        }

        /**
         * These getters have no backing field, so they are left out of equals, copy and the JSON
         * adapter.
         */
        val formattedDate get() = publishDate.format()

        val roundedLikes get() = likeCount.roundToHighest()
        val roundedComments get() = commentCount.roundToHighest()

        // Ampersands and angle brackets become HTML entities, newlines become HTML line breaks
        // and double quotes become single quotes
        override val text: String
            get() = _unescapedText
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\n", "<br>")
                .replace("\"", "'")

        /**
         * Only ids are compared, so a Published matches any Poem with the same id regardless of
         * content.
         */
        override fun sameAs(other: Poem) = id == other.id
        override fun contentSameAs(other: Poem): Boolean {
            if (other !is Published) return false
            // The escaped text is compared. Tags, textAlign, commentsAllowed, lastChangedDate and
            // id are ignored, so a change only to those reports equal content.
            return title == other.title
                    && text == other.text
                    && publishDate == other.publishDate
                    && author == other.author
                    && likeCount == other.likeCount
                    && commentCount == other.commentCount
                    && liked == other.liked
                    && bookmarked == other.bookmarked
        }
    }

    /**
     * Edit does not extend Poem; its text is stored as given, with no escaping, and languageId
     * defaults to -1.
     */
    @JsonClass(generateAdapter = true)
    data class Edit(
        val title: String = "",
        val text: String = "",
        @Json(name = "text_align") val textAlign: TextAlign = TextAlign.LEFT,
        @Json(name = "is_published") val isPublished: Boolean = false,
        val tags: List<String> = listOf(),
        @Json(name = "language_id") val languageId: Long = -1,
        @Json(name = "comments_allowed") val commentsAllowed: Boolean = true,
    )
}
