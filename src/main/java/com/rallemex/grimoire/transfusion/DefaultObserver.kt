package com.rallemex.grimoire.transfusion

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * Keeps the callbacks in a PropertyChangeRegistry, which is safe to use from several threads.
 */
internal class DefaultObserver : Observer {

    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback ?: return)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback ?: return)
    }

    override fun clear() {
        callbacks.clear()
    }

    // Field id 0 (BR._all) tells callbacks that every property changed.
    override fun notifyChange(sender: Observable) {
        callbacks.notifyChange(sender, 0)
    }

    override fun notifyPropertyChanged(sender: Observable, fieldId: Int) {
        callbacks.notifyChange(sender, fieldId)
    }

}
