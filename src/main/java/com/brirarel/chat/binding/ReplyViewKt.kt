/*
 * Binds replyMetadata on a ReplyView: null hides the view, otherwise its title, image URL and text
 * are shown.
 */
@file:JvmName("ReplyViewKt")

package com.brirarel.chat.binding

import androidx.databinding.BindingAdapter
import sdk.chat.ui.views.ReplyView

@BindingAdapter("replyMetadata")
fun ReplyView.setReplyMetadata(metadata: ReplyMetadata?) {
    if (metadata == null) {
        hide()
    } else {
        show(metadata.title, metadata.imageUrl, metadata.text)
    }
}
