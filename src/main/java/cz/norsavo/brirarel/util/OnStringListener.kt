/*
 * A single-method interface that receives each changed string and can be written as a Kotlin
 * lambda.
 */
package cz.norsavo.brirarel.util

fun interface OnStringListener {
    fun onChanged(string: String)
}
