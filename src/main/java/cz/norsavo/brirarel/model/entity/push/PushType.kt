/*
 * Kinds of push; asTyped chooses which PushTypedObject to build from this value.
 */
package cz.norsavo.brirarel.model.entity.push

import cz.norsavo.brirarel.model.SuperPush

/**
 * pushObject types
 */
enum class PushType : SuperPush {
    UNDEFINED,
    STATUS,
    MESSAGE
}
