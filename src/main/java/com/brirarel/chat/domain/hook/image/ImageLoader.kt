/*
 * Contract for fetching the raw bytes of an image from a URL, suspending while it does so.
 */
package com.brirarel.chat.domain.hook.image

interface ImageLoader {
    suspend fun getImage(url: String): ByteArray
}
