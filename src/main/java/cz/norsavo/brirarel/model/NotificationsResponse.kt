package cz.norsavo.brirarel.model

import androidx.room.Ignore
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsResponse(
    @Json(name = "notifications") val _notifications: List<Notification> = emptyList()
) {
    /**
     * The list is filtered again on every read, giving a new list each time. Only the unfiltered
     * _notifications is mapped to JSON and stored.
     */
    @get:Ignore
    val notifications: List<Notification>
        get() = _notifications.filter(Notification::isValid)
}
