/*
 * Supplies a data-binding adapter that puts a divider decoration on a RecyclerView. setDivider
 * strips any earlier DividerDecoration, resolves the thickness and adds a new one. The decoration
 * reserves a gap after each qualifying item in getItemOffsets and paints a rectangle inside that
 * gap in onDraw. Both ask hasDivider which items qualify and isRtl which side to use.
 */
@file:JvmName("AdaptersRecyclerKt")

package com.rallemex.teanity.databinding

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws a line of dividerColor between the items of a list. dividerSize is its thickness in pixels
 * (0 means 1dp); the margins keep it away from the list's edges (start and end, across the line)
 * and from the items around it (top and bottom, along the scroll direction, added to the gap).
 * dividerHorizontal is for lists scrolling horizontally, where the lines stand upright;
 * dividerAfterLast draws one after the last item too. Binding again replaces the divider.
 */
@BindingAdapter(
    value = [
        "dividerColor", "dividerHorizontal", "dividerSize", "dividerAfterLast",
        "dividerMarginStart", "dividerMarginEnd", "dividerMarginTop", "dividerMarginBottom"
    ],
    requireAll = false
)
fun setDivider(
    view: RecyclerView,
    @ColorInt color: Int,
    horizontal: Boolean,
    size: Float,
    afterLast: Boolean,
    marginStart: Float,
    marginEnd: Float,
    marginTop: Float,
    marginBottom: Float
) {
    // Walks from the last index down, so removing a decoration does not shift the indices still to
    // be visited.
    for (index in view.itemDecorationCount - 1 downTo 0) {
        if (view.getItemDecorationAt(index) is DividerDecoration) {
            view.removeItemDecorationAt(index)
        }
    }
    // A size of 0 or less becomes one dp in pixels. With requireAll false, an unset dividerSize
    // arrives as 0f, so it also gets 1dp; at density 2.75 that is 2.75 px.
    val thickness = size.takeIf { it > 0f } ?: view.resources.displayMetrics.density
    view.addItemDecoration(
        DividerDecoration(
            color, horizontal, thickness, afterLast, marginStart, marginEnd, marginTop, marginBottom
        )
    )
}

private class DividerDecoration(
    @ColorInt color: Int,
    private val horizontal: Boolean,
    private val size: Float,
    private val afterLast: Boolean,
    private val marginStart: Float,
    private val marginEnd: Float,
    private val marginTop: Float,
    private val marginBottom: Float
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /**
     * The gap adds both along-axis margins and the line, rounded because Rect takes ints. For
     * example, 4 + 1.5 + 4 = 9.5 rounds to 10 px.
     */
    private val gap: Int get() = (marginTop + size + marginBottom).roundToInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (!hasDivider(parent, view)) return
        // The gap goes on the item's trailing side. In a horizontal list that is left in RTL and
        // right otherwise; in a vertical list it is always below.
        if (horizontal) {
            if (parent.isRtl) outRect.left = gap else outRect.right = gap
        } else {
            outRect.bottom = gap
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are visited, so dividers are drawn just for items currently laid
        // out.
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(parent, child)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts marginTop past the child's edge, counting its layout margin and
            // translation so it follows animated items. In RTL it starts marginTop + size before
            // the child's left edge, so it ends marginTop away from it.
            if (horizontal) {
                val top = parent.paddingTop + marginStart
                val bottom = parent.height - parent.paddingBottom - marginEnd
                val left = if (parent.isRtl) {
                    child.left - params.leftMargin + child.translationX - marginTop - size
                } else {
                    child.right + params.rightMargin + child.translationX + marginTop
                }
                canvas.drawRect(left, top, left + size, bottom, paint)
            } else {
                // Here start and end swap in RTL because the rectangle is built from left and
                // right. The horizontal branch above does not swap them.
                val start = if (parent.isRtl) marginEnd else marginStart
                val end = if (parent.isRtl) marginStart else marginEnd
                val left = parent.paddingLeft + start
                val right = parent.width - parent.paddingRight - end
                val top = child.bottom + params.bottomMargin + child.translationY + marginTop
                canvas.drawRect(left, top, right, top + size, paint)
            }
        }
    }

    /**
     * For example, with 5 items positions 0 to 3 qualify and 4 only with afterLast. Children with
     * no adapter position are skipped, and with no adapter the count is 0, so only afterLast
     * draws.
     */
    private fun hasDivider(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return afterLast || position < count - 1
    }

    private val RecyclerView.isRtl: Boolean
        get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

}
