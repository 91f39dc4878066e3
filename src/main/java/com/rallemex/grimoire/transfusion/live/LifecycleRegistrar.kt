/*
 * Contract for adding and removing lifecycle observers on an owner and checking whether reads are
 * permitted.
 */
package com.rallemex.grimoire.transfusion.live

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleRegistrar {
    fun register(owner: LifecycleOwner, observer: LifecycleObserver)
    fun unregister(owner: LifecycleOwner, observer: LifecycleObserver)
    fun isReadPermitted(owner: LifecycleOwner): Boolean
}
