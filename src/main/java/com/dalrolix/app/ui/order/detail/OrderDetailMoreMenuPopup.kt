/*
 * Shows an attached popup menu with two entries. Each tap is debounced, the popup is dismissed
 * first, and the callback receives the tapped view only after dismissal, so the host can tell
 * entries apart by view.
 */
package com.dalrolix.app.ui.order.detail

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.AttachPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupOrderDetailMoreMenuBinding

class OrderDetailMoreMenuPopup(context: Context, private val callback: Callback) : AttachPopupView(context) {
    /**
     * Lazily bound because popupImplView exists only after the popup inflates the layout from
     * getImplLayoutId; onCreate is its first use.
     */
    private val binding: PopupOrderDetailMoreMenuBinding by lazy { PopupOrderDetailMoreMenuBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_detail_more_menu
    }

    override fun onCreate() {
        ClickUtils.applySingleDebouncing(binding.tvCustomService) { view ->
            dismissWith {
                callback.onClick(view)
            }
        }
        ClickUtils.applySingleDebouncing(binding.tvDeleteOrder) { view ->
            dismissWith {
                callback.onClick(view)
            }
        }
    }

    fun interface Callback {
        fun onClick(view: View)
    }
}
