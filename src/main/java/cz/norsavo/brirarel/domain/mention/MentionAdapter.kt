/*
 * Declares conversion between raw mention markup and editable text holding clickable mention
 * spans.
 */
package cz.norsavo.brirarel.domain.mention

import android.text.Editable

interface MentionAdapter {
    fun adapt(text: String, dictionary: MentionDictionary): Editable
    fun adapt(text: Editable, dictionary: MentionDictionary): String
    fun adaptInPlace(text: Editable, dictionary: MentionDictionary)
}
