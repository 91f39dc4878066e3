/*
 * A dropdown adapter for a fixed list of strings, whose filter never narrows the list.
 */
package cz.norsavo.brirarel.util

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import cz.norsavo.brirarel.R

class CountryArrayAdapter(context: Context, val items: List<String>) : ArrayAdapter<String>(context, R.layout.item_dropdown, items) {

    /**
     * Returns the same empty result for every query and publishes nothing, so typing leaves the
     * adapter's items unchanged.
     */
    private val noOpFilter = object : Filter() {
        private val noOpResult : FilterResults = FilterResults()

        override fun performFiltering(constraint: CharSequence?): FilterResults = noOpResult

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
    }

    override fun getFilter(): Filter = noOpFilter
}
