package cz.norsavo.brirarel.model

/**
 * Keys of push payload fields, exposed through SuperPush.
 */
enum class PushData : SuperPush {
    TYPE,
    TITLE,
    MESSAGE,
    COUNT,
    NOTIFICATION_ID;

    /**
     * Returns the constant's own name, for example "TYPE" or "NOTIFICATION_ID".
     */
    override fun getName(): String = name
}
