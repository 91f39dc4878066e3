/*
 * Feeds an autocomplete dropdown from a caller-supplied lookup: the filter runs getItems for the
 * typed text on the filter's worker thread, then publishResults swaps in the list and refreshes
 * the view.
 */
package cz.norsavo.brirarel.util

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import timber.log.Timber

class AutoCompleteAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        val getItems: (String) -> List<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId), Filterable {

    /**
     * Backs getCount and getItem; publishResults replaces it on the main thread.
     */
    var items: List<String> = listOf()

    override fun getCount(): Int = items.size

    /**
     * Out-of-range positions return null instead of throwing.
     */
    override fun getItem(position: Int): String? = items.getOrNull(position)

    override fun getFilter(): Filter = object : Filter() {
        // A null constraint or a failing lookup leaves the results empty with count zero, so the
        // adapter is invalidated instead of crashing.
        override fun performFiltering(constraint: CharSequence?): FilterResults? =
                FilterResults().also { results ->
                    constraint?.let { cs ->
                        try {
                            val found = getItems(cs.toString())
                            results.values = found
                            results.count = found.size
                        } catch (e: Exception) {
                            Timber.e("Error in autocomplete occurred")
                            Timber.e(e)
                        }
                    }
                }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            (results?.values as? List<String>)?.let { items = it }
            // A non-empty result redraws the list, while zero matches or null results mark the
            // data set invalid.
            if (results != null && results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
