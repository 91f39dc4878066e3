/*
 * Keeps the last dispatched state and fans each changed state out to the registered listeners, one
 * executor task per listener. notifyChange runs under the instance lock, ignores a state that is
 * the same reference as the stored one, and stores the new state before dispatching. addListener
 * replays the stored state at once, synchronously on the caller's thread, if any state has been
 * dispatched.
 */
package com.brirarel.chat.domain.observable

import com.brirarel.chat.domain.async.ThreadExecutor
import com.brirarel.chat.domain.observable.ObservableToken.OnChangedListener

class ObservableTokenDefault<T>(
        private val executor: ThreadExecutor
) : ObservableTokenDispatcher<T> {

    private val listeners = hashSetOf<OnChangedListener<T>>()
    // a failure means no state has been dispatched yet
    @Volatile private var lastState: Result<T> = Result.failure(Throwable())

    override fun addListener(listener: OnChangedListener<T>) {
        synchronized(this) { listeners.add(listener) }
        // Read once into a local so the success check and the replay see the same value.
        val current = lastState
        if (current.isSuccess) {
            listener.onChanged(current.getOrThrow())
        }
    }

    override fun removeListener(listener: OnChangedListener<T>) {
        synchronized(this) { listeners.remove(listener) }
    }

    @Synchronized override fun notifyChange(state: T) {
        lastState.ifNotEqual(state) {
            lastState = Result.success(state)
            for (listener in listeners) {
                executor.execute {
                    listener.onChanged(state)
                }
            }
        }
    }

    // compares by reference against the last dispatched state
    private inline fun Result<T>.ifNotEqual(newState: T, body: () -> Unit) {
        if (newState !== getOrNull()) {
            body()
        }
    }
}
