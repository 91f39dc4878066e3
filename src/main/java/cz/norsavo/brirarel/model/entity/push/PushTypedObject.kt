/*
 * The closed set of parsed push results. Every result exposes message and title, and only Status
 * also carries a count. Undefined is a single shared object whose message and title are empty.
 */
package cz.norsavo.brirarel.model.entity.push

/**
 * Typed Objects for valid push objects
 */
sealed class PushTypedObject private constructor(
    val message: String,
    val title: String,
) {
    object Undefined : PushTypedObject("", "")

    data class Status(
        private val _message: String,
        private val _title: String,
        val count: Int,
    ) : PushTypedObject(_message, _title)

    data class Message(
        private val _message: String,
        private val _title: String,
    ) : PushTypedObject(_message, _title)
}
