/*
 * Lets LiveData be observed via a TransfusionObserver, yielding an Observer.
 */
package com.rallemex.grimoire.transfusion.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

interface LiveTransfusionHost {

    fun <T> LiveData<T>.transfusion(observer: TransfusionObserver<T>): Observer<T>

    fun clearTransfusions()

    companion object {
        // A getter, so each access builds a fresh host.
        val default: LiveTransfusionHost get() = DefaultLiveTransfusionHost()
    }

}
