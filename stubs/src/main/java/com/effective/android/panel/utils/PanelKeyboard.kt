// Stand-in for PanelSwitchHelper's keyboard helpers (com.effective.android.panel.utils), not served by
// the registry: only what the app calls. Hide the soft keyboard of an activity, a fragment or a view.
@file:JvmName("PanelKeyboard")

package com.effective.android.panel.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideSoftInput() {
    val view = currentFocus ?: window?.decorView ?: return
    view.hideSoftInput()
}

fun Fragment.hideSoftInput() {
    activity?.hideSoftInput() ?: view?.hideSoftInput()
}

/** For callers that pass the activity (or any context) instead of calling on it. */
fun hideSoftInput(context: Context?) {
    when (context) {
        is Activity -> context.hideSoftInput()
        else -> {}
    }
}

fun View.showSoftInput() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
