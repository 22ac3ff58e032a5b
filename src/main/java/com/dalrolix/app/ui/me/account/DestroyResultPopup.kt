/*
 * Full-screen popup that shows the result of an account-closing application. audit_status picks
 * either the failure layout or the pending layout. The left button reports the user's choice to
 * the Callback only after the popup finishes dismissing. The right button dismisses and then opens
 * "/common/main", and the title-bar back button only dismisses.
 */
package com.dalrolix.app.ui.me.account

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupAccountDestroyResultBinding
import com.dalrolix.app.http.res.AccountDestroyDetail

/**
 * 注销帐号结果
 */
@SuppressLint("ViewConstructor")
class DestroyResultPopup(
    context: Context,
    private val destroyDetail: AccountDestroyDetail,
    private val callback: Callback
) : FullScreenPopupView(context) {

    /**
     * The binding is lazy because popupImplView exists only after the layout is inflated. It is
     * first read in onCreate.
     */
    private val binding: PopupAccountDestroyResultBinding by lazy { PopupAccountDestroyResultBinding.bind(popupImplView) }


    override fun getImplLayoutId(): Int = R.layout.popup_account_destroy_result

    override fun onCreate() {
        // The popup is full screen, so the title bar gets a top margin equal to the status bar
        // height to stay below it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                dismiss()
            }
        })
        binding.tvRight.setOnClickListener {
            dismissWith {
                ARouter.getInstance().build("/common/main").navigation(context)
            }
        }

        // audit_status 262 gives the failure layout: the "再次申请" button and audit_mark as the tip.
        // Any other value gives the pending layout: the "撤销申请" button and tip as the tip.
        if (destroyDetail.audit_status == 262) {
            // 注销失败
            binding.ivResult.setImageResource(R.drawable.icon_destroy_account_faild)
            binding.tvResult.text = "注销失败"

            binding.tvLeft.text = "再次申请"
            binding.tvLeft.setOnClickListener {
                // The callback runs after the dismiss finishes, so the activity's navigation or
                // request starts with the popup already gone.
                dismissWith { callback.clickRedo() }
            }

            binding.tvTips.text = destroyDetail.audit_mark
        } else {
            // 注销申请中
            binding.ivResult.setImageResource(R.drawable.icon_destroy_account_apply_success)
            binding.tvResult.text = "提交成功"

            binding.tvLeft.text = "撤销申请"
            binding.tvLeft.setOnClickListener {
                dismissWith { callback.clickUndo() }
            }

            binding.tvTips.text = destroyDetail.tip
        }
    }

    /**
     * The caller implements this interface. The failure layout triggers clickUndo's counterpart
     * clickRedo, and the pending layout triggers clickUndo, each once per left-button tap.
     */
    interface Callback {
        fun clickUndo()

        fun clickRedo()

    }
}
