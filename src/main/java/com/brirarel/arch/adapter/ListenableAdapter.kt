/*
 * Wraps a source adapter and tells listeners when a row within threshold of the end is bound, then
 * stays quiet until the data observer reports a change. With 20 items and threshold 5, binding
 * position 15 or later fires once.
 */
package com.brirarel.arch.adapter

import androidx.recyclerview.widget.RecyclerView

import com.rallemex.grimoire.wand.recyclerview.adapter.registerAdapterDataObserver

class ListenableAdapter<T: RecyclerView.ViewHolder>(
    source: RecyclerView.Adapter<T>,
    private val threshold: Int) : SuperAdapter<T>(source) {

    /**
     * Set when listeners fire or when the adapter is attached empty, and cleared by the observer
     * registered on attach.
     */
    @Volatile private var isAwaitingDataChange = false
    private var observer: RecyclerView.AdapterDataObserver? = null
    /**
     * A set, so adding the same listener twice registers it once, and call order is not defined.
     */
    private val listeners: HashSet<OnBottomReachedListener> = HashSet()

    fun addOnBottomReachedListener(listener: OnBottomReachedListener) {
        listeners.add(listener)
    }

    fun removeOnBottomReachedListener(listener: OnBottomReachedListener?) {
        if (listener == null)
            // Passing null removes every listener.
            listeners.clear()
        else listeners.remove(listener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        isAwaitingDataChange = itemCount == 0
        observer = registerAdapterDataObserver({}) { isAwaitingDataChange = false }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removes the observer added on attach, and a later attach registers a fresh one.
        observer?.let(this::unregisterAdapterDataObserver)
    }

    private fun hasReachedBottom(position: Int) = itemCount - threshold <= position

    override fun onBindViewHolder(holder: T, position: Int) {
        super.onBindViewHolder(holder, position)
        // Both bind overloads run this check, because RecyclerView may call either one.
        if (hasReachedBottom(position) && !isAwaitingDataChange) {
            isAwaitingDataChange = true
            listeners.forEach(OnBottomReachedListener::onBottomReached)
        }
    }

    override fun onBindViewHolder(holder: T, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (hasReachedBottom(position) && !isAwaitingDataChange) {
            isAwaitingDataChange = true
            listeners.forEach(OnBottomReachedListener::onBottomReached)
        }
    }

    fun interface OnBottomReachedListener {
        fun onBottomReached()
    }
}
