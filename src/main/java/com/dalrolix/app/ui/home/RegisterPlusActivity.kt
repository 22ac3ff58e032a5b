/*
 * Shows a screen whose one button opens the account registration route, with repeat taps
 * debounced; the button is hidden while a user is logged in.
 */
package com.dalrolix.app.ui.home

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityRegisterPlusBinding

@Route(path = "/common/register_plus")
class RegisterPlusActivity : BaseActivity<ActivityRegisterPlusBinding>() {

    override fun getViewBinding(): ActivityRegisterPlusBinding {
        return ActivityRegisterPlusBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // applySingleDebouncing ignores repeat taps on this view that come within its debounce
        // window.
        ClickUtils.applySingleDebouncing(binding.tvRegisterPlus) {
            ARouter.getInstance().build("/account/register").navigation()
        }
         binding.tvRegisterPlus.visibility = if (UserManager.instance.isLogin()) View.GONE else View.VISIBLE
    }

}
