/*
 * Positioned popup that spans the full screen width and shows the given permission description
 * text. Its binding is created lazily from the inflated implementation view. In onCreate the title
 * gets a top margin equal to the status bar height, so it sits below the status bar.
 */
package com.dalrolix.app.ui.common

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PositionPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.PopupPermissionDescriptionBinding

/**
 * Desc: 权限描述弹窗
 */
class PermissionDescPopup(context: Context, private val desc: String) : PositionPopupView(context) {

    private val binding by lazy { PopupPermissionDescriptionBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_description
    }

    override fun onCreate() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tvTitle)
        binding.tvPermissionDesc.text = desc
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }
}
