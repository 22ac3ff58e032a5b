// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Bottom sheet: optional title, one tappable row per item and a cancel row. */
public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final int checkedPosition;
    private final OnSelectListener listener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data,
                               int checkedPosition, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
    }

    @Override
    protected View onCreateImplView(ViewGroup container) {
        LinearLayout box = PopupViews.list(this, title, data, checkedPosition, listener,
                PopupViews.box(getContext(), 12, true));
        View gap = new View(getContext());
        gap.setBackgroundColor(0xFFF5F5F5);
        box.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                PopupViews.dp(getContext(), 8)));
        box.addView(PopupViews.row(getContext(), "取消", 0xFF666666, v -> dismiss()));
        return box;
    }
}
