/*
 * Implements every TimePickerListener callback as empty, so subclasses override only the ones they
 * need.
 */
package com.dalrolix.app.ui.common

import android.view.View

import com.lxj.xpopupext.listener.TimePickerListener

import java.util.Date

open class SimpleTimePickerListener : TimePickerListener {
    override fun onCancel() {

    }

    override fun onTimeConfirm(date: Date?, view: View?) {

    }

    override fun onTimeChanged(date: Date?) {

    }

}
