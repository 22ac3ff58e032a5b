/*
 * Shows an attached popup with delete and move-to-collect entries and reports the chosen one
 * through a Callback. Each tap dismisses the popup first and passes the callback method to
 * dismissWith, so the caller's action runs after the popup has closed.
 */
package com.dalrolix.app.ui.shoppingcart;

import android.content.Context;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.dalrolix.app.R;
import com.dalrolix.app.databinding.PopupCartProductMoreMenuBinding;

public class CartProductMenuPopup extends AttachPopupView {

    public interface Callback {
        void onClickDelete();

        void onClickMoveToCollect();
    }

    private final Callback callback;

    public CartProductMenuPopup(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cart_product_more_menu;
    }

    @Override
    protected void onCreate() {
        PopupCartProductMoreMenuBinding binding = PopupCartProductMoreMenuBinding.bind(getPopupImplView());
        // Single debouncing drops rapid repeat taps, so one gesture cannot trigger two
        // dismiss-and-callback runs; the callback is called without a null check, so it must be
        // non-null.
        ClickUtils.applySingleDebouncing(binding.tvDelete, v -> {
            dismissWith(callback::onClickDelete);
        });
        ClickUtils.applySingleDebouncing(binding.tvMoveToCollect, v -> {
            dismissWith(callback::onClickMoveToCollect);
        });
    }
}
