/*
 * Binding adapters for bottom margin and boolean visibility.
 */
@file:JvmName("ViewKt")

package com.brirarel.chat.binding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("android:layout_marginBottom")
fun View.setMarginBottom(margin: Int) {
    // Requires MarginLayoutParams, else the cast throws; reassigning triggers relayout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = margin
    layoutParams = params
}

@BindingAdapter("android:visibility")
fun View.setVisibilityBool(visible: Boolean) {
    // false means GONE, freeing the space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
