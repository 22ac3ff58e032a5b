/*
 * A centred popup for editing a count, either by typing it or with minus and plus buttons, which
 * reports the final number through Callback on confirm. Every button first re-reads the text field
 * into count, so a typed number wins over the stored one. Empty or unparsable text keeps the
 * previous value.
 */
package com.dalrolix.app.ui.common;

import android.content.Context;
import android.text.Editable;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dalrolix.app.R;
import com.dalrolix.app.databinding.PopupCartChangeCountBinding;

public class ChangeCountPopup extends CenterPopupView {

    private PopupCartChangeCountBinding binding;

    public interface Callback {
        void onChange(int count);
    }

    /**
     * Starts as originCount and holds the last value parsed or stepped; the field shows it after
     * each button press.
     */
    private int count;

    private final Callback callback;

    public ChangeCountPopup(@NonNull Context context, int originCount, Callback callback) {
        super(context);
        this.count = originCount;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cart_change_count;
    }

    @Override
    protected void onCreate() {
        binding = PopupCartChangeCountBinding.bind(getPopupImplView());
        binding.etCount.setText(String.valueOf(count));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.flCountMinus.setOnClickListener(v -> {
            Editable text = binding.etCount.getText();
            if (!StringUtils.isEmpty(text)) {
                try {
                    // Non-numeric or too-large text throws and is ignored, so the previous count
                    // stays; for example "abc" with count 3 stays 3.
                    count = Integer.parseInt(text.toString().trim());
                } catch (NumberFormatException ignore) {
                }
            }
            // Minus stops at 1: "5" becomes 4 and "1" stays 1. A typed 0 or negative value is kept
            // as it is.
            if (count > 1) {
                count -= 1;
            }
            binding.etCount.setText(String.valueOf(count));
        });
        binding.flCountAdd.setOnClickListener(v -> {
            Editable text = binding.etCount.getText();
            if (!StringUtils.isEmpty(text)) {
                try {
                    count = Integer.parseInt(text.toString().trim());
                } catch (NumberFormatException ignore) {
                }
            }
            count += 1;
            binding.etCount.setText(String.valueOf(count));
        });
        binding.tvYes.setOnClickListener(v -> {
            Editable text = binding.etCount.getText();
            if (!StringUtils.isEmpty(text)) {
                try {
                    count = Integer.parseInt(text.toString().trim());
                } catch (NumberFormatException ignore) {
                }
            }
            // The callback runs only after the dismiss animation ends, using the count just
            // re-parsed from the field.
            dismissWith(() -> callback.onChange(count));
        });
    }
}
