// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.interfaces;

/** An item of a list popup was tapped. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
