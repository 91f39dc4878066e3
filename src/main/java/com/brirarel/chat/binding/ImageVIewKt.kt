/*
 * Binds android:avatar: a null URL sets the default user icon at once; otherwise Glide loads the
 * URL, using the same icon if loading fails.
 */
@file:JvmName("ImageVIewKt")

package com.brirarel.chat.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.brirarel.chat.R

@BindingAdapter("android:avatar")
fun ImageView.setImageUrl(url: String?) {
    if (url == null) {
        setImageResource(R.drawable.ic_user_default)
    } else {
        Glide.with(this)
            .load(url)
            .error(R.drawable.ic_user_default)
            .into(this)
    }
}
