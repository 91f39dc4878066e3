/*
 * Lists five push-payload entries, each typed as SuperPush.
 */
package cz.norsavo.brirarel.model

enum class PushData : SuperPush {
    TYPE,
    TITLE,
    MESSAGE,
    COUNT,
    NOTIFICATION_ID
}
