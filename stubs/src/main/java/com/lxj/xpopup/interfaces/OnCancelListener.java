// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.interfaces;

/** The cancel button was tapped. */
public interface OnCancelListener {
    void onCancel();
}
