package cz.norsavo.brirarel.util

import java.util.Locale

/**
 * An analytics key whose code is its constant's name in lower case: ITEM_ID gives "item_id".
 */
interface FirebaseField {
    val name: String

    val code: String
        get() = name.lowercase(Locale.ROOT)
}
