/*
 * ViewPager2 adapter whose pages come from a list of fragment factories, hosted in the given
 * fragment's child fragment manager and view lifecycle. The constructor reads viewLifecycleOwner,
 * so it must be created while the host's view exists.
 */
package com.brirarel.arch.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

@Suppress("unused")
class GenericFragmentAdapter<Data : GenericFragmentAdapter.FragmentFactory>(
    fragment: Fragment,
    items: List<Data>? = null
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    private var currentList: List<Data> = items ?: listOf()
        set(value) {
            field = value
            // Every new list triggers a full refresh, and no diff is run.
            notifyDataSetChanged()
        }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getCurrentList() = currentList

    init {
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun getItemCount() = currentList.size

    /**
     * The default fragment getter creates a new instance by reflection on each call, so the class
     * needs an accessible no-argument constructor.
     */
    override fun createFragment(position: Int) = this.currentList[position].fragment

    fun submitList(list: List<Data>) {
        currentList = list
    }

    fun getItem(position: Int): Data? {
        return currentList.getOrNull(position)
    }

    class GenericDiffer<Data : FragmentFactory> : DiffUtil.ItemCallback<Data>() {

        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }

    interface FragmentFactory {
        val viewType: Class<out Fragment>
        val fragment: Fragment get() = viewType.newInstance()

        override fun equals(other: Any?): Boolean
        override fun hashCode(): Int
    }
}
