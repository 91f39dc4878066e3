/*
 * Holds bookmarks and a count that defaults to the list's size.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarksResponse(
		val bookmarks: List<Bookmark> = emptyList(),
		val count: Int = bookmarks.size)
