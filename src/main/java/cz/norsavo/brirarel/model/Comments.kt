/*
 * Stores one page of comments under its id as a Room row, with the response's fields embedded as
 * columns, and maps the same shape from JSON.
 */
package cz.norsavo.brirarel.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class Comments(
    @PrimaryKey @Json(name = "id") val id: Long = -1,
    @Embedded @Json(name = "response") val response: CommentsResponse = CommentsResponse()
)
