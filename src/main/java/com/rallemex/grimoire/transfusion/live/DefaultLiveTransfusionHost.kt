package com.rallemex.grimoire.transfusion.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes forever and remembers every transfusion, so clearTransfusions removes them all. Must be
 * used from the main thread, like LiveData itself.
 */
internal class DefaultLiveTransfusionHost : LiveTransfusionHost {

    private val removals = mutableListOf<() -> Unit>()

    override fun <T> LiveData<T>.transfusion(observer: TransfusionObserver<T>): Observer<T> {
        observeForever(observer)
        removals += { removeObserver(observer) }
        return observer
    }

    override fun clearTransfusions() {
        removals.forEach { it() }
        removals.clear()
    }

}
