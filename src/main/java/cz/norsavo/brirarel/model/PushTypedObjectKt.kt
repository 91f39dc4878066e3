/*
 * Turns a map of string push data into a PushTypedObject chosen by the given PushType, after
 * logging the whole map at error level.
 */
@file:JvmName("PushTypedObjectKt")

package cz.norsavo.brirarel.model

import timber.log.Timber

fun Map<String, String>.asTyped(type : PushType) : PushTypedObject{
    Timber.e(this.toString())
    return when(type) {
        PushType.STATUS -> {
            // A missing message or title becomes "". A count or id that is missing or not numeric
            // becomes 0, so "abc" gives toIntOrNull null and then 0.
            PushTypedObject.Status(
                this[PushData.MESSAGE.s] ?: "",
                this[PushData.TITLE.s] ?: "",
                (this[PushData.COUNT.s] ?: "0").toIntOrNull() ?: 0,
                (this[PushData.NOTIFICATION_ID.s] ?: "0").toLongOrNull() ?: 0L
            )
        }
        PushType.MESSAGE -> {
            PushTypedObject.Message(
                this[PushData.MESSAGE.s] ?: "",
                this[PushData.TITLE.s] ?: ""
            )
        }
        else -> {
            // UNDEFINED, the only other enum constant, lands here and always yields the shared
            // Undefined object.
            PushTypedObject.Undefined
        }
    }
}
