package com.dalrolix.app.ui.common

/**
 * 通用提示弹窗：用于确认/取消场景，即两个按钮
 *
 * 可根据实际情况重写其中一个方法
 */
interface CommonConfirmCallback {
    /**
     * 点击确定执行的回调
     */
    fun onYes() {}

    /**
     * 点击取消执行的回调
     */
    fun onCancel() {}
}
