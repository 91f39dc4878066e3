/*
 * Decorates another loader so that any failure becomes an empty byte array instead of an
 * exception.
 */
package com.brirarel.chat.domain.hook.image

import kotlin.coroutines.cancellation.CancellationException

class SafeImageLoader(
    private val loader: ImageLoader
) : ImageLoader {

    override suspend fun getImage(url: String): ByteArray =
        try {
            loader.getImage(url)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            byteArrayOf()

        }
}
