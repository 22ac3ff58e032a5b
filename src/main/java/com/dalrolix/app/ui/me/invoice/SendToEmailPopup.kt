/*
 * A centered popup that collects an email address. When the text is non-empty and passes
 * RegexUtils.isEmail, the popup dismisses itself and hands the address to callback. Any other
 * input only shows a toast and keeps the popup open.
 */
package com.dalrolix.app.ui.me.invoice

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupSendInvoiceToEmailBinding

class SendToEmailPopup(
    context: Context,
    private val callback: (email: String) -> Unit
) : CenterPopupView(context) {

    /**
     * This is lazy because popupImplView only exists once the layout named by getImplLayoutId has
     * been inflated. Its first use is in onCreate.
     */
    private val binding: PopupSendInvoiceToEmailBinding by lazy {
        PopupSendInvoiceToEmailBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_send_invoice_to_email

    override fun onCreate() {
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            when {
                binding.etEmail.text.isNullOrEmpty() -> {
                    Toaster.showShort("请输入邮箱地址")
                }
                !RegexUtils.isEmail(binding.etEmail.text) -> {
                    Toaster.showShort("邮箱格式不正确")
                }
                else -> {
                    val email = binding.etEmail.text.toString()
                    // The text is captured before dismissing, and callback runs only after the
                    // dismissal has finished.
                    dismissWith { callback(email) }
                }
            }
        }
    }
}
