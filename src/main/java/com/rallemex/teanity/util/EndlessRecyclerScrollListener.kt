package com.rallemex.teanity.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore when the last visible item comes within visibleThreshold items of the end.
 * It is called once per item count: only after the list has grown or shrunk can it fire again,
 * and an empty list never fires it (the first page is the caller's to load).
 */
class EndlessRecyclerScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val onLoadMore: () -> Unit,
    private val visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {

    private var requestedAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = layoutManager.itemCount
        if (count == 0 || count == requestedAtCount) return
        if (lastVisiblePosition() + visibleThreshold >= count - 1) {
            requestedAtCount = count
            onLoadMore()
        }
    }

    private fun lastVisiblePosition(): Int = when (val manager = layoutManager) {
        is LinearLayoutManager -> manager.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
        else -> manager.childCount
            .takeIf { it > 0 }
            ?.let { manager.getChildAt(it - 1) }
            ?.let(manager::getPosition)
            ?: -1
    }

}
