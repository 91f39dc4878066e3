/*
 * Regex and span helpers used by the mention classes: in-place regex replacement, first-match
 * search with a filter, destructuring of matches, and reading a MentionSpan's position and text.
 */
package cz.norsavo.brirarel.domain.mention

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import kotlin.text.MatchResult
import kotlin.text.Regex

// Replaces every match in place; searches again from the start after each replacement
inline fun Regex.map(text: Editable, body: (match: MatchResult) -> CharSequence) {
    var match = find(text)

    while (match != null) {
        val range = match.range
        val replacement = body(match)

        // Match ranges are inclusive, so range.last + 1 gives the exclusive end that replace
        // expects.
        text.replace(range.first, range.last + 1, replacement)
        match = find(text)
    }
}
operator fun MatchResult.component1() = this.value
operator fun MatchResult.component2() = this.range
operator fun MatchResult.component3() = this.groups

fun CharSequence.asEditable() = (this as? Editable) ?: SpannableStringBuilder(this)

inline fun Regex.findFirstOrNull(
    source: CharSequence,
    condition: (match: MatchResult) -> Boolean
): MatchResult? {
    var match = find(source)

    while (match != null) {
        if (condition(match)) return match
        // next() continues after the current match, which works here because the source is not
        // modified.
        match = match.next()
    }

    return null
}

fun CharSequence.getSpansIn(range: IntRange): Array<MentionSpan> =
    if (this is Spanned) {
        getSpans(range.first, range.last, MentionSpan::class.java)
    }
    else emptyArray<MentionSpan>()

fun Spanned.getSpanRange(span: Any): IntRange {
    val start = getSpanStart(span)
    val end = getSpanEnd(span)
    // Returns an inclusive range ending one before getSpanEnd; an empty span gives an empty range.
    return start until end
}

fun Spanned.getSpanText(span: Any) = subSequence(getSpanRange(span))
