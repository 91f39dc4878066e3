/*
 * Models a parsed push payload as one of three shapes that share message and title. Status adds a
 * count and an id, and Undefined carries empty strings.
 */
package cz.norsavo.brirarel.model

sealed class PushTypedObject(val message : String, val title : String) {

    data class Status(private val _message : String, private val _title : String, val count: Int, val id : Long) : PushTypedObject(_message, _title)
    data class Message(private val _message : String, private val _title : String) : PushTypedObject(_message, _title)
    object Undefined : PushTypedObject("", "")
}
