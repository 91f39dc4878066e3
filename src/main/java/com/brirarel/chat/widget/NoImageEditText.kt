/*
 * An edit text that intercepts image, video and audio content, plus one application type, and
 * turns it away with a hint toast instead of inserting it. The interception is set up once at
 * construction and stays in place for the view's lifetime.
 */
package com.brirarel.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import com.brirarel.chat.R

/**
 * Removes GIF support from keyboard.
 */
class NoImageEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    companion object {
        /**
         * MIME types routed to the rejecting listener, where the wildcard entries also cover
         * subtypes that are not listed.
         */
        private val rejectedTypes = arrayOf(
            "image/*",
            "image/gif",
            "image/png",
            "image/jpeg",
            "image/webp",
            "image/bmp",
            "image/svg+xml",
            "image/tiff",
            "video/*",
            "video/x-msvideo",
            "video/mp4",
            "video/mpeg",
            "video/ogg",
            "video/mp2t",
            "video/webm",
            "video/3gpp",
            "video/3gpp2",
            "audio/*",
            "audio/aac",
            "application/x-cdf",
            "audio/midi",
            "audio/x-midi",
            "audio/mpeg",
            "audio/ogg",
            "audio/opus",
            "audio/wav",
            "audio/webm",
            "audio/3gpp",
            "audio/3gpp2"
        )

    }

    init {
        ViewCompat.setOnReceiveContentListener(this, rejectedTypes) { _, _ ->
            val message = resources.getString(R.string.message_keyboard_gif_hint)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            // Returning null tells the framework that all content was consumed, so nothing reaches
            // the default handling and no text is inserted.
            null
        }
    }

}
