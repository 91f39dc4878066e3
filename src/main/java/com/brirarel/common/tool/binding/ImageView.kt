/*
 * A data-binding adapter that sets an ImageView's image from a drawable resource id bound to
 * srcCompat.
 */
package com.brirarel.common.tool.binding

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["srcCompat"])
fun ImageView.setImageResourceCompat(@DrawableRes resource: Int) {
    setImageResource(resource)
}
