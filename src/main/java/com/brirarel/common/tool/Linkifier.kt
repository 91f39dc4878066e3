/*
 * Wraps text in a Spannable and attaches URL links, either by substring or by index range. Each
 * call mutates the same instance and returns it for chaining.
 */
package com.brirarel.common.tool

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan

class Linkifier(source: CharSequence) {

    val value: Spannable = SpannableString.valueOf(source)


    /**
     * Only the first occurrence is linked. If the substring is absent, nothing changes.
     */
    fun addLink(substring: String, link: String): Linkifier {
        val start = value.indexOf(substring)
        if (start < 0) return this
        val end = start + substring.length

        return addLink(start..end, link)
    }

    fun addLink(range: IntRange, link: String): Linkifier {
        value.setSpan(URLSpan(link), range.first, range.last, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return this
    }
}
