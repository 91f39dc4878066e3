/*
 * Copies the content behind a Uri into a new cache file on a background dispatcher, then hands
 * that file to the listener on the main thread. Failures end the call without invoking listener.
 * The stream is closed on each early return after it opens.
 */
package com.brirarel.chat.ui.chat

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ChatFileRetrieverImpl(
    private val scope: () -> CoroutineScope,
    private val context: () -> Context
) : ChatFileRetriever {

    override fun onRetrieveFile(uri: Uri, listener: (File) -> Unit) {
        val _context = context()
        val inputStream = try {
            _context.contentResolver.openInputStream(uri)
        } catch (e: Throwable) {
            Timber.e(e)
            // Open failures are logged and dropped. A null stream also returns without calling
            // listener.
            return
        } ?: return
        // copy the picked content into a cache file before handing it over
        val file = File(_context.cacheDir, "IMG-${System.currentTimeMillis()}.jpg")
        val created = try {
            file.createNewFile()
        } catch (e: Throwable) {
            inputStream.close()
            throw e
        }
        // createNewFile returns false when the name already exists, for example two picks in the
        // same millisecond, and that pick is then dropped.
        if (!created) {
            inputStream.close()
            return
        }
        // The copy runs on Default, and scope() decides when it is cancelled.
        scope().launch(Dispatchers.Default) {
            inputStream.use { input ->
                FileOutputStream(file).use {
                    input.copyTo(it)
                }
            }
            // listener runs on Main, only after both streams are closed.
            withContext(Dispatchers.Main) {
                listener(file)
            }
        }
    }
}
