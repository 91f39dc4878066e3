/*
 * Wraps a user id and a bookmarks response, each with a default.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bookmarks(
		val userId: Long = -1,
		val response: BookmarksResponse = BookmarksResponse())
