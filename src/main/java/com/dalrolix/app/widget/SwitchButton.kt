package com.dalrolix.app.widget

import android.content.Context
import android.util.AttributeSet
import android.content.res.ColorStateList
import androidx.appcompat.widget.SwitchCompat

/**
 * The app's on/off switch used in settings forms. Its state is read and written through
 * isChecked, which SwitchCompat already provides.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    /**
     * Colours of the switch: the track when on (its border is drawn in the same track here), the
     * track when off, and the thumb.
     */
    fun setColor(checkedColor: Int, checkedBorderColor: Int, uncheckedColor: Int, uncheckedBorderColor: Int, thumbColor: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        trackTintList = ColorStateList(states, intArrayOf(checkedColor, uncheckedColor))
        thumbTintList = ColorStateList.valueOf(thumbColor)
    }
}
