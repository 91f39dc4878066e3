/*
 * Turns regex matches into clickable name spans and turns those spans back into template markup.
 * Reading goes through adaptInPlace, where Regex.map swaps each match for the dictionary name
 * wrapped in a MentionSpan. Writing formats each span's profile id with the template.
 */
package cz.norsavo.brirarel.domain.mention

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import kotlin.text.Regex

class MentionAdapterDefault(
    private val regex: Regex,
    private val template: String,
) : MentionAdapter {
    override fun adapt(text: String, dictionary: MentionDictionary): Editable {
        val spannable: Editable = SpannableStringBuilder(text)
        adaptInPlace(spannable, dictionary)

        return spannable
    }

    /**
     * Works on a String copy, so the Editable passed in is left unchanged.
     */
    override fun adapt(text: Editable, dictionary: MentionDictionary): String {
        var result = text.toString()
        val spans = text.getSpans(0, text.length, MentionSpan::class.java)

        // Replace from the end so the ranges of earlier spans stay valid
        spans.sortByDescending { span -> text.getSpanRange(span).first }

        spans.forEach { span ->
            val range = text.getSpanRange(span)
            // A space at the first or last position of the span is kept around the replacement.
            val prefix = if (text[range.first] == ' ') ' ' else ""
            val suffix = if (text[range.last] == ' ') ' ' else ""
            val replacement = template.format(span.profileId)
            result = result.replaceRange(range,  "$prefix$replacement$suffix")
        }

        return result
    }

    override fun adaptInPlace(text: Editable, dictionary: MentionDictionary) {
        regex.map(text) { match ->
            val profileId = match.groups[1]?.value?.toLongOrNull() ?: 0L
            asMentionSpan(profileId, dictionary.getName(profileId))
        }
    }

    private fun asMentionSpan(profileId: Long, name: String) =
        SpannedString(SpannableStringBuilder().apply {
            val span = MentionSpan(profileId, name)
            // Inclusive-exclusive lets text typed at the start of the name join the span, but text
            // typed after the name does not.
            append(name, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
}
