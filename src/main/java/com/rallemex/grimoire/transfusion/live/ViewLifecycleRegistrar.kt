/*
 * Redirects each registrar call for a Fragment to its view lifecycle owner, so observers follow
 * the fragment's view rather than the fragment itself. Other owners pass unchanged to the
 * inherited implementation.
 */
package com.rallemex.grimoire.transfusion.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ViewLifecycleRegistrar : DefaultLifecycleRegistrar() {

    override fun register(owner: LifecycleOwner, observer: LifecycleObserver) {
        super.register(choose(owner), observer)
    }

    override fun unregister(owner: LifecycleOwner, observer: LifecycleObserver) {
        super.unregister(choose(owner), observer)
    }

    override fun isReadPermitted(owner: LifecycleOwner): Boolean {
        return super.isReadPermitted(choose(owner))
    }

    /**
     * Reading viewLifecycleOwner throws if the fragment has no view yet.
     */
    private fun choose(owner: LifecycleOwner): LifecycleOwner {
        return when (owner) {
            is Fragment -> owner.viewLifecycleOwner
            else -> owner
        }
    }

}
