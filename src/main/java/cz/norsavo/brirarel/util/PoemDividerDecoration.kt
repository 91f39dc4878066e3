/*
 * Builds RecyclerView dividers from a drawable resource. The factories choose the 4dp or 1dp gray
 * drawable and match the divider's orientation to the list's layout manager. The init block loads
 * the drawable using the context's theme.
 */
package cz.norsavo.brirarel.util

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cz.norsavo.brirarel.R

import kotlin.jvm.JvmStatic

/**
 * Creates a divider from the given drawable for the orientation specified in constructor
 */
class PoemDividerDecoration(
    context: Context,
    @DrawableRes drawableRes: Int,
    orientation: Int = RecyclerView.VERTICAL
) : DividerItemDecoration(context, orientation) {

    companion object {
        @JvmStatic
        fun create4dp(view: RecyclerView): PoemDividerDecoration {
            return PoemDividerDecoration(
                context = view.context,
                drawableRes = R.drawable.divider_4dp_gray,
                orientation = view.getOrientation()
            )
        }

        @JvmStatic
        fun create1dp(view: RecyclerView): PoemDividerDecoration {
            return PoemDividerDecoration(
                context = view.context,
                drawableRes = R.drawable.divider_1dp_gray,
                orientation = view.getOrientation()
            )
        }

        /**
         * Reads the orientation from the layout manager. Any other kind of manager, or no manager
         * at all, falls back to VERTICAL.
         */
        private fun RecyclerView.getOrientation(): Int {
            return when (layoutManager) {
                is LinearLayoutManager -> (layoutManager as LinearLayoutManager).orientation
                is GridLayoutManager -> (layoutManager as GridLayoutManager).orientation
                is StaggeredGridLayoutManager -> (layoutManager as StaggeredGridLayoutManager).orientation
                else -> RecyclerView.VERTICAL
            }
        }
    }

    init {
        val drawable = ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)
        // When the resource does not resolve, the divider the base DividerItemDecoration set up is
        // kept, so construction does not fail.
        if (drawable != null) {
            setDrawable(drawable)
        }
    }
}
