/*
 * Sends a file as an image message into the thread supplied by threadHolder, keeping each send's
 * subscription so that clear() can cancel them all.
 */
package com.brirarel.chat.ui.chat

import io.reactivex.disposables.CompositeDisposable
import java.io.File
import sdk.chat.core.dao.Thread
import sdk.chat.core.session.ChatSDK

class ChatFileHandler(
    private val threadHolder: () -> Thread
) {

    private val disposables = CompositeDisposable()

    fun sendFile(file: File) {
        // When ChatSDK.imageMessage() returns null, the method returns silently and nothing is
        // sent.
        val messageHandler = ChatSDK.imageMessage() ?: return
        // threadHolder is called on each send, so the thread it returns at that moment is used;
        // errors are only printed.
        val disposable = messageHandler.sendMessageWithImage(file, threadHolder())
            .subscribe({

            }, Throwable::printStackTrace)
        disposables.add(disposable)
    }

    fun clear() {
        // Once disposed, the container disposes any later send as soon as it is added.
        disposables.dispose()
        disposables.clear()
    }
}
