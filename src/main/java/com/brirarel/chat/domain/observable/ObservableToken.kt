/*
 * Lets callers register and remove listeners that receive state values through onChanged.
 */
package com.brirarel.chat.domain.observable

interface ObservableToken<T> {

    fun addListener(listener: OnChangedListener<T>)

    fun removeListener(listener: OnChangedListener<T>)

    fun interface OnChangedListener<T> {

        fun onChanged(state: T)
    }
}
