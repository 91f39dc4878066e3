package com.brirarel.chat.ui.chat

import androidx.activity.result.ActivityResultCallback
import java.io.File

class ChatImageShooterHandler(
    private val fileHandler: ChatFileHandler,
    private val fileHolder: () -> File
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        // Only true sends; false means no photo was taken.
        if (result != true) {
            return
        }

        fileHandler.sendFile(fileHolder())
    }
}
