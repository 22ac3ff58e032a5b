// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Popup placed next to the builder's atView (below it, or above when there is no room below or
 * popupPosition is Top), or at the last touch point of the watched view; shifted by offsetX/Y and
 * kept inside the overlay.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayoutContent(View content) {
        int[] me = new int[2];
        getLocationOnScreen(me);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int left, top, anchorTop, anchorBottom;
        if (popupInfo.touchPoint != null) {
            left = (int) popupInfo.touchPoint.x - me[0];
            anchorTop = anchorBottom = (int) popupInfo.touchPoint.y - me[1];
        } else if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            left = at[0] - me[0];
            anchorTop = at[1] - me[1];
            anchorBottom = anchorTop + popupInfo.atView.getHeight();
            // right-align with the anchor when it sits in the right half
            if (left + popupInfo.atView.getWidth() / 2 > getWidth() / 2) {
                left = left + popupInfo.atView.getWidth() - w;
            }
        } else {
            return; // nothing to attach to: stays where the gravity put it
        }
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (anchorBottom + h > getHeight() && anchorTop - h >= 0);
        top = above ? anchorTop - h - popupInfo.offsetY : anchorBottom + popupInfo.offsetY;
        left += popupInfo.offsetX;
        left = Math.max(0, Math.min(left, getWidth() - w));
        top = Math.max(0, Math.min(top, getHeight() - h));
        content.layout(left, top, left + w, top + h);
    }
}
