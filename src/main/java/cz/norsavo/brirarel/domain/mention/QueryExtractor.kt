/*
 * Declares extracting a mention search query from typed text, or null.
 */
package cz.norsavo.brirarel.domain.mention

import android.text.Editable

interface QueryExtractor {
    fun getQuery(source: Editable): String?
}
