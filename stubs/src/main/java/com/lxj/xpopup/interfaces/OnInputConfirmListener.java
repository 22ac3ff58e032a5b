// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.interfaces;

/** The confirm button of an input popup was tapped, with the typed text. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
