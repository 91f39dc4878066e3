@file:JvmName("DataBindingAdaptersKt")
@file:JvmMultifileClass

package cz.norsavo.brirarel.util

import android.text.Editable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.brirarel.common.widget.NameView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.rallemex.teanity.util.EndlessRecyclerScrollListener
import cz.norsavo.brirarel.GlideApp
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.TextAlign

/*
 * Binding adapters the generated *BindingImpl classes call statically through
 * DataBindingAdaptersKt. The ones whose views or view models are in the editor and tags screens
 * are in DataBindingAdaptersEditor.kt, the other part of the same facade.
 */

@BindingAdapter("srcCompat")
fun ImageView.bindSrcCompat(@DrawableRes drawable: Int) {
    setImageResource(drawable)
}

@BindingAdapter("alignment")
fun TextView.setAlignment(align: TextAlign?) {
    // No alignment reads as LEFT, the server's default.
    textAlignment = when (align) {
        TextAlign.CENTER -> View.TEXT_ALIGNMENT_CENTER
        TextAlign.RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
        TextAlign.LEFT, null -> View.TEXT_ALIGNMENT_TEXT_START
    }
}

@BindingAdapter("isAuthor")
fun NameView.setAuthorLabel(isAuthor: Boolean) {
    this.isAuthor = isAuthor
}

@BindingAdapter("commentTarget")
fun NameView.setCommentTarget(target: String?) {
    replyTargetName = target
}

/**
 * Replaces the decoration this adapter set before; null only removes it.
 */
@BindingAdapter("decoration")
fun RecyclerView.setBindingDecoration(decoration: RecyclerView.ItemDecoration?) {
    (getTag(R.id.binding_decoration) as? RecyclerView.ItemDecoration)?.let(::removeItemDecoration)
    setTag(R.id.binding_decoration, decoration)
    decoration?.let(::addItemDecoration)
}

/**
 * Loads a remote image into the view, fitted whole (book covers keep their proportions).
 */
@BindingAdapter("bookImageUrl")
fun ImageView.setBookImageUrl(url: String?) {
    GlideApp.with(this)
        .load(url)
        .placeholder(R.color.colorPlaceholder)
        .fitCenter()
        .into(this)
}

/**
 * Loads a remote image that fills the view.
 */
@BindingAdapter("imageUrl")
fun ImageView.setImageUrl(url: String?) {
    GlideApp.with(this)
        .load(url)
        .placeholder(R.color.colorPlaceholder)
        .centerCrop()
        .into(this)
}

/**
 * Loads a profile picture cut to a circle; a missing or failing one shows the placeholder.
 */
@BindingAdapter("profileImage")
fun ImageView.setProfileImage(url: String?) {
    GlideApp.with(this)
        .load(url)
        .placeholder(R.color.colorPlaceholder)
        .error(R.color.colorPlaceholder)
        .circleCrop()
        .into(this)
}

/**
 * Plays an animated GIF from res/raw.
 */
@BindingAdapter("rawGif")
fun ImageView.setRawGif(@RawRes gif: Int) {
    GlideApp.with(this)
        .asGif()
        .load(gif)
        .into(this)
}

/**
 * The refresh indicator cycles through the colours of the given array.
 */
@BindingAdapter("colorScheme")
fun SwipeRefreshLayout.setColorScheme(@ArrayRes colors: Int) {
    setColorSchemeColors(*resources.getIntArray(colors))
}

/**
 * Start, top, end and bottom drawables at their own size; null or 0 leaves that side empty.
 */
@BindingAdapter(
    value = ["drawableStartCompat", "drawableTopCompat", "drawableEndCompat", "drawableBottomCompat"],
    requireAll = false
)
fun TextView.setCompoundDrawables(
    @DrawableRes start: Int?,
    @DrawableRes top: Int?,
    @DrawableRes end: Int?,
    @DrawableRes bottom: Int?
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)
}

@InverseBindingAdapter(attribute = "currentTab", event = "currentTabAttrChanged")
fun TabLayout.getCurrentTab(): Int = selectedTabPosition

/**
 * A position without a tab (yet) selects nothing.
 */
@BindingAdapter("currentTab")
fun TabLayout.setCurrentTab(position: Int) {
    if (position != selectedTabPosition) getTabAt(position)?.select()
}

/**
 * Selecting a tab reports currentTab back to the binding; tapping the selected tab again goes to
 * the reselected listener.
 */
@BindingAdapter(value = ["currentTabAttrChanged", "onTabReselected"], requireAll = false)
fun TabLayout.setListeners(attrChanged: InverseBindingListener, reselected: TabReselectedListener?) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = attrChanged.onChange()

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {
            reselected?.onTabReselected(tab)
        }
    })
}

/**
 * Titles of the first three tabs, in order; tabs that do not exist are skipped.
 */
@BindingAdapter(value = ["firstTab", "secondTab", "thirdTab"], requireAll = false)
fun TabLayout.setText(first: String?, second: String?, third: String?) {
    listOf(first, second, third).forEachIndexed { position, text ->
        getTabAt(position)?.text = text
    }
}

/**
 * Shows or hides the toolbar's done action (R.id.action_done).
 */
@BindingAdapter("doneIsVisible")
fun Toolbar.setDoneIsVisible(visible: Boolean) {
    menu.findItem(R.id.action_done)?.isVisible = visible
}

/**
 * Replaces the toolbar's menu with the given one.
 */
@BindingAdapter("toolbarMenu")
fun Toolbar.setToolbarMenu(@MenuRes menuRes: Int) {
    menu.clear()
    inflateMenu(menuRes)
}

@BindingAdapter("onNavigationClicked")
fun Toolbar.setOnNavigationClickedListener(listener: View.OnClickListener?) {
    setNavigationOnClickListener(listener)
}

/**
 * 0 clears the error, any other value is the error's string resource.
 */
@BindingAdapter("error")
fun TextInputLayout.setError(@StringRes error: Int) {
    this.error = if (error == 0) null else context.getString(error)
}

/**
 * true fades the view out and then makes it GONE; false makes it VISIBLE and fades it in.
 */
@BindingAdapter("goneAlpha")
fun View.setGoneAlpha(gone: Boolean) {
    animate().cancel()
    if (gone) {
        animate().alpha(0f).withEndAction { visibility = View.GONE }
    } else {
        visibility = View.VISIBLE
        animate().alpha(1f)
    }
}

/**
 * Once the layout has been laid out, animates it to the constraints of the given layout over
 * duration milliseconds, then calls the listener.
 */
@BindingAdapter(value = ["adjustToLayout", "adjustDuration", "onAdjusted"], requireAll = true)
fun ConstraintLayout.setLayoutAdjustment(
    @LayoutRes layout: Int,
    duration: Long,
    listener: OnLayoutTransitionFinished
) {
    val constraints = ConstraintSet().apply { clone(context, layout) }
    val transition = ChangeBounds().setDuration(duration).addListener(object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) = listener.onTransitionFinished()
    })

    doOnLayout {
        TransitionManager.beginDelayedTransition(this, transition)
        constraints.applyTo(this)
    }
}

@BindingAdapter("letterSpacing")
fun TextView.setLetterSpacing(spacing: Float) {
    letterSpacing = spacing
}

/**
 * Asks for more items when the list is scrolled near its end (see EndlessRecyclerScrollListener).
 * The layout manager comes from the layout (app:layoutManager), so it is there when this is bound.
 */
@BindingAdapter("onBottomReached")
fun RecyclerView.setLoadMoreListener(listener: OnBottomReachedListener) {
    addOnScrollListener(EndlessRecyclerScrollListener(requireNotNull(layoutManager), listener::onLoadMore))
}

/**
 * The view's parent must use margin layout params.
 */
@BindingAdapter("marginBottom")
fun View.setMarginBottom(margin: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = margin }
}

/**
 * Single taps and links keep working; only a double tap reaches the listener.
 */
@BindingAdapter("onDoubleClick")
fun TextView.setOnDoubleClickListener(listener: View.OnClickListener) {
    val detector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener.onClick(this@setOnDoubleClickListener)
            return true
        }
    })
    setOnTouchListener { _, event -> detector.onTouchEvent(event) }
}

/**
 * A long press calls the click listener and counts as handled.
 */
@BindingAdapter("onLongClick")
fun View.setOnLongClickListener(listener: View.OnClickListener) {
    setOnLongClickListener {
        listener.onClick(it)
        true
    }
}

/**
 * A click opens the given menu as a popup anchored to the view.
 */
@BindingAdapter(value = ["popupMenu", "onMenuItemClick"], requireAll = true)
fun ImageView.setPopupMenuOnClick(@MenuRes menuRes: Int, listener: MenuItemClickListener) {
    setOnClickListener { anchor ->
        PopupMenu(anchor.context, anchor).apply {
            inflate(menuRes)
            setOnMenuItemClickListener {
                listener.onMenuItemClicked(it)
                true
            }
        }.show()
    }
}

@BindingAdapter("selected")
fun View.setSelected(selected: Boolean) {
    isSelected = selected
}

/**
 * One chip per tag, replacing the chips there were.
 */
@BindingAdapter(value = ["tags", "tagTextAppearance", "tagBackground", "tagTextColor"], requireAll = true)
fun ChipGroup.setTags(
    tags: List<String>?,
    @StyleRes textAppearance: Int,
    @ColorRes background: Int,
    @ColorRes textColor: Int
) {
    removeAllViews()
    tags?.forEach { tag ->
        addView(Chip(context).apply {
            text = tag
            setTextAppearanceResource(textAppearance)
            setTextColor(ContextCompat.getColor(context, textColor))
            setChipBackgroundColorResource(background)
        })
    }
}

/**
 * Shows text with the first occurrence of bold in bold face.
 */
@BindingAdapter(value = ["android:text", "textBold"], requireAll = true)
fun TextView.setTextBold(text: String?, bold: CharSequence?) {
    val value = text ?: ""
    this.text = bold?.let { getBoldText(value, it.toString()) } ?: value
}

@BindingAdapter("tooltip")
fun View.setTooltip(tooltip: String?) {
    TooltipCompat.setTooltipText(this, tooltip)
}

@InverseBindingAdapter(attribute = "textAny", event = "textAnyAttrChanged")
fun EditText.getTextAny(): Editable = text
