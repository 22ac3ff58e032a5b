// Stand-in for Spannable's com.drake.spannable.span.CenterImageSpan: an image span centered on the text line.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

open class CenterImageSpan : ImageSpan {
    private var width = -1
    private var height = -1
    private var align = Align.CENTER
    private var marginLeft = 0
    private var marginRight = 0

    /** Where the image sits on the text line (SpannableX's image() passes one). */
    enum class Align { BASELINE, BOTTOM, CENTER, TOP }

    constructor(drawable: Drawable) : super(drawable)
    constructor(context: Context, @DrawableRes drawableRes: Int) :
        super(ContextCompat.getDrawable(context, drawableRes)!!)

    /** Draws the image with this size in px. */
    fun setDrawableSize(width: Int, height: Int = width) = apply { this.width = width; this.height = height }

    fun setAlign(align: Align) = apply { this.align = align }

    /** Space in px left and right of the image. */
    fun setMarginHorizontal(left: Int, right: Int = left) = apply { marginLeft = left; marginRight = right }

    override fun getDrawable(): Drawable {
        val d = super.getDrawable()
        val w = if (width > 0) width else d.intrinsicWidth
        val h = if (height > 0) height else d.intrinsicHeight
        d.setBounds(0, 0, maxOf(w, 0), maxOf(h, 0))
        return d
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val fontHeight = pfm.descent - pfm.ascent
            val center = pfm.ascent + fontHeight / 2
            val half = maxOf(rect.height(), fontHeight) / 2
            fm.ascent = center - half
            fm.top = fm.ascent
            fm.descent = center + half
            fm.bottom = fm.descent
        }
        return marginLeft + rect.right + marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val d = drawable
        val pfm = paint.fontMetricsInt
        // vertical center of the text on this line
        val textCenter = y + (pfm.descent + pfm.ascent) / 2
        val imageTop = when (align) {
            Align.CENTER -> textCenter - d.bounds.height() / 2
            Align.BASELINE -> y - d.bounds.height()
            Align.BOTTOM -> bottom - d.bounds.height()
            Align.TOP -> top
        }
        canvas.save()
        canvas.translate(x + marginLeft, imageTop.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
