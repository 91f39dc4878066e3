/*
 * Names of push payload fields; asTyped uses each constant's s value as a key into the payload
 * map.
 */
package cz.norsavo.brirarel.model.entity.push

import cz.norsavo.brirarel.model.SuperPush

/**
 * pushObject names
 */
enum class PushData : SuperPush {
    TYPE,
    TITLE,
    MESSAGE,
    COUNT
}
