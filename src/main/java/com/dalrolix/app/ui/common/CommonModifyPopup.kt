/*
 * Center popup for editing a single text value, with a live character counter. onCreate installs
 * the length filter and a TextWatcher before prefilling, so the prefill already updates the
 * counter. Cancel dismisses without calling the callback. Confirm hands non-empty text to
 * CommonModifyCallback after dismissing, and otherwise shows a toast.
 */
package com.dalrolix.app.ui.common

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.blankj.utilcode.util.ClickUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupCommonModifyBinding

/**
 * 通用弹窗更新资料
 *
 * @param title 弹窗标题
 * @param hintText 提示文本
 * @param content 内容
 * @param contentLength 内容最大长度
 * @param callback 确定按钮的回调
 */
class CommonModifyPopup(
    context: Context,
    private val title: String,
    private val hintText: String?,
    private val content: String?,
    private val contentLength: Int,
    private val callback: CommonModifyCallback
) : CenterPopupView(context) {
    private val binding by lazy { PopupCommonModifyBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_common_modify

    override fun onCreate() {
        binding.run {
            tvTitle.text = title
            etContent.hint = hintText
            etContent.filters = arrayOf(InputFilter.LengthFilter(contentLength))
            etContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length over the limit, for example 12/20 for 12 characters
                    // with contentLength 20; until the first change, the counter keeps its layout
                    // text.
                    s?.let { tvContentLength.text = "${it.length}/$contentLength" }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Runs after the watcher is added so the prefill updates the counter; it is skipped
            // for null or empty content.
            if (!content.isNullOrEmpty()) {
                etContent.setText(content)
            }
            ClickUtils.applySingleDebouncing(tvCancel) { dismiss() }
            ClickUtils.applySingleDebouncing(tvYes) {
                val text = etContent.text
                // Only non-empty text reaches the callback; spaces alone count as content.
                if (!text.isNullOrEmpty()) dismissWith { callback.onConfirm(text.toString()) }
                else Toaster.showShort("输入的内容不能为空")
            }
        }
    }
}
