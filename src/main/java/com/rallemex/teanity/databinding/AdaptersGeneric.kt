@file:JvmName("AdaptersGenericKt")

package com.rallemex.teanity.databinding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * app:gone — true makes the view GONE, false VISIBLE.
 */
@BindingAdapter("gone")
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * app:goneUnless — true makes the view VISIBLE, false GONE.
 */
@BindingAdapter("goneUnless")
fun setGoneUnless(view: View, visible: Boolean) {
    setGone(view, !visible)
}

/**
 * app:invisible — true makes the view INVISIBLE, false VISIBLE.
 */
@BindingAdapter("invisible")
fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * app:invisibleUnless — true makes the view VISIBLE, false INVISIBLE.
 */
@BindingAdapter("invisibleUnless")
fun setInvisibleUnless(view: View, visible: Boolean) {
    setInvisible(view, !visible)
}
