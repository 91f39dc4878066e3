@file:JvmName("ObservableKt")

package com.rallemex.grimoire.transfusion

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for an Observer. Assigning a value that differs from the current one stores
 * it, runs doOnChange with it and then notifies every field id in fieldIds, with the owning
 * object as the sender. Assigning an equal value does nothing.
 */
fun <T> observable(
    initial: T,
    vararg fieldIds: Int,
    doOnChange: (T) -> Unit = {}
): ReadWriteProperty<Observer, T> = ObservableProperty(initial, fieldIds, doOnChange)

private class ObservableProperty<T>(
    @Volatile private var value: T,
    private val fieldIds: IntArray,
    private val doOnChange: (T) -> Unit
) : ReadWriteProperty<Observer, T> {

    override fun getValue(thisRef: Observer, property: KProperty<*>): T = value

    override fun setValue(thisRef: Observer, property: KProperty<*>, value: T) {
        if (this.value == value) return
        this.value = value
        doOnChange(value)
        for (fieldId in fieldIds) {
            thisRef.notifyPropertyChanged(thisRef, fieldId)
        }
    }

}
