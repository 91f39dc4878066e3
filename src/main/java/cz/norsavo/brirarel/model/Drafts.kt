/*
 * Room entity that stores one DraftsResponse with its fields embedded as columns in the same row.
 * It is keyed by id, which defaults to 0, and is also mapped to JSON by Moshi.
 */
package cz.norsavo.brirarel.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class Drafts(
    @Embedded
    @Json(name = "response")
    val response: DraftsResponse = DraftsResponse(),
    @PrimaryKey
    @Json(name = "id")
    val id: Int = 0
)
