/*
 * Lets Moshi handle Notification via RawNotification: reading converts the parsed raw value with
 * getNotification, writing emits the notification's stored raw field.
 */
package cz.norsavo.brirarel.model.entityadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import cz.norsavo.brirarel.model.entity.Notification
import cz.norsavo.brirarel.model.entity.RawNotification

class NotificationAdapter {
    @FromJson
    fun fromJson(raw: RawNotification): Notification = raw.getNotification()

    @ToJson
    fun toJson(notification: Notification): RawNotification = notification.raw
}
