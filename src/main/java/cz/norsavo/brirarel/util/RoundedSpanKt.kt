/*
 * Holds a null-safe CharSequence helper that RoundedSpan.draw uses, so null text is drawn as
 * empty.
 */
@file:JvmName("RoundedSpanKt")

package cz.norsavo.brirarel.util

internal fun CharSequence?.orEmpty(): CharSequence = this ?: ""
