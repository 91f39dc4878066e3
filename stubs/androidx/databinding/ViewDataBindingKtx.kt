// Stand-in for the unserved androidx.databinding runtime (its Kotlin flow support), written from the
// project's callers (the generated *BindingImpl classes).
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Lets a binding observe a [Flow] (in practice a StateFlow) in one of its local fields. */
object ViewDataBindingKtx {

    /**
     * Makes local field [localFieldId] of [viewDataBinding] observe [flow] (null: nothing). The flow
     * is collected in the lifecycle owner's lifecycleScope while the owner is at least STARTED;
     * each value calls the binding's handleFieldChange(localFieldId, flow, 0). Returns whether the
     * observed flow changed.
     */
    @JvmStatic
    fun updateStateFlowRegistration(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        flow: Flow<*>?
    ): Boolean = viewDataBinding.registerTo(localFieldId, flow) { binding, id -> FlowListener(binding, id) }

    /**
     * Collects its target flow between the owner's ON_START and ON_STOP. The value that a StateFlow
     * hands over at once when registration starts collecting is skipped: the binding has just read it.
     */
    private class FlowListener(binding: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.FieldListener(binding, localFieldId), LifecycleEventObserver {

        private var owner: LifecycleOwner? = null
        private var job: Job? = null
        private var registering = false

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            if (this.owner === owner) return
            this.owner?.lifecycle?.removeObserver(this)
            stop()
            this.owner = owner
            // Re-subscribes: with a target and an owner already started, ON_START comes at once.
            if (getTarget() != null) owner?.lifecycle?.addObserver(this)
        }

        override fun addListener(target: Any?) {
            registering = true
            try {
                owner?.lifecycle?.addObserver(this)
            } finally {
                registering = false
            }
        }

        override fun removeListener(target: Any?) {
            owner?.lifecycle?.removeObserver(this)
            stop()
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> start(source)
                Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> stop()
                else -> Unit
            }
        }

        private fun start(owner: LifecycleOwner) {
            val flow = getTarget() as? Flow<*> ?: return
            if (job != null) return
            job = owner.lifecycleScope.launch {
                flow.collect {
                    if (!registering) notifyFieldChanged(flow, 0)
                }
            }
        }

        private fun stop() {
            job?.cancel()
            job = null
        }
    }
}
