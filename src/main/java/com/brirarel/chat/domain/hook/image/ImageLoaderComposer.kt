/*
 * Builds the image loader: the network loader, wrapped so that any failure yields empty bytes.
 */
package com.brirarel.chat.domain.hook.image

class ImageLoaderComposer {
    fun compose(): ImageLoader =
        ImageLoaderImpl()
            .let(::SafeImageLoader)
}
