// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/** Full-height drawer at the left edge, or the right one with popupPosition(Right). */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    private boolean fromRight() {
        return popupInfo.popupPosition == PopupPosition.Right;
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, fromRight() ? Gravity.END : Gravity.START);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return null; // slides in sideways, see setEnterStart
    }

    @Override
    protected void setEnterStart(View c, PopupAnimation anim) {
        if (anim != null) {
            super.setEnterStart(c, anim);
        } else {
            c.setTranslationX(fromRight() ? c.getWidth() : -c.getWidth());
        }
    }
}
