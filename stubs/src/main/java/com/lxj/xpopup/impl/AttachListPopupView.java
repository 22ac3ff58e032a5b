// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Small menu of tappable rows next to the anchor (or touch point). */
public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final OnSelectListener listener;

    public AttachListPopupView(@NonNull Context context, String[] data, OnSelectListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected View onCreateImplView(ViewGroup container) {
        View box = PopupViews.list(this, null, data, -1, listener,
                PopupViews.box(getContext(), 6, false));
        box.setMinimumWidth(PopupViews.dp(getContext(), 100));
        box.setElevation(PopupViews.dp(getContext(), 4));
        return box;
    }
}
