@file:JvmName("AdapterKt")

package com.rallemex.grimoire.wand.recyclerview.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Registers an observer that runs doOnChange after every change of this adapter's data, whatever
 * its kind; doOnRegister runs once, right after registering. Returns the observer, for
 * unregisterAdapterDataObserver.
 */
fun RecyclerView.Adapter<*>.registerAdapterDataObserver(
    doOnRegister: () -> Unit = {},
    doOnChange: () -> Unit
): RecyclerView.AdapterDataObserver {
    val observer = ChangeObserver(doOnChange)
    registerAdapterDataObserver(observer)
    doOnRegister()
    return observer
}

/**
 * Runs block now and then whenever this adapter's item count changes. Returns the observer, for
 * unregisterAdapterDataObserver.
 */
fun RecyclerView.Adapter<*>.registerOnSizeChangedObserver(
    block: () -> Unit
): RecyclerView.AdapterDataObserver {
    var size = itemCount
    val observer = ChangeObserver {
        if (itemCount != size) {
            size = itemCount
            block()
        }
    }
    registerAdapterDataObserver(observer)
    block()
    return observer
}

private class ChangeObserver(private val onChange: () -> Unit) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = onChange()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChange()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onChange()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChange()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChange()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChange()

}
