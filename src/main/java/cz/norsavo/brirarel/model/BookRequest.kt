package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of a book search (books/search): {"query":"..."}.
 */
@JsonClass(generateAdapter = true)
class BookRequest(
    @Json(name = "query")
    val query: String
)
