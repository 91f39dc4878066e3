/*
 * Reports RecyclerView positions that appear or disappear, but only when scrolling settles. On
 * each idle state it reads the visible range from a linear or staggered grid layout manager and
 * compares it with the range stored from the previous idle state.
 */
package com.brirarel.analytics.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class PositionDetectingObserver(
  private val onViewVisible: (Int) -> Unit,
  private val onViewHidden: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

  /**
   * Visible range from the last idle state; it stays empty until the first idle state.
   */
  private var rangeCurrent: IntRange = IntRange.EMPTY

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
      return
    }

    val rangeNew = when (val layoutManager = recyclerView.layoutManager) {
      is LinearLayoutManager -> getPositionRange(layoutManager)
      is StaggeredGridLayoutManager -> getPositionRange(layoutManager)
      else -> IntRange.EMPTY
    }

    // Report only the positions that entered or left the visible range since the last idle state
    if (rangeCurrent == IntRange.EMPTY) {
      rangeNew.forEach(onViewVisible)
    } else {
      // Example: a previous range of 3..7 and a new range of 5..9 report 8 and 9 as visible, then
      // 3 and 4 as hidden.
      rangeNew.asSequence().filterNot { rangeCurrent.contains(it) }.forEach(onViewVisible)
      rangeCurrent.asSequence().filterNot { rangeNew.contains(it) }.forEach(onViewHidden)
    }

    rangeCurrent = rangeNew
  }

  private fun getPositionRange(manager: LinearLayoutManager): IntRange {
    val start = manager.findFirstVisibleItemPosition()
    val end = manager.findLastVisibleItemPosition()

    return IntRange(start, end)
  }

  private fun getPositionRange(manager: StaggeredGridLayoutManager): IntRange {
    // Each span reports its own positions, so the range runs from the smallest first position to
    // the largest last position; an empty span array gives 0.
    val start = manager.findFirstVisibleItemPositions(null).minOrNull() ?: 0
    val end = manager.findLastVisibleItemPositions(null).maxOrNull() ?: 0

    return IntRange(start, end)
  }

}
