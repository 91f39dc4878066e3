@file:JvmName("InsetsKt")

package com.rallemex.grimoire.wand

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Hides the insets of the given WindowInsetsCompat.Type mask, e.g. the soft keyboard with
 * WindowInsetsCompat.Type.ime(). Does nothing when the fragment has no window.
 */
fun Fragment.hide(type: Int) {
    controller()?.hide(type)
}

/**
 * Shows the insets of the given WindowInsetsCompat.Type mask, e.g. the soft keyboard with
 * WindowInsetsCompat.Type.ime(). Does nothing when the fragment has no window.
 */
fun Fragment.show(type: Int) {
    controller()?.show(type)
}

/**
 * Shows the insets of the given WindowInsetsCompat.Type mask in the activity's window.
 */
fun Activity.show(type: Int) {
    window.controller().show(type)
}

/**
 * A dialog fragment's own window holds its keyboard; any other fragment uses its activity's.
 */
private fun Fragment.controller(): WindowInsetsControllerCompat? {
    val window = (this as? DialogFragment)?.dialog?.window ?: activity?.window ?: return null
    return window.controller()
}

/**
 * The focused view, if any, is the one the keyboard is shown for.
 */
private fun Window.controller() = WindowInsetsControllerCompat(this, currentFocus ?: decorView)
