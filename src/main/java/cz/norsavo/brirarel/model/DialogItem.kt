/*
 * Holds a dialog entry's text and an optional text colour, with a mutable id that defaults to 0.
 */
package cz.norsavo.brirarel.model

data class DialogItem(
    var id: Int = 0,
    val text: String,
    val textColor: Int? = null
)
