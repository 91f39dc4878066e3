/*
 * Models a poem in two shapes: Published is a full record that is stored as the Room table "Poem"
 * and read from JSON, and Edit holds the fields a user sets when writing a poem. Moshi maps both
 * through their @Json names. The SubPoem converter reuses the Published mapping to store a whole
 * list as one JSON string column and read it back. Published computes its display values (escaped
 * text, Date, rounded counts) from its stored fields on every read. Comparison for list diffing is
 * split into identity by id and a check of the fields users see.
 */
package cz.norsavo.brirarel.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import cz.norsavo.brirarel.util.roundToHighest
import java.util.Date

sealed class Poem : ComparableEntity<Poem> {

    abstract val id: Long
    abstract val title: String
    abstract val text: String
    abstract val publishDate: Long
    abstract val lastChangedDate: Long
    abstract val pinned: Boolean

    @Entity(tableName = "Poem")
    @JsonClass(generateAdapter = true)
    data class Published(
        @PrimaryKey
        @Json(name = "id")
        override val id: Long = -1,
        @Json(name = "title")
        override val title: String = "",
        @Json(name = "text")
        val _unescapedText: String = "",
        @Json(name = "publish_date")
        override val publishDate: Long = -1,
        @Json(name = "last_change_date")
        override val lastChangedDate: Long = -1,
        @Json(name = "author")
        val author: Author = Author(),
        @Json(name = "like_count")
        val likeCount: Long = 0,
        @Json(name = "comment_count")
        val commentCount: Long = 0,
        @Json(name = "me_liked")
        val liked: Boolean = false,
        @Json(name = "me_bookmarked")
        val bookmarked: Boolean = false,
        @Json(name = "tags")
        val tags: List<String> = listOf(),
        @Json(name = "text_align")
        val textAlign: TextAlign = TextAlign.LEFT,
        @Json(name = "comments_allowed")
        val commentsAllowed: Boolean = true,
        @Json(name = "is_published")
        val isPublished: Boolean = false,
        @Json(name = "pinned")
        override val pinned: Boolean = false
    ) : Poem() {
        /**
         * The raw text is kept in _unescapedText, and this value is rebuilt on each read by
         * turning newlines into <br> tags and double quotes into single quotes. For example,
         * a\n"b" becomes a<br>'b'.
         */
        override val text: String
            get() = _unescapedText.replace("\n", "<br>").replace("\"", "'")
        /**
         * publishDate is treated as seconds and scaled to the milliseconds Date expects. The
         * default of -1 gives -1000 ms.
         */
        val date: Date
            get() = Date(publishDate * 1000)
        val roundedLikes: String
            get() = likeCount.roundToHighest()
        val roundedComments: String
            get() = commentCount.roundToHighest()

        /**
         * Only the id is compared, so an older and a newer copy of the same poem match.
         */
        override fun sameAs(other: Poem): Boolean = id == other.id

        /**
         * Returns false for any other Poem subtype. lastChangedDate, tags, textAlign,
         * commentsAllowed, isPublished and pinned are not compared, so a change only in those
         * counts as the same content.
         */
        override fun contentSameAs(other: Poem): Boolean {
            if (other !is Published) return false
            // This uses the escaped text, so raw texts that differ only by " versus ' compare
            // equal.
            return title == other.title
                    && text == other.text
                    && publishDate == other.publishDate
                    && author == other.author
                    && likeCount == other.likeCount
                    && commentCount == other.commentCount
                    && liked == other.liked
                    && bookmarked == other.bookmarked
        }

        companion object {
            /**
             * A new instance with every default (id -1) is built on each access.
             */
            val empty: Published
                get() = Published()
        }
    }

    @JsonClass(generateAdapter = true)
    data class Edit(
        @Json(name = "title")
        val title: String = "",
        @Json(name = "text")
        val text: String = "",
        @Json(name = "text_align")
        val textAlign: TextAlign = TextAlign.LEFT,
        @Json(name = "is_published")
        val isPublished: Boolean = false,
        @Json(name = "tags")
        val tags: List<String> = listOf(),
        @Json(name = "language_id")
        val languageId: Long = -1L,
        @Json(name = "comments_allowed")
        val commentsAllowed: Boolean = true
    )

    /**
     * Poems held inside another stored row (a feed page, the drafts list), kept as one JSON array.
     */
    object SubPoem {

        object Converter {

            private val adapter: JsonAdapter<List<Published>> = Moshi.Builder().build()
                .adapter(Types.newParameterizedType(List::class.java, Published::class.java))

            @TypeConverter
            @JvmStatic
            fun toDatabase(list: List<Published>): String = adapter.toJson(list)

            @TypeConverter
            @JvmStatic
            fun fromDatabase(string: String): List<Published> = adapter.fromJson(string) ?: emptyList()
        }
    }
}
