/*
 * A lifecycle owner whose state is driven by a view's window attach and detach callbacks.
 */
package cz.norsavo.brirarel.widget

import androidx.lifecycle.LifecycleOwner

interface ViewLifecycleOwner : LifecycleOwner {
    fun afterAttachedToWindow()
    fun afterDetachedToWindow()
}
