/*
 * Callback telling the listener to load the next batch of items.
 */
package cz.norsavo.brirarel.util

interface OnBottomReachedListener {
    fun onLoadMore()
}
