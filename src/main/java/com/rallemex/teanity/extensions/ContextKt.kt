@file:JvmName("ContextKt")

package com.rallemex.teanity.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour of the resource id in this context's theme, or null when there is no such colour.
 */
@ColorInt
fun Context.colorCompat(@ColorRes id: Int): Int? = try {
    ContextCompat.getColor(this, id)
} catch (e: Resources.NotFoundException) {
    null
}
