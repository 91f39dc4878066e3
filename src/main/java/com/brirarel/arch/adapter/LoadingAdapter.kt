/*
 * Shows one loading row at the top while isLoading is true and nothing otherwise, notifying an
 * insert or a removal at position 0 on each change.
 */
package com.brirarel.arch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brirarel.arch.R

@Suppress("MemberVisibilityCanBePrivate")
class LoadingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isLoading = false
        /**
         * Renamed on the JVM so the generated setter does not clash with setLoading.
         */
        @JvmName("updateLoading") set(value) {
            // A repeated value returns early, so the single row is never inserted or removed
            // twice.
            if (field == value) return
            field = value
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    fun setLoading(loading: Boolean) { isLoading = loading }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LoadingViewHolder(inflater, parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun getItemViewType(position: Int) = R.layout.item_loading
    override fun getItemCount() = if (!isLoading) 0 else 1

    class LoadingViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int)
        : RecyclerView.ViewHolder(inflater.inflate(viewType, parent, false))
}
