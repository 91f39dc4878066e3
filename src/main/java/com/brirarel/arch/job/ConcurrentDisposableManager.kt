/*
 * Maps each tag, null included, to its latest Disposable in a plain map, and reports a tag as
 * present only while that Disposable is not disposed.
 */
package com.brirarel.arch.job

import io.reactivex.disposables.Disposable

class ConcurrentDisposableManager : TaskManager<Disposable> {

    private val registry = mutableMapOf<String?, Disposable>()

    override fun exists(tag: String?): Boolean =
        get(tag)

    override fun set(value: Disposable): Unit =
        set(null, value)

    override fun set(tag: String?, value: Disposable) {
        registry[tag] = value
    }

    override operator fun get(tag: String?): Boolean {
        val disposable = registry[tag]
            ?: return false
        // Disposed entries are only pruned here, when they are looked up.
        if (disposable.isDisposed) {
            registry.remove(tag)
        }

        return !disposable.isDisposed
    }

    override fun clear() {
        registry.clear()
    }

}
