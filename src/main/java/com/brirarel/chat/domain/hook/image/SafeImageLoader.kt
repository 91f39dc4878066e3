package com.brirarel.chat.domain.hook.image

class SafeImageLoader(
    private val loader: ImageLoader
) : ImageLoader {

    override suspend fun getImage(url: String): ByteArray =
        try {
            loader.getImage(url)
        } catch (throwable: Throwable) {
            byteArrayOf()

        }
}
