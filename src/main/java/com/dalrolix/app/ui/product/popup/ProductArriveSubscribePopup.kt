/*
 * Centered dialog asking for a reminder count: a valid integer hides the keyboard, closes the
 * popup and then passes the number to the Callback, while empty or unparsable input only shows a
 * toast and keeps the dialog open.
 */
package com.dalrolix.app.ui.product.popup

import android.content.Context
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupProductArriveSubscribeBinding

class ProductArriveSubscribePopup(context: Context, private val callback: Callback) :
    CenterPopupView(context) {

    private val binding by lazy { PopupProductArriveSubscribeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_product_arrive_subscribe

    override fun onCreate() {
        binding.tvYes.setOnClickListener { view ->
            val countStr = binding.etSubscribeCount.text
            if (countStr?.isNotEmpty() == true) {
                try {
                    // toInt throws for non-numeric text or values beyond Int range, such as
                    // "3000000000", which lands in the catch below.
                    val count = countStr.toString().toInt()
                    KeyboardUtils.hideSoftInput(view)
                    // The callback runs only after the dismissal finishes.
                    dismissWith {
                        callback.inputFinish(count)
                    }
                } catch (e: NumberFormatException) {
                    Toaster.showShort("数量错误")
                }
            } else {
                Toaster.showShort("请输入提醒数量")
            }
        }
    }

    interface Callback{
        fun inputFinish(subscribeCount: Int)
    }
}
