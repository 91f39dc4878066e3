/*
 * Returns the wrapped extractor's query, then drops each MentionSpan whose trimmed text differs
 * from its stored name, so edited mentions become plain text.
 */
package cz.norsavo.brirarel.domain.mention

import android.text.Editable

class QueryExtractorRemovingInvalid(private val source: QueryExtractor) : QueryExtractor {
    override fun getQuery(source: Editable) = this.source.getQuery(source).also { removeInvalid(source) }

    private fun removeInvalid(text: Editable) {
        text.getSpans(0, text.length, MentionSpan::class.java).forEach { span ->
            val actualName = text.getSpanText(span).trim().toString()

            if (actualName != span.name) {
                text.removeSpan(span)
            }
        }
    }
}
