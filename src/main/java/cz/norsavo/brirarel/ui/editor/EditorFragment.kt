package cz.norsavo.brirarel.ui.editor

/**
 * Null, zero and negatives all become null; 0 gives null, 5 stays 5.
 */
private fun Long?.ifLessThanOneMakeNull(): Long? {
    if (this == null) {
        return null
    }

    return if (this < 1L) {
        null
    } else {
        this
    }
}
