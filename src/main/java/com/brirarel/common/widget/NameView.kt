/*
 * Lays out one row containing an author badge label, the author name, a divider and a reply-target
 * name. All four are child views built in code, styled from required XML attributes, and added
 * once in a fixed order. Property setters only store their value and call postInvalidate. The
 * overridden invalidate then rebuilds every child's layout params and visibility. onMeasure and
 * onSizeChanged also trigger that rebuild, so the author name's width is decided from the current
 * row width and the children's measured widths.
 */
package com.brirarel.common.widget

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow
import com.brirarel.common.R

@Suppress("MemberVisibilityCanBePrivate", "WeakerAccess")
class NameView(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    /**
     * These are bit flags combined by calculateState. For example, an author with a reply target
     * gives 0b11 = 3. The initial value -1 is never produced by that combination.
     */
    companion object {
        private const val STATE_INITIAL           = -1
        private const val STATE_HAS_AUTHOR_BADGE  = 0b01
        private const val STATE_HAS_REPLY_TARGET  = 0b10
    }

    private val authorLabelView = AppCompatTextView(context)
    private val authorView      = AppCompatTextView(context)
    private val replyTargetView = AppCompatTextView(context)
    private val dividerView     = AppCompatImageView(context)

    /**
     * Set only by onSizeChanged, so the value is 0 before the first layout.
     */
    private var currentWidth    = 0
    private var currentHeight   = 0


    /**
     * The badge only appears after the posted invalidate runs updateViews.
     */
    var isAuthor = false
        set(value) {
            field = value

            postInvalidate()
        }

    var authorName: String? = null
        set(value) {
            field = value

            authorView.text = value

            postInvalidate()
        }

    var replyTargetName: String? = null
        set(value) {
            field = value

            replyTargetView.text = value

            postInvalidate()
        }

    /**
     * Only null counts as having no target. An empty string still shows the divider and the target
     * view.
     */
    val hasReplyTarget get() = replyTargetName != null

    var authorLabelPadding = 0
        set(value) {
            field = value

            postInvalidate()
        }

    var dividerViewPadding = 0
        set(value) {
            field = value

            postInvalidate()
        }


    private var state = STATE_INITIAL
        set(value) {
            if (field != value) {
                field = value
            }
        }


    init {
        gravity = Gravity.CENTER_VERTICAL or Gravity.START

        initializeFrom(context, attrs)
    }


    private fun initializeFrom(context: Context, attrs: AttributeSet?) {
        // The OrThrow reads make textAppearance, divider, authorBackground and authorLabel
        // mandatory. Inflation fails with an exception if any of them is missing.
        with(context.obtainStyledAttributes(attrs, R.styleable.NameView)) {
            isAuthor = getBoolean(R.styleable.NameView_isAuthor, false)
            // A missing author name becomes "". A missing target stays null, which means no reply
            // target.
            authorName = getString(R.styleable.NameView_authorName) ?: ""
            replyTargetName = getString(R.styleable.NameView_target)
            authorLabelPadding = getDimensionPixelSize(R.styleable.NameView_authorPadding, 0)
            dividerViewPadding = getDimensionPixelSize(R.styleable.NameView_android_dividerPadding, 0)

            // One text appearance is shared by the badge label, the author name and the target
            // name.
            val labelTextAppearance = getResourceIdOrThrow(R.styleable.NameView_android_textAppearance)

            with(authorLabelView) {
                setTextAppearanceCompat(context, labelTextAppearance)
            }

            with(authorView) {
                setTextAppearanceCompat(context, labelTextAppearance)
            }

            with(replyTargetView) {
                setTextAppearanceCompat(context, labelTextAppearance)
            }

            val dividerResource = getResourceIdOrThrow(R.styleable.NameView_android_divider)

            with(dividerView) {
                setImageResource(dividerResource)
                // If dividerTint is absent, this is null and the divider gets no tint.
                imageTintList = getColorStateList(R.styleable.NameView_dividerTint)
            }

            val authorBackground = getResourceIdOrThrow(R.styleable.NameView_authorBackground)
            val authorLabel = getStringOrThrow(R.styleable.NameView_authorLabel)

            with(authorLabelView) {
                setBackgroundResource(authorBackground)
                text = authorLabel
            }



            recycle()
        }

        with(authorLabelView) {
            setSingleLine()
        }

        // The author and target names are ellipsized at the end when their width is cut short. The
        // badge label is only kept to a single line.
        with(authorView) {
            setSingleLine()

            ellipsize = TextUtils.TruncateAt.END
        }

        with(replyTargetView) {
            setSingleLine()

            ellipsize = TextUtils.TruncateAt.END
        }


        // The insertion order fixes the visual order: badge, name, divider, target.
        addViews()

        postInvalidate()
    }


    /**
     * After the children are measured, their measuredWidth values are current, so the author width
     * calculation can use them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        updateViews()
    }


    /**
     * This stores the new size and schedules a rebuild so the author width uses the real row
     * width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        currentWidth = w
        currentHeight = h

        postInvalidate()
    }

    /**
     * Every invalidate, including those posted by setters, recomputes state and child params
     * before drawing.
     */
    override fun invalidate() {
        state = calculateState()

        updateViews()

        super.invalidate()
    }


    /**
     * The same listener goes on both the name and the badge, so either one responds to taps. Null
     * clears both.
     */
    fun setAuthorOnClickListener(listener: OnClickListener?) {
        with(authorView) {
            setOnClickListener(listener)
        }

        with(authorLabelView) {
            setOnClickListener(listener)
        }
    }

    fun setTargetOnClickListener(listener: OnClickListener?) {
        with(replyTargetView) {
            setOnClickListener(listener)
        }
    }



    private fun calculateState(): Int =
            (if (isAuthor) STATE_HAS_AUTHOR_BADGE else 0) or (if (hasReplyTarget) STATE_HAS_REPLY_TARGET else 0)


    private fun addViews() {
        addView(authorLabelView, getAuthorLabelViewParams())
        addView(authorView, getAuthorViewParams())
        addView(dividerView, getDividerViewParams())
        addView(replyTargetView, getReplyTargetParams())
    }

    /**
     * The author name is always visible. The badge shows only for isAuthor. The divider and the
     * target show only when there is a reply target.
     */
    private fun updateViews() {
        with(authorLabelView) {
            layoutParams = getAuthorLabelViewParams()
            visibility = when {
                isAuthor -> VISIBLE
                else     -> GONE
            }
        }

        with(authorView) {
            layoutParams = getAuthorViewParams()
        }

        with(dividerView) {
            layoutParams = getDividerViewParams()
            visibility = when {
                hasReplyTarget -> VISIBLE
                else           -> GONE
            }
        }

        with(replyTargetView) {
            layoutParams = getReplyTargetParams()
            visibility = when {
                hasReplyTarget -> VISIBLE
                else           -> GONE
            }
        }
    }


    private fun getAuthorLabelViewParams(): LayoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginEnd = authorLabelPadding
            }

    /**
     * Width 0 with weight 1 lets the name share the leftover space equally with the target, which
     * also has weight 1. WRAP_CONTENT with weight 0 keeps the name's natural width.
     */
    private fun getAuthorViewParams(): LayoutParams =
            calculateAuthorWidth().let { width ->
                LayoutParams(width, LayoutParams.WRAP_CONTENT).apply {
                    weight = when (width) {
                        0    -> 1f
                        else -> 0f
                    }
                }
            }

    /**
     * The divider padding is applied on both sides. That is why calculateAuthorWidth subtracts it
     * twice.
     */
    private fun getDividerViewParams(): LayoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart = dividerViewPadding
                marginEnd   = dividerViewPadding
            }

    /**
     * The target always takes whatever space the weighting leaves it.
     */
    private fun getReplyTargetParams(): LayoutParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }


    // Wrap the author name if it fits in half the remaining space, otherwise let it share the weight
    private fun calculateAuthorWidth(): Int =
            (currentWidth - (authorLabelView.measuredWidth + authorLabelPadding) -
                    (dividerView.measuredWidth + dividerViewPadding * 2)).div(2).let {
                // For example, take a width of 600, a label of 80 plus padding 8, and a divider of
                // 10 plus 2×6. That gives a limit of (600−88−22)/2 = 245. A 200 px name wraps,
                // while a 300 px name gets width 0 and weight. Before layout the width is 0, so
                // the limit is negative and the name always gets weight.
                when (authorView.paint.measureText(authorName ?: "") < it) {
                    true -> LayoutParams.WRAP_CONTENT
                    else -> 0
                }
            }


    @Suppress("DEPRECATION")
    private fun TextView.setTextAppearanceCompat(context: Context, textAppearance: Int) =
            when {
                // From API 23 the single-argument overload is used. Older versions need the
                // deprecated overload that takes a Context.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> setTextAppearance(textAppearance)
                else                                           -> setTextAppearance(context, textAppearance)
            }
}
