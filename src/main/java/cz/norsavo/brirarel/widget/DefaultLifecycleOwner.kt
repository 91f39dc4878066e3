/*
 * A lifecycle owner driven by window attachment: attaching moves its registry to RESUMED, and
 * detaching moves it to DESTROYED. Reaching DESTROYED dispatches ON_DESTROY to the registered
 * observers.
 */
package cz.norsavo.brirarel.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

class DefaultLifecycleOwner : ViewLifecycleOwner {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = registry

    override fun afterAttachedToWindow() {
        registry.currentState = Lifecycle.State.RESUMED
    }

    override fun afterDetachedToWindow() {
        registry.currentState = Lifecycle.State.DESTROYED
    }
}
