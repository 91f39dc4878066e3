/*
 * Room entity and Moshi model that pairs a user id, stored in column "id" and read from JSON
 * "userId", with a foreign profile that defaults to Profile.Foreign().
 */
package cz.norsavo.brirarel.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class Profiles(@PrimaryKey @ColumnInfo(name = "id") @Json(name = "userId") val userId: Long,
                    @Json(name = "response") val response: Profile.Foreign = Profile.Foreign()
)
