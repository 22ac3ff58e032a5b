// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Centred dialog: optional title, content, cancel and confirm buttons. */
public class ConfirmPopupView extends CenterPopupView {
    final CharSequence title, content, cancelText, confirmText;
    final boolean hideCancel;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    /** Extra views between the content and the buttons (the input field of subclasses). */
    protected View createMiddleView() {
        return null;
    }

    /** Confirm tapped: tells the listener, then dismisses. */
    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
        dismiss();
    }

    @Override
    protected View onCreateImplView(ViewGroup container) {
        Context c = getContext();
        LinearLayout box = PopupViews.box(c, 10, false);
        box.setMinimumWidth(getMaxWidth());
        int pad = PopupViews.dp(c, 20);
        if (!TextUtils.isEmpty(title)) {
            TextView t = PopupViews.text(c, title, 17, 0xFF333333, true);
            t.setGravity(Gravity.CENTER);
            t.setPadding(pad, pad, pad, 0);
            box.addView(t);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView t = PopupViews.text(c, content, 15, 0xFF666666, false);
            t.setGravity(Gravity.CENTER);
            t.setPadding(pad, pad, pad, 0);
            box.addView(t);
        }
        View middle = createMiddleView();
        if (middle != null) box.addView(middle);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setPadding(0, pad, 0, 0);
        if (!hideCancel) {
            buttons.addView(PopupViews.row(c, cancelText, 0xFF666666, v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        buttons.addView(PopupViews.row(c, confirmText, PopupViews.ACCENT, v -> onConfirmClick()),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        box.addView(PopupViews.divider(c));
        box.addView(buttons);
        return box;
    }
}
