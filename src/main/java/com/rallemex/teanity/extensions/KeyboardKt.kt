@file:JvmName("KeyboardKt")

package com.rallemex.teanity.extensions

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard shown for this activity's window.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(this, (currentFocus ?: window.decorView).windowToken)
}

/**
 * Hides the soft keyboard shown for this fragment's window; does nothing when detached.
 */
fun Fragment.hideKeyboard() {
    val context = context ?: return
    val token = view?.windowToken ?: activity?.window?.decorView?.windowToken ?: return
    hideKeyboard(context, token)
}

private fun hideKeyboard(context: Context, token: IBinder?) {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(token ?: return, 0)
}
