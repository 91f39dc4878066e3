/*
 * Two JSON request bodies: a tag list under "tags", or a search string under "query".
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class PoemRequest {
    @JsonClass(generateAdapter = true)
    class Tags(
        @Json(name = "tags")
        val tags: List<String>
    ) : PoemRequest()

    @JsonClass(generateAdapter = true)
    class Query(
        @Json(name = "query")
        val query: String
    ) : PoemRequest()
}
