// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.interfaces;

/** The confirm button was tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
