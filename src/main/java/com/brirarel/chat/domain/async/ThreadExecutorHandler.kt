/*
 * Queues each runnable on a Handler, by default the main looper's, instead of running it inline.
 */
package com.brirarel.chat.domain.async

import android.os.Handler
import android.os.Looper

internal class ThreadExecutorHandler(
    private val handler: Handler = Handler(Looper.getMainLooper())
) : ThreadExecutor {

    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
