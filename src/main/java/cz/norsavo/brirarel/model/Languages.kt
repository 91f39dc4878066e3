/*
 * Stores the parsed language list as one Room row keyed by id, and maps it to JSON under the keys
 * "response" and "id".
 */
package cz.norsavo.brirarel.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class Languages(
    @Embedded
    @Json(name = "response")
    val response: LanguagesResponse = LanguagesResponse(),
    @PrimaryKey
    @Json(name = "id")
    val id: Int = 0
)
