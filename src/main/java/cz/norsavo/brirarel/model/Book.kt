/*
 * Holds one book as read from JSON by a Moshi-generated adapter, each property mapped to a
 * snake_case key. Every property has a default, so a missing key gives an empty string, zero,
 * false, -1 for publishDate, or a fresh Author and Price. The ComparableEntity methods check
 * identity by id alone and content by a subset of fields.
 */
package cz.norsavo.brirarel.model

import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class Book(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "author")
    val author: Author = Author(),
    @Json(name = "author_name")
    val authorName: String = "",
    @Json(name = "author_description")
    val authorDescription: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "publish_date")
    val publishDate: Long = -1L,
    @Json(name = "cover_img")
    val coverImg: String = "",
    @Json(name = "preview")
    val preview: String = "",
    @Json(name = "url_buy")
    val urlBuy: String = "",
    @Json(name = "url_edit")
    val urlEdit: String = "",
    @Json(name = "isbn")
    val isbn: String = "",
    @Json(name = "binding")
    val binding: String = "",
    @Json(name = "size")
    val size: String = "",
    @Json(name = "finish")
    val finish: String = "",
    @Json(name = "page_count")
    val pageCount: Int = 0,
    @Json(name = "price")
    val price: Price = Price(),
    @Json(name = "color")
    val color: Boolean = false,
    @Json(name = "illustrations")
    val illustrations: Boolean = false
) : ComparableEntity<Book> {

    /**
     * publishDate is taken as seconds and scaled to milliseconds, so 1000 gives Date(1000000); the
     * default -1 gives one second before the epoch.
     */
    val date: Date get() = Date(publishDate * 1000)

    /**
     * Two books that both lack an id share the default empty string, so they count as the same.
     */
    override fun sameAs(other: Book) = id == other.id
    /**
     * Only title, description, publishDate and author are checked, so a change to price, cover or
     * any other field leaves this true.
     */
    override fun contentSameAs(other: Book): Boolean {
        return title == other.title &&
                description == other.description &&
                publishDate == other.publishDate &&
                author == other.author
    }
}
