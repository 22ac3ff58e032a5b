// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Builds the plain views of the built-in list and confirm popups. */
final class PopupViews {
    static final int ACCENT = 0xFF00A5E3;

    private PopupViews() {}

    static int dp(Context c, float v) {
        return (int) (v * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** White box with the given corner radius (top corners only when topOnly). */
    static LinearLayout box(Context c, float radiusDp, boolean topOnly) {
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        float r = dp(c, radiusDp);
        bg.setCornerRadii(topOnly ? new float[]{r, r, r, r, 0, 0, 0, 0}
                : new float[]{r, r, r, r, r, r, r, r});
        box.setBackground(bg);
        return box;
    }

    static TextView text(Context c, CharSequence s, float sp, int color, boolean bold) {
        TextView tv = new TextView(c);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        if (bold) tv.setTypeface(Typeface.DEFAULT_BOLD);
        return tv;
    }

    /** A clickable row. */
    static TextView row(Context c, CharSequence s, int color, View.OnClickListener l) {
        TextView tv = text(c, s, 15, color, false);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight(dp(c, 50));
        tv.setPadding(dp(c, 16), 0, dp(c, 16), 0);
        TypedValue tv2 = new TypedValue();
        if (c.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv2, true)) {
            tv.setBackgroundResource(tv2.resourceId);
        }
        tv.setOnClickListener(l);
        return tv;
    }

    static View divider(Context c) {
        View v = new View(c);
        v.setBackgroundColor(0xFFEEEEEE);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return v;
    }

    /**
     * Title (when not empty) and one row per item; the checked one is highlighted. Tapping a row
     * dismisses the popup and then calls the listener.
     */
    static LinearLayout list(BasePopupView popup, CharSequence title, String[] data,
                             int checkedPosition, OnSelectListener listener, LinearLayout box) {
        Context c = popup.getContext();
        if (!TextUtils.isEmpty(title)) {
            TextView t = text(c, title, 16, 0xFF333333, true);
            t.setGravity(Gravity.CENTER);
            t.setPadding(0, dp(c, 14), 0, dp(c, 14));
            box.addView(t);
            box.addView(divider(c));
        }
        LinearLayout rows = new LinearLayout(c);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; data != null && i < data.length; i++) {
            final int pos = i;
            final String item = data[i];
            if (i > 0) rows.addView(divider(c));
            rows.addView(row(c, item, i == checkedPosition ? ACCENT : 0xFF333333, v ->
                    popup.dismissWith(() -> {
                        if (listener != null) listener.onSelect(pos, item);
                    })));
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(rows);
        box.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return box;
    }
}
