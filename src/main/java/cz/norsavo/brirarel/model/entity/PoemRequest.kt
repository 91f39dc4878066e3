package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The older API's poem search body (data/network's fetchPoems), read and written by the
 * PoemRequest_QueryJsonAdapter and PoemRequest_TagsJsonAdapter beside it: {"query":"..."} or
 * {"tags":[...]}.
 */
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
