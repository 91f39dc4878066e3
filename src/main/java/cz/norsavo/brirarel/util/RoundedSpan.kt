/*
 * Replaces a run of text with its own drawing: first a rounded rectangle filling the line's height
 * behind the text, then the text on top. Colors and corner radii are set once, through the DSL
 * lambda passed at construction.
 */
package cz.norsavo.brirarel.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import kotlin.math.roundToInt

/**
 * Draws round rect behind text
 */
class RoundedSpan(init: DSL.() -> Unit) : ReplacementSpan() {
    private val values: DSL = DSL()

    init {
        values.init()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width is exactly the measured text, so the background has no side padding. The font
        // metrics are left unchanged.
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val rect = RectF(
            x,
            top.toFloat(),
            x + getSize(paint, text, start, end, null),
            bottom.toFloat()
        )

        // The shared paint is recolored before each of the two draws.
        paint.color = values.colors.background
        canvas.drawRoundRect(rect, values.dimens.xRadius, values.dimens.yRadius, paint)

        paint.color = values.colors.text
        canvas.drawText(text.orEmpty(), start, end, x, y.toFloat(), paint)
    }

    class DSL {
        internal var colors = Colors()

        internal var dimens = Dimens()

        /**
         * Runs the block on the existing Colors, so repeated calls update fields instead of
         * replacing the whole object.
         */
        fun setColors(colors: Colors.() -> Unit) {
            this.colors.colors()
        }

        fun setDimens(dimens: Dimens.() -> Unit) {
            this.dimens.dimens()
        }

        class Colors {
            var background = 0
            var text = 0xFF000000.toInt()
        }

        class Dimens {
            var xRadius = 0f
            var yRadius = 0f
        }
    }
}
