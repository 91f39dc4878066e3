/*
 * Calls onViewDetected once, the first time a NestedScrollView scroll brings the given view's top
 * edge into the viewport.
 */
package com.brirarel.analytics.util

import android.view.View

import androidx.core.widget.NestedScrollView

class ViewDetectingScrollListener(
  private val view: View,
  private val onViewDetected: () -> Unit
) : NestedScrollView.OnScrollChangeListener {

  private var didTouchView = false

  override fun onScrollChange(
    v: NestedScrollView,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
  ) {
    if (didTouchView) return

    val height = v.height

    // Example: height 1000, view.y 1500 and scrollY 600 give 1600 > 1500, so the callback fires.
    if (height > view.y || (scrollY + height) > view.y) {
      didTouchView = true
      onViewDetected()
    }
  }
}
