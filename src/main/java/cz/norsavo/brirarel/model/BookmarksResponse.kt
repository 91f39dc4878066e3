/*
 * Holds a list of bookmarks and a count that defaults to the list's size when not given.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarksResponse(
  @Json(name = "bookmarks")
  val bookmarks: List<Bookmark> = listOf(),
  @Json(name = "count")
  val count: Int = bookmarks.size
)
