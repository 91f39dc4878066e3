/*
 * Takes the picker's Uri result, has the retriever copy it into a file and passes that file to the
 * file handler for sending.
 */
package com.brirarel.chat.ui.chat

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class ChatImagePickerHandler(
    private val fileHandler: ChatFileHandler,
    private val fileRetriever: ChatFileRetriever
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        // A null Uri means nothing was picked, so nothing is sent.
        if (result == null) {
            return
        }

        fileRetriever.onRetrieveFile(result) {
            fileHandler.sendFile(it)
        }
    }
}
