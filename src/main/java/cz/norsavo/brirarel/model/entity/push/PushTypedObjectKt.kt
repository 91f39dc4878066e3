/*
 * Builds a PushTypedObject from a push payload map for the given PushType. A missing message or
 * title becomes an empty string. A missing or non-numeric count becomes 0, so a STATUS payload
 * with count "abc" gives count 0.
 */
@file:JvmName("PushTypedObjectKt")

package cz.norsavo.brirarel.model.entity.push

import timber.log.Timber

/**
 * @param type the @type of pushObject.
 * Constructs a typed pushObject from the push payload.
 */
fun Map<String, String>.asTyped(type: PushType): PushTypedObject {
    Timber.e(this.toString())
    return when (type) {
        PushType.STATUS -> PushTypedObject.Status(
            this[PushData.MESSAGE.s].orEmpty(),
            this[PushData.TITLE.s].orEmpty(),
            this[PushData.COUNT.s].orEmpty().toIntOrNull() ?: 0
        )
        PushType.MESSAGE -> PushTypedObject.Message(
            this[PushData.MESSAGE.s].orEmpty(),
            this[PushData.TITLE.s].orEmpty()
        )
        else -> {
            // UNDEFINED, the only remaining PushType, ends up here and ignores the payload.
            PushTypedObject.Undefined
        }
    }
}
