/*
 * Holds a comment decoded from JSON, with a default for every constructor parameter so that
 * missing keys still build an object. It also derives display strings, and it compares items by id
 * for identity and by full equality for content.
 */
package cz.norsavo.brirarel.model.entity

import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.util.format

@JsonClass(generateAdapter = true)
data class Comment(
    val id: Long = -1,
    val author: Author = Author(),
    val text: String = "",
    @Json(name = "published_date") val publishedDate: Long = -1,
    @Json(name = "is_edited") val isEdited: Boolean = false
) : ComparableEntity<Comment> {

    /**
     * Computed on each read; it adds a space and then the localized edited label only when
     * isEdited is true.
     */
    val editSuffix get() = if (isEdited) " ${Config.context.getString(R.string.poem_detail_comment_edited)}" else ""

    val formattedDate get() = publishedDate.format()

    val replies = emptyList<Comment>()
    val subItems get() = replies.map { CommentRvItem(it) }

    /**
     * Identity rests on the id alone, so an edited copy with new text is the same item but not the
     * same content.
     */
    override fun sameAs(other: Comment) = id == other.id
    /**
     * Content equality compares all fields, including text and edit state.
     */
    override fun contentSameAs(other: Comment) = this == other
}
