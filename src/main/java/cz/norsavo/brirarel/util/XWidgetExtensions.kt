/*
 * Wraps widget listeners as Kotlin lambdas for search text, toolbar title offset, app bar lift
 * state and layout changes. The add-style registrations stack when called again. The SearchView
 * and NestedScrollView setters replace any earlier listener.
 */
package cz.norsavo.brirarel.util

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

fun SearchView.setOnQueryTextListener(onChangedListener: (query: String) -> Unit) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String?): Boolean {
            // Submit and change both go to the same lambda, with null turned into an empty string.
            // Both report the event as handled.
            onChangedListener(query ?: "")
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            onChangedListener(newText ?: "")
            return true
        }
    })
}


fun AppBarLayout.updateToolbarTitlePosition(toolbar: Toolbar, maxOffset: () -> Int) {
    addOnOffsetChangedListener { _, offset ->
        val title = toolbar.children.firstOrNull { it is TextView }
        // Offset runs from 0 downward as the bar collapses. With maxOffset 40 and offset -10, the
        // title shifts down 30 px, and it stays at 0 from offset -40 onward.
        title?.translationY = Math.max(0f, maxOffset().toFloat() + offset)
    }
}

fun AppBarLayout.liftWith(recycler: RecyclerView) {
    setLiftable(true)

    recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val isScrolling =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            isLifted = !isScrolling
        }

    })
}

fun AppBarLayout.liftWith(scrollView: NestedScrollView) {
    setLiftable(true)

    // The bar is lifted whenever the content is scrolled away from the very top.
    scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
        isLifted = scrollY != 0
    }
}

fun View.addKOnLayoutChangeListener(
    oneShot: Boolean = false,
    listener: (
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) -> Unit
) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removal happens before the call, so a one-shot listener runs only once, even if the
            // lambda triggers another layout.
            if (oneShot) removeOnLayoutChangeListener(this)

            listener(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    })
}
