/*
 * Names the push categories that asTyped uses to pick a payload shape.
 */
package cz.norsavo.brirarel.model

enum class PushType : SuperPush {
    UNDEFINED,
    STATUS,
    MESSAGE;
}
