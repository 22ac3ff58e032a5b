// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Popup life-cycle hooks; override the ones needed. */
public class SimpleCallback {
    /** After the content is created (once), before the first show. */
    public void onCreated(BasePopupView popupView) {}
    /** Before every show; the content views already exist. */
    public void beforeShow(BasePopupView popupView) {}
    /** After the show animation. */
    public void onShow(BasePopupView popupView) {}
    /** Before the dismiss animation starts. */
    public void beforeDismiss(BasePopupView popupView) {}
    /** After the popup has been removed. */
    public void onDismiss(BasePopupView popupView) {}
}
