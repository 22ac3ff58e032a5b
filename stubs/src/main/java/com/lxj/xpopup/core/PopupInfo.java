// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** Settings a popup is shown with; filled by XPopup.Builder. */
public class PopupInfo {
    /** null: the popup type's own default animation. */
    public PopupAnimation popupAnimation;
    public SimpleCallback callback;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isDestroyOnDismiss = false;
    public int animationDuration = 250;
    /** View an attached popup is placed next to. */
    public View atView;
    /** Last touch point (screen coordinates) on the watched view, used instead of atView. */
    public PointF touchPoint;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
}
