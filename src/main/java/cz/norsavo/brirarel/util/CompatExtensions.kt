/*
 * Color and drawable lookup helpers built on the AndroidX compat APIs.
 */
package cz.norsavo.brirarel.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun Context.compatColor(id: Int) = ContextCompat.getColor(this, id)

/**
 * Treats the Int as a drawable resource id; an unknown id gives null instead of throwing.
 */
fun Int.asVectorDrawable(context: Context): Drawable? {
    return try {
        AppCompatResources.getDrawable(context, this)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
