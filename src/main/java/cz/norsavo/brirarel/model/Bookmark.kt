/*
 * Bookmark read from bookmark_id and poem keys; absent keys default to -1 and
 * Poem.Published.empty.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bookmark(
        @Json(name = "bookmark_id") val id: Long = -1L,

        @Json(name = "poem") val poem: Poem.Published = Poem.Published.empty
)
