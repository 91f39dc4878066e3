/*
 * Adapter for mixed lists in which each item's viewType is also the layout resource to inflate, so
 * every layout must be a data-binding layout with an item variable. AsyncListDiffer diffs new
 * lists off the main thread, and each bind sets the item and then passes the binding to the shared
 * extras binder.
 */
package com.brirarel.arch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder

import java.lang.ref.WeakReference

class GenericAdapter<Data : GenericAdapter.ViewTyped>(
    viewLifecycleOwner: LifecycleOwner?,
    private val extrasBinder: ExtrasBinder? = null,
    callback: DiffUtil.ItemCallback<Data> = GenericDiffer()
) : RecyclerView.Adapter<DataBindingViewHolder<Data>>() {

    /**
     * Held weakly so the adapter does not keep the view lifecycle owner alive; bindings get null
     * once it is gone, or when none was passed.
     */
    private val owner: WeakReference<LifecycleOwner> = WeakReference(viewLifecycleOwner)
    private val differ: AsyncListDiffer<Data> = AsyncListDiffer(this, callback)

    private val list get() = differ.currentList

    init {
        // RecyclerView waits until this adapter has items before it restores saved scroll state.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : DataBindingViewHolder<Data> {
        val inflater = LayoutInflater.from(parent.context)
        // A null from bind means the inflated layout has no generated binding, so creation fails
        // at once and names the resource.
        val binding = DataBindingUtil.bind<ViewDataBinding>(
            inflater.inflate(viewType, parent, false)
        ) ?: throw IllegalArgumentException(
            "Provided view type " +
                    "(${parent.resources.getResourceName(viewType)}) doesn't have any bindings"
        )
        binding.lifecycleOwner = owner.get()
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Data>, position: Int) {
        val item = list[position]
        holder.bind(item)
        holder.bind(extrasBinder)
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = list[position].viewType

    override fun onViewRecycled(holder: DataBindingViewHolder<Data>) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    fun submitList(newData: List<Data>, runnable: Runnable? = null) {
        // The new list becomes current only after diffing finishes, and runnable runs after that
        // commit.
        differ.submitList(newData, runnable)
    }

    fun getItemAt(position: Int): Data? {
        return list.getOrNull(position)
    }

    class GenericDiffer<Data : ViewTyped> : DiffUtil.ItemCallback<Data>() {

        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            // Identifier defaults to viewType, so two items of one type that keep the default
            // identifier count as the same item and are then compared with equals.
            return oldItem.identifier == newItem.identifier
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }

    interface ViewTyped {
        val viewType: Int
        val identifier: Any get() = viewType

        fun onBind(binding: ViewDataBinding, extrasBinder: ExtrasBinder) {}

        override fun equals(other: Any?): Boolean
        override fun hashCode(): Int
    }
}
