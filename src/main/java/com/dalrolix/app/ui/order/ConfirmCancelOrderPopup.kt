/*
 * Bottom sheet for picking why an order is cancelled. When it is created, it sets up a
 * single-choice list and shows a loading state whose refresh block fetches the reasons from the
 * server. Tapping a row marks it as the only selected one and stores its text. Submit hands that
 * text to the callback after dismissal, or prompts the user if nothing is chosen yet.
 */
package com.dalrolix.app.ui.order

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ItemCancelOrderReasonBinding
import com.dalrolix.app.databinding.PopupConfirmCancelOrderBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.CancelOrderReason
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

@SuppressLint("ViewConstructor")
class ConfirmCancelOrderPopup(
    context: Context,
    private val callback: (reason: String) -> Unit
) : BottomPopupView(context) {

    private val binding: PopupConfirmCancelOrderBinding by lazy {
        PopupConfirmCancelOrderBinding.bind(popupImplView)
    }

    /**
     * Text of the chosen reason. It is null until a row is tapped and then holds the most recent
     * choice.
     */
    private var reason: String? = null

    override fun getImplLayoutId(): Int = R.layout.popup_confirm_cancel_order

    override fun onCreate() {
        binding.rvOption.linear().setup {
            addType<CancelOrderReason>(R.layout.item_cancel_order_reason)
            onClick(R.id.cl_root) {
                // For single choice, every flag is cleared before the tapped row is marked.
                // notifyDataSetChanged then redraws all rows, so the previous check icon goes
                // away.
                binding.rvOption.models?.forEach {
                    if (it is CancelOrderReason)
                        it.isSelect = false
                }
                getModel<CancelOrderReason>().isSelect = true
                reason = getModel<CancelOrderReason>().cancel_reason
                notifyDataSetChanged()
            }
            onBind {
                getBinding<ItemCancelOrderReasonBinding>().apply {
                    tvReason.text = getModel<CancelOrderReason>().cancel_reason
                    // The checked or unchecked icon follows isSelect, so the redraw after a tap
                    // reflects the new choice.
                    ivSelected.setImageResource(when (getModel<CancelOrderReason>().isSelect) {
                        true -> R.drawable.icon_checked
                        else -> R.drawable.icon_unchecked
                    })
                }
            }
        }
        // Debouncing drops rapid repeat taps, so the callback cannot fire twice for one choice.
        ClickUtils.applySingleDebouncing(binding.tvSubmit) {
            // An empty reason text counts the same as no choice and shows the prompt toast.
            if (!reason.isNullOrEmpty()) {
                dismissWith {
                    callback(reason!!)
                }
            } else {
                Toaster.showShort("请选择取消原因")
            }
        }

        // showLoading runs the onRefresh block, so the first fetch starts here.
        binding.stateLayout.onRefresh {
            getCancelOrderReason()
        }.showLoading()
    }

    private fun getCancelOrderReason() {
        // The request runs in the popup's own lifecycleScope rather than the host activity's.
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/reasonList")
                .toAwait<HttpResult<List<CancelOrderReason>, Any?>>()
                .awaitResult { result ->
                    if (result.isOk) {
                        binding.stateLayout.showContent()
                        // The fetched list replaces the rows, and every row starts unselected
                        // unless the server sets isSelect.
                        binding.rvOption.models = result.content
                    } else {
                        Toaster.showShort(result.msg)
                        binding.stateLayout.showError()
                    }
                }.onFailure { e ->
                    binding.stateLayout.showError()
                    Toaster.showShort(e.errorMsg)
                }
        }
    }
}
