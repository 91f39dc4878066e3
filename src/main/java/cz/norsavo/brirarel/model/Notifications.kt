/*
 * A Room row holding one notifications response with its columns embedded, keyed by id. Both
 * properties have defaults, so the JSON may omit either one.
 */
package cz.norsavo.brirarel.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class Notifications(
    @Embedded @Json(name = "response") val response: NotificationsResponse = NotificationsResponse(),
    @PrimaryKey @Json(name = "id") val id: Int = 0
)
