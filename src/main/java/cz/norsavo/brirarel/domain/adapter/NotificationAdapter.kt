/*
 * Moshi adapter that reads and writes Notification through its RawNotification form, delegating
 * the mapping to the models' own properties.
 */
package cz.norsavo.brirarel.domain.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import cz.norsavo.brirarel.model.Notification
import cz.norsavo.brirarel.model.RawNotification

class NotificationAdapter {

    @FromJson
    fun fromJson(raw: RawNotification): Notification = raw.notification

    @ToJson
    fun toJson(notification: Notification): RawNotification = notification.raw
}
