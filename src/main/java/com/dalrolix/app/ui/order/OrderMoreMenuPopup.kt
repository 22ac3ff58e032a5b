/*
 * Shows a popup menu of order actions attached to an anchor. A tap on any of its five items closes
 * the popup first, then passes the tapped view to the caller's callback. The after-sale item shows
 * only when the order's flag allows it.
 */
package com.dalrolix.app.ui.order

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.AttachPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupOrderMoreMenuBinding
import com.dalrolix.app.http.res.OrderFooter

class OrderMoreMenuPopup(
    context: Context,
    private val order: OrderFooter,
    private val callback: (View) -> Unit
) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_order_more_menu

    /**
     * Lazy, so the binding is made on first access in onCreate rather than at construction.
     */
    private val binding by lazy { PopupOrderMoreMenuBinding.bind(popupImplView) }

    override fun onCreate() {
        binding.apply {
            // Single debouncing ignores rapid repeat taps across these items, so one tap fires the
            // callback only once.
            ClickUtils.applySingleDebouncing(arrayOf(tvDeleteOrder, tvTrackExpress, tvRating, tvComplaint, tvApplySaleAfter)){
                // The callback runs only after the dismiss finishes, so the caller acts once the
                // menu is gone.
                dismissWith {
                    callback(it)
                }
            }
            tvApplySaleAfter.visibility = if (order.is_show_after_service_but) View.VISIBLE else View.GONE
        }
    }
}
