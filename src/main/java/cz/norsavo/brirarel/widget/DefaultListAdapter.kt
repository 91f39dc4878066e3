/*
 * A base ListAdapter that renders each item through data binding. A subclass's getItemViewType
 * returns a layout id, and getView either inflates that layout or reuses a recycled view's
 * binding, then sets the item as the BR.item variable. Data arrives only through submitList, which
 * replaces the whole list and notifies the registered observers. A map from root-view hash code to
 * layout id lets getView tell whether a recycled view came from the needed layout.
 */
package cz.norsavo.brirarel.widget

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import android.widget.ListAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cz.norsavo.brirarel.BR

abstract class DefaultListAdapter<Item : Any>(context: Context) : ListAdapter, Filterable {
    private val inflater = LayoutInflater.from(context)
    /**
     * Maps a root view's hash code to the layout id it was inflated from. An entry is added on
     * each inflation and is never removed.
     */
    private val viewRegistry = LinkedHashMap<Int, Int>()
    private val registry = DataSetObservable()

    private var data: List<Item> = emptyList()
    private fun setData(value: List<Item>) {
        data = value
        // An empty list reports the data as invalidated rather than changed, so submitting
        // emptyList() calls notifyInvalidated.
        if (value.isEmpty()) registry.notifyInvalidated()
        else registry.notifyChanged()
    }

    final override fun registerDataSetObserver(observer: DataSetObserver) {
        registry.registerObserver(observer)
    }

    final override fun unregisterDataSetObserver(observer: DataSetObserver) {
        registry.unregisterObserver(observer)
    }

    final override fun getCount(): Int = data.size
    final override fun getItem(position: Int): Item = data[position]
    /**
     * Ids are positions, so they shift whenever the list changes; hasStableIds returns false to
     * match.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    final override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewType = getItemViewType(position)
        // Reuses the binding attached to a recycled view of the same layout. Any other view gets a
        // fresh inflation.
        val binding: ViewDataBinding = if (isViewMatching(convertView, viewType)) {
            DataBindingUtil.findBinding(convertView!!) ?: createBinding(viewType, parent)
        } else {
            createBinding(viewType, parent)
        }

        binding.setVariable(BR.item, getItem(position))
        return binding.root
    }

    private fun createBinding(viewType: Int, group: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the list view adds the returned root itself.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, group, false)
            .also { viewRegistry[it.root.hashCode()] = viewType }
    }

    private fun isViewMatching(convertView: View?, viewType: Int): Boolean {
        if (convertView == null) return false
        // A view with no recorded layout, such as one this adapter did not inflate, is never
        // reused.
        val associatedType = viewRegistry[convertView.hashCode()] ?: return false
        return associatedType == viewType
    }

    /**
     * One for the list: the view types are layout ids, which the list cannot use as indices, so
     * getView checks a recycled view's layout itself.
     */
    final override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = false
    final override fun isEmpty(): Boolean = data.isEmpty()

    override fun isEnabled(position: Int): Boolean = true
    /**
     * Returns true for an empty list, since "all" over no indices holds. A subclass that overrides
     * isEnabled changes this result.
     */
    final override fun areAllItemsEnabled(): Boolean = data.indices.all(this::isEnabled)

    fun submitList(list: List<Item>) {
        // Locks on the adapter while the list is swapped and observers are notified.
        synchronized(this) {
            setData(list)
        }
    }
}
