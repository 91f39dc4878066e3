package com.brirarel.chat.ui.chat

import android.net.Uri
import java.io.File

/**
 * A callback contract that turns a content Uri into a File and then calls listener with it.
 */
fun interface ChatFileRetriever {
    fun onRetrieveFile(uri: Uri, listener: (File) -> Unit)
}
