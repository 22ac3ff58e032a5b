/*
 * Two-button center popup for confirm/cancel choices. onCreate writes title, content and button
 * texts into the lazily bound layout and wires both buttons through single-click debouncing. The
 * left button maps to onCancel and the right to onYes. isDismissOnCallback decides whether the
 * popup closes before the callback runs or stays open while it runs.
 */
package com.dalrolix.app.ui.common

import android.content.Context
import android.view.Gravity
import com.blankj.utilcode.util.ClickUtils
import com.drake.spannable.movement.ClickableMovementMethod
import com.lxj.xpopup.core.CenterPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupCommonConfirmBinding

/**
 * 通用提示弹窗：用于确认/取消场景，即两个按钮
 *
 * @param title 标题
 * @param content 内容描述
 * @param contentGravity 内容对齐方式，默认居中
 * @param leftText 左侧文本，一般作为取消按钮
 * @param rightText 右侧文本，一般作为确定按钮
 */
class CommonConfirmPopup(
    context: Context,
    private val title: CharSequence = "提示",
    private val content: CharSequence,
    private val contentGravity: Int = Gravity.CENTER,
    private val leftText: CharSequence = "取消",
    private val rightText: CharSequence = "确定",
    private val isDismissOnCallback: Boolean = true,
    private val callback: CommonConfirmCallback? = null,
) : CenterPopupView(context) {
    private val binding by lazy { PopupCommonConfirmBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_common_confirm

    override fun onCreate() {
        binding.run {
            // Lets clickable spans inside a CharSequence content receive taps.
            tvContent.movementMethod = ClickableMovementMethod.getInstance() //内容可点击
            tvContent.gravity = contentGravity
            tvTitle.text = title //标题

            tvContent.text = content
            tvCancel.text = leftText
            tvYes.text = rightText
            // Debounced, so a fast double tap does not fire the callback twice.
            ClickUtils.applySingleDebouncing(tvCancel) {
                // When isDismissOnCallback is false the popup stays open, and the caller must
                // dismiss it.
                if (isDismissOnCallback) dismissWith { callback?.onCancel() }
                else callback?.onCancel()
            }
            ClickUtils.applySingleDebouncing(tvYes) {
                if (isDismissOnCallback) dismissWith { callback?.onYes() }
                else callback?.onYes()
            }
        }
    }
}
