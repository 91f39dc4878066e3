package com.rallemex.grimoire.transfusion.live

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Creates the binding on first read from the owner's view (a Fragment's view, an Activity's
 * content view) and keeps it until the view's lifecycle is destroyed; for a Fragment that is the
 * view lifecycle, so a new view gets a new binding. A data binding gets that lifecycle as its
 * lifecycle owner. beforeDestroy receives the binding just before it is dropped.
 *
 * A read after the lifecycle is destroyed still gets a binding, built fresh and not kept.
 */
internal class InLifecycleOwnerBinder<B : ViewBinding>(
    private val creator: (View) -> B,
    private val beforeDestroy: OnDestroyBindingListener<B>?,
    private val registrar: LifecycleRegistrar = ViewLifecycleRegistrar()
) : ReadOnlyProperty<LifecycleOwner, B> {

    private var binding: B? = null

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): B {
        binding?.let { return it }

        val created = creator(thisRef.requireRootView())
        // a data binding follows the lifecycle of the view it binds (flows, observables)
        if (created is ViewDataBinding && created.lifecycleOwner == null) {
            created.lifecycleOwner = (thisRef as? Fragment)?.viewLifecycleOwner ?: thisRef
        }
        if (registrar.isReadPermitted(thisRef)) {
            binding = created
            registrar.register(thisRef, DestroyObserver(created))
        }
        return created
    }

    private inner class DestroyObserver(private val created: B) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_DESTROY) return
            source.lifecycle.removeObserver(this)
            beforeDestroy?.onDestroyBinding(created)
            if (binding === created) {
                binding = null
            }
        }
    }

    private fun LifecycleOwner.requireRootView(): View = when (this) {
        is Fragment -> requireView()
        is Activity -> findViewById<ViewGroup>(android.R.id.content).let {
            it.getChildAt(it.childCount - 1) ?: it
        }
        else -> throw IllegalStateException("$this has no view to bind")
    }

}
