/*
 * Pairs a bookmark id, read from bookmark_id, with its published poem.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bookmark(
		@Json(name = "bookmark_id")
		val id: Long = -1,
		val poem: Poem.Published = Poem.Published.empty)
