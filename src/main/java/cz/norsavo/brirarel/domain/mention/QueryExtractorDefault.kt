/*
 * Returns the first capture group of the first regex match that overlaps no MentionSpan, or null
 * when every match is already a mention.
 */
package cz.norsavo.brirarel.domain.mention

import android.text.Editable
import kotlin.text.Regex

class QueryExtractorDefault(
    private val regex: Regex,
) : QueryExtractor {
    override fun getQuery(source: Editable): String? {
        val match = regex.findFirstOrNull(source) { match ->
            match.range.let { range ->
                source.getSpansIn(range).isEmpty()
            }
        }
        return match?.groupValues?.get(1)
    }
}
