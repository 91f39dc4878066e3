package com.rallemex.grimoire.transfusion

import androidx.databinding.Observable

/**
 * A data-binding Observable whose notifications name their sender explicitly. Classes usually
 * implement it by delegation (`Observer by Observer.default`) and so stay free to extend another
 * class, such as ViewModel.
 *
 * The sender matters: a binding ignores notifications whose sender is not the object it
 * observes, so the delegating object, never the delegate, must be passed.
 */
interface Observer : Observable {

    /**
     * Removes every registered callback.
     */
    fun clear()

    /**
     * Notifies that every property of sender changed.
     */
    fun notifyChange(sender: Observable)

    /**
     * Notifies that the property with the data binding field id fieldId of sender changed.
     */
    fun notifyPropertyChanged(sender: Observable, fieldId: Int)

    /**
     * Notifies a change of fieldId with this object as the sender. A member extension, so inside a
     * class that delegates to Observer.default the sender is that class, not the delegate.
     */
    fun Observer.notifyPropertyChanged(fieldId: Int) = notifyPropertyChanged(this, fieldId)

    companion object {
        /**
         * Each access builds a new instance, so every delegating object gets its own callbacks.
         */
        val default: Observer get() = DefaultObserver()
    }

}
