// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Full-width popup dropping down right under the builder's atView; only the area below the
 * anchor is dimmed, so the anchor (e.g. a title bar) stays visible.
 */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return null; // drops down from the anchor, see setEnterStart
    }

    @Override
    protected void setEnterStart(View c, PopupAnimation anim) {
        if (anim != null) super.setEnterStart(c, anim);
        else c.setAlpha(0f);
    }

    /** Bottom of the anchor in this overlay's coordinates. */
    private int anchorBottom() {
        if (popupInfo.atView == null) return 0;
        int[] me = new int[2], at = new int[2];
        getLocationOnScreen(me);
        popupInfo.atView.getLocationOnScreen(at);
        return Math.max(0, at[1] - me[1] + popupInfo.atView.getHeight());
    }

    @Override
    protected int getShadowTop() {
        return anchorBottom();
    }

    @Override
    protected void onLayoutContent(View content) {
        int top = anchorBottom() + popupInfo.offsetY;
        content.layout(content.getLeft(), top, content.getRight(), top + content.getMeasuredHeight());
    }
}
