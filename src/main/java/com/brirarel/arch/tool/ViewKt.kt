/*
 * Asks to show the IME inset type and focuses a view from a fragment, at once if the view is laid
 * out, otherwise after its first global layout pass.
 */
package com.brirarel.arch.tool

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.rallemex.grimoire.wand.show

private fun Fragment.focusWithIme(view: View) {
    show(WindowInsetsCompat.Type.ime())
    view.requestFocus()
}

fun View.showIME(fragment: Fragment) {
    if (isLaidOut) {
        fragment.focusWithIme(this)
    } else {
        setOnFirstLayoutListener {
            fragment.focusWithIme(this)
        }
    }
}

fun View.setOnFirstLayoutListener(listener: OnFirstLayoutListener) {
    viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Unregistering before the callback keeps the listener one-shot.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            listener.onFirstLayout()
        }
    })
}
