package com.rallemex.teanity.util

import androidx.databinding.ObservableField

/**
 * An ObservableField with a Kotlin property for its value, typed like the initial value.
 */
class KObservableField<T>(initial: T) : ObservableField<T>(initial) {

    /**
     * Reading gives get(), assigning calls set(), which notifies only when the value changes.
     */
    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = get() as T
        set(value) = set(value)

}
