// Stand-in for Spannable's com.drake.spannable.span.HighlightSpan: colored, optionally bold / typefaced,
// clickable text (use with ClickableMovementMethod).
package com.drake.spannable.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

open class HighlightSpan @JvmOverloads constructor(
    @ColorInt private val color: Int? = null,
    private val typeface: Typeface? = null,
    private val onClick: ((View) -> Unit)? = null,
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        typeface?.let { ds.typeface = it }
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
