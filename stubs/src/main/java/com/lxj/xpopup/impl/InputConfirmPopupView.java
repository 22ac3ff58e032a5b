// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** Confirm dialog with a text field, prefilled with inputContent; confirm hands over the text. */
public class InputConfirmPopupView extends ConfirmPopupView {
    private final CharSequence inputContent, hint;
    private final OnInputConfirmListener inputListener;
    private EditText editText;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint,
                                 OnInputConfirmListener inputListener, OnCancelListener cancelListener) {
        super(context, title, content, null, null, null, cancelListener, false);
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputListener = inputListener;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected View createMiddleView() {
        Context c = getContext();
        editText = new EditText(c);
        // the library's id for the field, et_input, declared in the app's ids.xml
        editText.setId(c.getResources().getIdentifier("et_input", "id", c.getPackageName()));
        editText.setSingleLine(true);
        editText.setHint(hint);
        editText.setText(inputContent);
        if (inputContent != null) editText.setSelection(editText.length());
        LinearLayout wrap = new LinearLayout(c);
        int pad = PopupViews.dp(c, 20);
        wrap.setPadding(pad, PopupViews.dp(c, 12), pad, 0);
        wrap.addView(editText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return wrap;
    }

    @Override
    protected void onConfirmClick() {
        if (inputListener != null) inputListener.onConfirm(editText.getText().toString());
        dismiss();
    }
}
