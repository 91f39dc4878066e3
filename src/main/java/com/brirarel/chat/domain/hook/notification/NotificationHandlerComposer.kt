/*
 * Assembles the notification handler chain, starting from the base builder and wrapping outward.
 */
package com.brirarel.chat.domain.hook.notification

import android.content.Context
import com.brirarel.chat.domain.hook.image.ImageLoaderComposer

class NotificationHandlerComposer(
    private val context: Context,
    private val provider: NotificationHandlerIntentProvider,
    private val loader: ImageLoaderComposer,
) {

    /**
     * Each let wraps the previous handler, so a call enters at the alert layer and reaches the
     * filter last; a filtered message returns null back through every layer.
     */
    fun compose(): NotificationHandler =
        NotificationHandler.from(context)
            .let { NotificationHandlerFilter(it) }
            .let { NotificationHandlerClick(it, provider) }
            .let { NotificationHandlerMessage(it, loader.compose()) }
            .let { NotificationHandlerAlert(it) }

}
