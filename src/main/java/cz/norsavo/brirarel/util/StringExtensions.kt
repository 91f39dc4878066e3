/*
 * Adds the number after a space only when it is positive. For example, ("Page", 2) gives "Page 2"
 * and ("Page", 0) gives "Page".
 */
package cz.norsavo.brirarel.util

fun formatNumbered(string: String, number: Long) =
    if (number <= 0) string else String.format("%s %d", string, number)
