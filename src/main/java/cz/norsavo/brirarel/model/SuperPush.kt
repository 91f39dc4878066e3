/*
 * Gives a name and derives s as that name lowercased in the default locale.
 */
package cz.norsavo.brirarel.model

import java.util.Locale

interface SuperPush {
    val name: String

    val s: String
        get() = name.lowercase(Locale.getDefault())
}
