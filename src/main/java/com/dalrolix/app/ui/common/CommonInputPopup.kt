/*
 * Center popup that asks for text and hands it back as a String. onCreate sets the title, hint,
 * length limit and prefilled value, then wires debounced buttons. Cancel only dismisses and never
 * calls callback. Confirm passes the text to callback after dismissing, or shows a toast when the
 * field is empty.
 */
package com.dalrolix.app.ui.common

import android.content.Context
import android.text.InputFilter
import com.blankj.utilcode.util.ClickUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupCommonInputBinding

/**
 * 通用提示弹窗：用于输入内容并返回该内容
 * @param title 标题
 * @param hint 输入框提示文本
 * @param defaultValue 默认值
 * @param maxLength 最大内容长度
 * @param leftText 取消按钮文本
 * @param rightText 确认按钮文本
 * @param callback 确定回调，返回输入的内容
 */
class CommonInputPopup(
    context: Context,
    private val title: CharSequence,
    private val hint: CharSequence,
    private val defaultValue: CharSequence? = null,
    private val maxLength: Int = 50,
    private val leftText: CharSequence = "取消",
    private val rightText: CharSequence = "确定",
    private val callback: (content: String) -> Unit
) : CenterPopupView(context) {
    private val binding by lazy { PopupCommonInputBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_common_input

    override fun onCreate() {
        binding.run {
            tvTitle.text = title
            etContent.hint = hint
            // Caps typed, pasted and prefilled text at maxLength characters; with the default 50,
            // a 60-character defaultValue is cut to 50.
            etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            etContent.setText(defaultValue)
            // Moves the cursor to the end of the prefilled text; a null defaultValue leaves the
            // field empty with the cursor at 0.
            etContent.setSelection(etContent.length())
            tvCancel.text = leftText
            tvYes.text = rightText
            ClickUtils.applySingleDebouncing(tvCancel) { dismiss() }
            ClickUtils.applySingleDebouncing(tvYes) {
                val content = etContent.text
                // Only emptiness is checked, so input made only of spaces is returned as is.
                if (!content.isNullOrEmpty())
                    dismissWith { callback(content.toString()) }
                else
                    Toaster.showShort("请输入内容")
            }
        }
    }
}
