/*
 * Holds a list of books plus a count that, when omitted, defaults to the list's size.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooksResponse(
    @Json(name = "books") val books: List<Book> = emptyList(),
    @Json(name = "count") val count: Int = books.size,
)
