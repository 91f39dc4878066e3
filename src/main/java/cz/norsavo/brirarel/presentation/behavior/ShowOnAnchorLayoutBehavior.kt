/*
 * A CoordinatorLayout behavior that slides its child below its laid-out position, or back to it,
 * each time the dependency view changes. It shows the child while the keyboard is up or once an
 * item of the anchor view type has been fully scrolled into view in the dependency RecyclerView;
 * otherwise it hides it. The dependency id and anchor type come from layout attributes.
 * onLayoutChild records how far to slide. Once an anchor position is found it is remembered, and
 * later checks only compare it with the visible range. While one slide runs, requests for another
 * are dropped.
 */
package cz.norsavo.brirarel.presentation.behavior

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.arch.adapter.SuperAdapter
import cz.norsavo.brirarel.R
import timber.log.Timber

class ShowOnAnchorLayoutBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    /**
     * Id compared in layoutDependsOn; stays 0 when the attribute is missing.
     */
    @IdRes
    private var dependency = 0

    /**
     * View type that marks the anchor item, compared with the adapter's getItemViewType.
     */
    @IdRes
    private var anchorType = 0
    /**
     * Non-null while a slide runs; the end action clears it so the next request can start.
     */
    private var currentAnimator: ViewPropertyAnimator? = null

    /**
     * Slide distance that hides the child: measured height plus bottom margin, refreshed on every
     * layout.
     */
    private var height = 0
    /**
     * Int.MAX_VALUE means no anchor found yet; once set, the adapters are not scanned again.
     */
    private var speculativeItemPosition: Int = Int.MAX_VALUE

    private fun setSpeculativeItemPosition(value: Int) {
        speculativeItemPosition = value
        Timber.e("Position of the item is remembered: $value")
    }

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout)
        dependency = ta.getResourceId(1, 0)
        anchorType = ta.getResourceId(2, 0)
        ta.recycle()
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View,
    ): Boolean = dependency.id == this.dependency

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: V,
        layoutDirection: Int,
    ): Boolean {
        // CoordinatorLayout's own layout params extend MarginLayoutParams, so this cast holds for
        // its children.
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        height = child.measuredHeight + lp.bottomMargin
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View,
    ): Boolean {
        if (isKeyboardVisible(parent) || wasAnchorOnScreen(dependency)) {
            tryAnimateViewIn(child)
        } else {
            tryAnimateViewOut(child)
        }
        // Reports a change whenever a slide is in flight, including one started by an earlier
        // call.
        return currentAnimator != null
    }

    private fun isKeyboardVisible(view: CoordinatorLayout): Boolean {
        // On API 23+ the keyboard counts as visible when the IME bottom inset exceeds the
        // navigation bar inset, e.g. 800 against 48; older versions fall back to whether the input
        // method accepts text.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets)
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val navigationInsets =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            imeInsets.bottom > navigationInsets.bottom
        } else {
            val imm =
                ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            imm?.isAcceptingText ?: false
        }
    }

    private fun tryAnimateViewIn(child: V) {
        // A request arriving mid-slide is ignored; the next dependency change asks again.
        if (currentAnimator != null) return
        animateChildTo(child, 0f)
    }

    private fun tryAnimateViewOut(child: V) {
        if (currentAnimator != null) return
        animateChildTo(child, height.toFloat())
    }

    private fun animateChildTo(child: V, targetY: Float) {
        currentAnimator = child.animate()
            .translationY(targetY)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(200L + 50L)
            .withEndAction {
                currentAnimator = null
            }
            .apply {
                start()
            }
    }

    /**
     * Only a RecyclerView can hold the anchor; any other dependency gives false.
     */
    private fun wasAnchorOnScreen(view: View): Boolean {
        return when (view) {
            is RecyclerView -> wasAnchorOnScreen(view)
            else -> false
        }
    }

    /**
     * Without a LinearLayoutManager (or subclass) or an adapter, the anchor counts as not seen.
     */
    private fun wasAnchorOnScreen(view: RecyclerView): Boolean {
        return (view.layoutManager as? LinearLayoutManager)
            ?.let { layoutManager ->
                view.adapter?.let { adapter ->
                    wasAnchorOnScreen(layoutManager, adapter)
                } ?: false
            } ?: false
    }

    /**
     * With no remembered position, wrappers are unwrapped: SuperAdapter passes on its source at
     * the same offset, and ConcatAdapter checks children in order, stopping at the first hit. For
     * children of 3 and 5 items, the second is checked with offset 3.
     */
    private fun wasAnchorOnScreen(
        lm: LinearLayoutManager,
        adapter: RecyclerView.Adapter<*>,
        offset: Int = 0,
    ): Boolean = if (speculativeItemPosition != Int.MAX_VALUE) {
        lm
            .getRangeUntilLastVisible()
            .let { range -> wasAnchorOnScreen(range) }
    } else {
        when (adapter) {
            is SuperAdapter<*> -> wasAnchorOnScreen(lm, adapter.source, offset)
            is ConcatAdapter -> {
                // Each child's items start after those of the children before it.
                var childOffset = offset
                adapter.adapters.any { innerAdapter ->
                    wasAnchorOnScreen(lm, innerAdapter, childOffset)
                        .also { childOffset += innerAdapter.itemCount }
                }
            }
            else -> lm
                .getRangeUntilLastVisible()
                .let { range -> isAnchorInRange(range, adapter, offset) }
        }
    }

    /**
     * Keeps positions that belong to this adapter, offset ≤ p < offset + itemCount, and maps them
     * to local ones. With offset 3 and 5 items, global 3..7 become local 0..4. The first match's
     * global position is remembered.
     */
    private fun isAnchorInRange(range: IntRange, adapter: RecyclerView.Adapter<*>, offset: Int): Boolean =
        range
            .asSequence()
            .filter { position -> position >= offset && position - offset < adapter.itemCount }
            .firstOrNull { position -> adapter.getItemViewType(position - offset) == anchorType }
            .also { position -> position?.let { setSpeculativeItemPosition(it) } } != null

    /**
     * The range starts at 0, so this holds once the last completely visible position reaches the
     * remembered one.
     */
    private fun wasAnchorOnScreen(seenRange: IntRange): Boolean =
        seenRange.first <= speculativeItemPosition && speculativeItemPosition <= seenRange.last

    /**
     * With no item completely visible the last position is -1, giving the empty range 0..-1.
     */
    private fun LinearLayoutManager.getRangeUntilLastVisible(): IntRange =
        IntRange(0, this.findLastCompletelyVisibleItemPosition())
}
