/*
 * Base adapter that forwards creation, binding, item count, view types, ids, view callbacks and
 * observer registration to source. A subclass overrides only the calls it extends and calls super
 * to keep the forwarding. Because observers register on source, the notify calls made by source
 * reach the RecyclerView directly.
 */
package com.brirarel.arch.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class SuperAdapter<T: RecyclerView.ViewHolder>(
    val source: RecyclerView.Adapter<T>
) : RecyclerView.Adapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val holder = source.onCreateViewHolder(parent, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        source.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: T, position: Int, payloads: MutableList<Any>) {
        source.onBindViewHolder(holder, position, payloads)
    }

    override fun findRelativeAdapterPositionIn(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, viewHolder: RecyclerView.ViewHolder, localPosition: Int): Int {
        // A query about this wrapper maps positions one to one, and any other adapter is resolved
        // through source.
        if (adapter === this) return localPosition
        return source.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
    }

    override fun getItemViewType(position: Int): Int {
        return source.getItemViewType(position)
    }

    /**
     * Stable ids are set on this adapter and on source, and getItemId reads them from source.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        source.setHasStableIds(hasStableIds)
    }

    override fun getItemId(position: Int): Long {
        return source.getItemId(position)
    }

    override fun getItemCount(): Int {
        return source.itemCount
    }

    override fun onViewRecycled(holder: T) {
        // Recycling is forwarded to source, and for a GenericAdapter source that unbinds the
        // holder.
        source.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: T): Boolean {
        return source.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: T) {
        source.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: T) {
        source.onViewDetachedFromWindow(holder)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // Observers are stored on source, so calls to this wrapper's own notify methods do not
        // reach them.
        source.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        source.unregisterAdapterDataObserver(observer)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // This does not call super, so attach and detach reach only source.
        source.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        source.onDetachedFromRecyclerView(recyclerView)
    }

    override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        // The policy is stored on source, and this adapter's own policy stays unchanged.
        source.stateRestorationPolicy = strategy
    }
}
