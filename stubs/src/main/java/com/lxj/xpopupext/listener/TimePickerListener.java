// Stand-in for XPopupExt (com.lxj.xpopupext), not served by the registry: only what the app calls.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/** Events of TimePickerPopup. */
public interface TimePickerListener {
    /** The wheels moved to date. */
    void onTimeChanged(Date date);

    /** Confirm was tapped with date; view is the confirm button. */
    void onTimeConfirm(Date date, View view);

    void onCancel();
}
