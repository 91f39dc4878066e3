@file:JvmName("ObservableKt")

package com.rallemex.teanity.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls callback with the new value after every change of this field. Returns the registered
 * callback, for removeOnPropertyChangedCallback.
 */
fun <T> ObservableField<T>.addOnPropertyChangedCallback(
    callback: (T?) -> Unit
): Observable.OnPropertyChangedCallback {
    val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(get())
        }
    }
    addOnPropertyChangedCallback(propertyCallback)
    return propertyCallback
}

/**
 * Same as field.addOnPropertyChangedCallback(callback), removed again when this owner is
 * destroyed; a Fragment with a view uses its view lifecycle.
 */
fun <T> LifecycleOwner.addOnPropertyChangedCallback(
    field: ObservableField<T>,
    callback: (T?) -> Unit
): Observable.OnPropertyChangedCallback {
    val propertyCallback = field.addOnPropertyChangedCallback(callback)
    val owner = (this as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner ?: this
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_DESTROY) return
            source.lifecycle.removeObserver(this)
            field.removeOnPropertyChangedCallback(propertyCallback)
        }
    })
    return propertyCallback
}
