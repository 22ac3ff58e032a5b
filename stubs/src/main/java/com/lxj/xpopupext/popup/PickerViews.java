// Stand-in for XPopupExt (com.lxj.xpopupext), not served by the registry: only what the app calls.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopupext.R;

/** The pickers' sheet: a bar with cancel / confirm buttons over a row of wheels. */
final class PickerViews {
    private PickerViews() {}

    static int dp(Context c, float v) {
        return (int) (v * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The sheet: button bar on top of the given row of wheels. */
    static LinearLayout sheet(Context c, View.OnClickListener cancel, View.OnClickListener confirm,
                              LinearLayout wheels) {
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        float r = dp(c, 12);
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        root.setBackground(bg);
        FrameLayout bar = new FrameLayout(c);
        bar.addView(button(c, R.id.btnCancel, "取消", 0xFF666666, cancel),
                new FrameLayout.LayoutParams(-2, dp(c, 48), Gravity.START));
        bar.addView(button(c, R.id.btnConfirm, "确定", 0xFF00A5E3, confirm),
                new FrameLayout.LayoutParams(-2, dp(c, 48), Gravity.END));
        root.addView(bar);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(0, 0, 0, dp(c, 16));
        root.addView(wheels);
        return root;
    }

    private static TextView button(Context c, int id, String text, int color, View.OnClickListener l) {
        TextView tv = new TextView(c);
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(c, 16), 0, dp(c, 16), 0);
        tv.setOnClickListener(l);
        return tv;
    }
}
