// Stand-in for the unserved Play Core task type (com.google.android.play:core,
// com.google.android.play.core.tasks.Task): a result that completes once, success or failure, and
// calls its completion listeners on the main thread, as the real one does. Written from the
// project's caller (ui/home/HomeFragment: addOnCompleteListener, isSuccessful, result).
package com.google.android.play.core.tasks

import android.os.Handler
import android.os.Looper

class Task<T> {

    private var done = false
    private var value: T? = null
    private var failure: Exception? = null
    private val listeners = mutableListOf<OnCompleteListener<T>>()

    val isComplete: Boolean get() = done

    val isSuccessful: Boolean get() = done && failure == null

    /** The value of a successful task; throws for a task not done or failed. */
    val result: T
        get() {
            check(done) { "Task is not yet complete" }
            failure?.let { throw RuntimeException(it) }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

    val exception: Exception? get() = failure

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        if (done) post(listener) else listeners.add(listener)
        return this
    }

    internal fun succeed(result: T) = complete { value = result }

    internal fun fail(e: Exception) = complete { failure = e }

    private fun complete(set: () -> Unit) {
        check(!done) { "Task is already complete" }
        set()
        done = true
        listeners.forEach(::post)
        listeners.clear()
    }

    private fun post(listener: OnCompleteListener<T>) {
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
    }
}
