/*
 * A Throwable that carries one or more integer errorText values.
 */
package cz.norsavo.brirarel.ui.editor

class EditorError(
    vararg val errorText: Int
) : Throwable()
