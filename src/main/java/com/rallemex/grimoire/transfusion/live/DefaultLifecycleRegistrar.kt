package com.rallemex.grimoire.transfusion.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers observers on the owner's own lifecycle. Reading is permitted until the lifecycle is
 * destroyed, INITIALIZED included, so bindings can be read while a view is being created.
 */
open class DefaultLifecycleRegistrar : LifecycleRegistrar {

    override fun register(owner: LifecycleOwner, observer: LifecycleObserver) {
        owner.lifecycle.addObserver(observer)
    }

    override fun unregister(owner: LifecycleOwner, observer: LifecycleObserver) {
        owner.lifecycle.removeObserver(observer)
    }

    override fun isReadPermitted(owner: LifecycleOwner): Boolean {
        return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
    }

}
