/*
 * Shows a promotional popup with a title, a message, an action label and a logo, inflated from one
 * layout into this FrameLayout. Each of the four public properties stores its value, pushes it
 * into its child view, and hides that child when the value is empty. Construction inflates the
 * layout first and then feeds the XML attributes through the same setters, so XML values and
 * values set in code behave the same way. Click handling is offered only on the action view.
 */
package com.brirarel.common.promo

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brirarel.common.R

@Suppress("MemberVisibilityCanBePrivate")
class PromoPopup(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * These views are lazy so the lookup happens after inflate in init. They must not be read
     * before that, because the child views do not exist yet.
     */
    private val viewMessage: TextView by lazy { findViewById<TextView>(R.id.promo_message) }
    private val viewTitle: TextView by lazy { findViewById<TextView>(R.id.promo_title) }
    private val viewAction: TextView by lazy { findViewById<TextView>(R.id.promo_action) }
    private val viewLogo: ImageView by lazy { findViewById<ImageView>(R.id.promo_logo) }


    /**
     * A blank value such as "" or "  " sets the view to GONE, so it takes no space in the layout.
     */
    var title: CharSequence = ""
        set(value) {
            field = value
            viewTitle.text = value
            viewTitle.visibility = when {
                value.isBlank() -> View.GONE
                else -> View.VISIBLE
            }
        }

    var text: CharSequence = ""
        set(value) {
            field = value
            viewMessage.text = value
            viewMessage.visibility = when {
                value.isBlank() -> View.GONE
                else -> View.VISIBLE
            }
        }

    var action: CharSequence = ""
        set(value) {
            field = value
            viewAction.text = value
            viewAction.visibility = when {
                value.isBlank() -> View.GONE
                else -> View.VISIBLE
            }
        }

    /**
     * A drawable resource id, where 0 means no logo. In that case the image is cleared and the
     * view becomes GONE.
     */
    var logo: Int = 0
        set(value) {
            field = value
            if (value != 0) viewLogo.setImageResource(value) else viewLogo.setImageDrawable(null)
            viewLogo.visibility = when (value) {
                0 -> View.GONE
                else -> View.VISIBLE
            }
        }

    // Runs after the property initializers above so the lazy views and defaults exist
    init {
        inflate(context, R.layout.popup_promo, this)
        initializeValues(context, attrs)
    }


    /**
     * Only the action view gets the listener. Passing null removes it.
     */
    fun setActionOnClickListener(listener: OnClickListener?) {
        viewAction.setOnClickListener(listener)
    }

    /**
     * All four attributes are read and applied before recycle. The TypedArray must not be used
     * after recycle.
     */
    private fun initializeValues(context: Context, attrs: AttributeSet?) =
            getAttributes(context, attrs)
                    .apply {
                        setTitle(this)
                        setText(this)
                        setAction(this)
                        setLogo(this)
                    }
                    .recycle()

    private fun getAttributes(context: Context, attrs: AttributeSet?) =
            context.obtainStyledAttributes(attrs, R.styleable.PromoPopup)

    private fun setTitle(data: TypedArray) {
        title = getTitle(data)
    }

    /**
     * A missing attribute gives "", which leaves the title hidden.
     */
    private fun getTitle(data: TypedArray): String = data.getString(R.styleable.PromoPopup_android_title) ?: ""

    private fun setText(data: TypedArray) {
        text = getText(data)
    }

    private fun getText(data: TypedArray): String = data.getString(R.styleable.PromoPopup_android_text) ?: ""

    private fun setAction(data: TypedArray) {
        action = getAction(data)
    }

    private fun getAction(data: TypedArray): String = data.getString(R.styleable.PromoPopup_android_action) ?: ""

    private fun setLogo(data: TypedArray) {
        logo = getLogo(data)
    }

    /**
     * A missing attribute gives 0, so the logo setter hides the image.
     */
    private fun getLogo(data: TypedArray): Int = data.getResourceId(R.styleable.PromoPopup_android_logo, 0)

}
