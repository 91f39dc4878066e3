@file:Suppress("DEPRECATION")

package com.rallemex.grimoire.transfusion.method.consumer

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rallemex.grimoire.transfusion.Transfusion
import com.rallemex.grimoire.transfusion.method.Cell

/**
 * Consumes the cells of the transfusion returned by source while this owner is at least STARTED.
 * Safe to call from a constructor or an init block: it only registers a lifecycle observer, and
 * source is first called when the owner starts, then again on every later start.
 *
 * A Fragment (DialogFragment included) runs each cell as InFragment, then InActivity with its
 * activity, then InContext with the application context; a ComponentActivity runs InActivity, then
 * InContext. A cell stops at its first success and is consumed; a failure is reported to the cell
 * and leaves it for the next kind.
 */
fun <C : Cell> LifecycleOwner.transfusion(source: () -> Transfusion<C>) {
    transfusion(this, source)
}

/**
 * Same as owner.transfusion(source), with the owner passed explicitly.
 */
@JvmName("transfusionOf")
fun <C : Cell> transfusion(owner: LifecycleOwner, source: () -> Transfusion<C>) {
    require(owner is Fragment || owner is ComponentActivity) {
        "Cells can only be consumed by a Fragment or a ComponentActivity, not by $owner"
    }
    owner.lifecycle.addObserver(TransfusionLifecycleConsumer(owner, source))
}

/**
 * Starts a fresh flow consumer on every ON_START and stops it on ON_STOP. The dispatch itself is
 * done by the flow consumers of this package, inside the owner's lifecycleScope.
 */
internal class TransfusionLifecycleConsumer<C : Cell>(
    private val owner: LifecycleOwner,
    private val transfusion: () -> Transfusion<C>
) : LifecycleEventObserver {

    private var consumer: OrderedTransfusionFlowConsumer<C>? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> start()
            Lifecycle.Event.ON_STOP -> stop()
            Lifecycle.Event.ON_DESTROY -> {
                stop()
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }

    private fun start() {
        stop()
        consumer = create().also { it.digest(transfusion().transfusionFlow) }
    }

    private fun stop() {
        consumer?.stop()
        consumer = null
    }

    private fun create(): OrderedTransfusionFlowConsumer<C> = when (owner) {
        is Fragment -> FragmentTransfusionFlowConsumer(owner, owner.lifecycleScope)
        is ComponentActivity -> ActivityTransfusionFlowConsumer(owner, owner.lifecycleScope)
        else -> throw IllegalStateException("Unsupported owner $owner")
    }

}
