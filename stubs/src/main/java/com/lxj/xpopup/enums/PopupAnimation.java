// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.enums;

/** How a popup's content enters and leaves; see BasePopupView's show and dismiss animations. */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromBottom,
    TranslateFromTop,
    NoAnimation
}
