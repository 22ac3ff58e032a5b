/*
 * Bottom popup listing payment discount offers for one pay type. onCreate first sets up a linear
 * list of PayActivity rows, then fetches the offers and fills the list. A failed result or a
 * failed request only shows a toast.
 */
package com.dalrolix.app.ui.order.pay

import android.content.Context

import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ItemPayActivityBinding
import com.dalrolix.app.databinding.PopupPayActivityBinding
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.PayActivity
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

import kotlinx.coroutines.launch

class PayActivityPopup(context: Context, private val payType: Int) : BottomPopupView(context) {

  private val binding: PopupPayActivityBinding by lazy {
    PopupPayActivityBinding.bind(popupImplView)
  }

  override fun getImplLayoutId(): Int {
    return R.layout.popup_pay_activity
  }

  override fun onCreate() {
    binding.rvActivity.linear().setup {
      addType<PayActivity>(R.layout.item_pay_activity)
      // Each row shows the offer's preferential text as its title and its remark as its
      // description.
      onBind {
        val itemBinding = getBinding<ItemPayActivityBinding>()
        val model = getModel<PayActivity>()
        itemBinding.tvActivityTitle.text = model.preferential
        itemBinding.tvActivityDesc.text = model.remark
      }
    }

    getPayActivity()
  }

  private fun getPayActivity() {
    // Maps the OrderPayActivity pay-type constants to the paymentType query value. Any other type
    // sends an empty value.
    val paymentType = when (payType) {
      OrderPayActivity.PAY_TYPE_WECHAT -> "197"
      OrderPayActivity.PAY_TYPE_ALIPAY -> "196"
      OrderPayActivity.PAY_TYPE_CLOUD_QUICK_PAY -> "182"
      else -> ""
    }
    // Runs in the popup's lifecycleScope, so the request is tied to the popup's lifecycle.
    // awaitResult reports thrown errors through onFailure rather than rethrowing them.
    lifecycleScope.launch {
      RxHttp.get("v2/api/order/payTypeDiscounts")
        .addQuery("paymentType", paymentType)
        .toAwait<HttpResult<List<PayActivity>, Any?>>()
        .awaitResult()
        .onSuccess { data ->
          if (data.isOk()) {
            // Only a result passing isOk replaces the list; otherwise its msg is toasted and the
            // current rows stay.
            binding.rvActivity.models = data.content
          } else {
            Toaster.showShort(data.msg)
          }
        }
        .onFailure { Toaster.showShort(it.getErrorMsg()) }
    }
  }
}
