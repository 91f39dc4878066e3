/*
 * Downloads the whole body of a URL into memory on the Default dispatcher and returns it as a byte
 * array; any I/O error reaches the caller.
 */
package com.brirarel.chat.domain.hook.image

import java.io.ByteArrayOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoaderImpl : ImageLoader {
    override suspend fun getImage(url: String): ByteArray =
        withContext(Dispatchers.Default) {
            ByteArrayOutputStream().use {
                URL(url).openStream().use { input -> input.copyTo(it) }
                it.toByteArray()
            }
        }
}
