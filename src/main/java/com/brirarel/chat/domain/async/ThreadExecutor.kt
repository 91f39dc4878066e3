/*
 * Abstracts running a Runnable; default() supplies a Handler-backed implementation.
 */
package com.brirarel.chat.domain.async

interface ThreadExecutor {
    companion object {
        fun default(): ThreadExecutor = ThreadExecutorHandler()
    }

    fun execute(runnable: Runnable)
}
