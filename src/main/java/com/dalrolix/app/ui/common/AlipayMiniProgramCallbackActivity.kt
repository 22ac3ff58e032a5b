/*
 * Activity that finishes itself in initViews, so it shows nothing and only serves as a landing
 * point that hands control back to the screen beneath it.
 */
package com.dalrolix.app.ui.common

import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityAlipayMiniProgramCallbackBinding

/**
 * 支付宝小程序支付结果通知
 */
class AlipayMiniProgramCallbackActivity : BaseActivity<ActivityAlipayMiniProgramCallbackBinding>() {

    override fun getViewBinding() = ActivityAlipayMiniProgramCallbackBinding.inflate(layoutInflater)

    override fun initViews() {
        finish()
    }
}
