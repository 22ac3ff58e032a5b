// Stand-in for XPopupExt (com.lxj.xpopupext), not served by the registry: only what the app calls.
package com.lxj.xpopupext.listener;

/** Events of CommonPickerPopup. */
public interface CommonPickerListener {
    /** Confirm was tapped with the item at index. */
    void onItemSelected(int index, String data);

    void onCancel();
}
