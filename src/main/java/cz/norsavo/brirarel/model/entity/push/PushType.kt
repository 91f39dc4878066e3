package cz.norsavo.brirarel.model.entity.push

/**
 * pushObject types
 */
enum class PushType : SuperPush {
    /**
     * UNDEFINED yields PushTypedObject.Undefined in asTyped.
     */
    UNDEFINED,
    STATUS,
    MESSAGE
}
