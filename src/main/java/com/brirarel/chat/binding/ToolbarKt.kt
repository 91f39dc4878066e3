/*
 * Binds navigationOnClick by handing the listener, null included, to the toolbar's navigation
 * button.
 */
@file:JvmName("ToolbarKt")

package com.brirarel.chat.binding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

@BindingAdapter("navigationOnClick")
fun Toolbar.setNavigationListener(listener: View.OnClickListener?) {
    setNavigationOnClickListener(listener)
}
