// Stand-in for XPopupExt (com.lxj.xpopupext), not served by the registry: only what the app calls.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

/** Bottom sheet with one wheel over a list of strings. */
public class CommonPickerPopup extends BottomPopupView {
    private final List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener listener;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> list) {
        data.clear();
        if (list != null) data.addAll(list);
        return this;
    }

    /** Index shown first; out-of-range values show the first item. */
    public CommonPickerPopup setCurrentItem(int index) {
        currentItem = index;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View onCreateImplView(ViewGroup container) {
        Context c = getContext();
        LinearLayout wheels = new LinearLayout(c);
        // The wheel here is a platform NumberPicker, unlike XPopupExt, which draws its own wheel
        // view with its own look and options.
        NumberPicker p = new NumberPicker(c);
        p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if (!data.isEmpty()) {
            p.setMinValue(0);
            p.setMaxValue(data.size() - 1);
            p.setDisplayedValues(data.toArray(new String[0]));
            p.setValue(currentItem >= 0 && currentItem < data.size() ? currentItem : 0);
        }
        wheels.addView(p, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return PickerViews.sheet(c, v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        }, v -> {
            int i = p.getValue();
            if (listener != null && i < data.size()) listener.onItemSelected(i, data.get(i));
            dismiss();
        }, wheels);
    }
}
