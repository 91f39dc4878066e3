package com.rallemex.grimoire.wand

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * A text resolved only when shown, so holders need no Context: a literal text, a string resource
 * or a formatted string resource.
 */
interface TextWand {
    fun getText(resources: Resources): CharSequence
}

fun CharSequence.asText(): TextWand = LiteralText(this)

/**
 * This Int is read as a string resource id.
 */
fun @receiver:StringRes Int.asText(): TextWand = ResourceText(this)

/**
 * The string resource id formatted with args.
 */
fun asText(@StringRes id: Int, vararg args: Any?): TextWand = FormattedText(id, args.toList())

private data class LiteralText(private val text: CharSequence) : TextWand {
    override fun getText(resources: Resources): CharSequence = text
}

private data class ResourceText(@StringRes private val id: Int) : TextWand {
    override fun getText(resources: Resources): CharSequence = resources.getText(id)
}

private data class FormattedText(
    @StringRes private val id: Int,
    private val args: List<Any?>
) : TextWand {
    override fun getText(resources: Resources): CharSequence =
        resources.getString(id, *args.toTypedArray())
}
