package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing userId becomes -1, and a missing response becomes an empty BookmarksResponse.
 */
@JsonClass(generateAdapter = true)
data class Bookmarks(
  @Json(name = "userId")
  val userId: Long = -1L,
  @Json(name = "response")
  val response: BookmarksResponse = BookmarksResponse()
)
