/*
 * Adds notifyChange for producers; default() builds an ObservableTokenDefault backed by
 * ThreadExecutor.default().
 */
package com.brirarel.chat.domain.observable

import com.brirarel.chat.domain.async.ThreadExecutor

interface ObservableTokenDispatcher<T> : ObservableToken<T> {

    fun notifyChange(state: T)

    companion object {
        fun <T> default(): ObservableTokenDispatcher<T> = ObservableTokenDefault(ThreadExecutor.default())
    }
}
