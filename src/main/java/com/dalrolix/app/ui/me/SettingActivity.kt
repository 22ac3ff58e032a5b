/*
 * Settings screen that shows the signed-in user's avatar, nickname and phone, sends taps on its
 * rows to other screens by route path, and handles logout. initViews registers the activity with
 * EventBus and fills the header, and onDestroy unregisters it. Logout runs from a confirm popup to
 * the exit request, then to clearData, which clears the user state, posts events and closes the
 * screen. Login and user-info events re-read UserManager to refresh the header.
 */
package com.dalrolix.app.ui.me

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySettingBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.LogoutEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.SETTING)
class SettingActivity : BaseActivity<ActivitySettingBinding>(), View.OnClickListener {

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initViews call from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Quick repeated taps are dropped, so a double tap does not open a screen twice or stack
        // two logout popups.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.clPersonalInfo,
                binding.rlAddressManagement,
                binding.rlAccountSecurity,
                binding.rlGeneral,
                binding.rlAbout,
                binding.tvLogout,
                binding.rlSwitchAccount
            ), this
        )
        // The event argument is unused, so null just fills the header from the currently stored
        // user.
        updateUserInfo(null)
    }

    override fun onClick(v: View) {
        // Ids with no branch here do nothing.
        when (v.id) {
            R.id.cl_personal_info -> {
                //个人资料
                ARouter.getInstance()
                    .build("/account/personal_info")
                    .navigation(this)
            }

            R.id.rl_address_management -> {
                //地址管理
                ARouter.getInstance()
                    .build("/account/address_management")
                    .navigation(this)
            }

            R.id.rl_account_security -> {
                //账号安全
                ARouter.getInstance()
                    .build("/account/account_safety")
                    .navigation(this)
            }

            R.id.rl_general -> {
                //通用设置
                ARouter.getInstance()
                    .build("/common/general")
                    .navigation(this)
            }

            R.id.tv_logout -> {
                confirmLogout()
            }

            R.id.rl_about -> {
                //关于
                ARouter.getInstance()
                    .build("/common/about")
                    .navigation(this)
            }

            R.id.rl_switch_account -> {
                //切换账号
                ARouter.getInstance()
                    .build("/account/switch_account")
                    .navigation(this)
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity and
        // its views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun confirmLogout() {
        val confirmPopup = CommonConfirmPopup(
            this,
            content = "确定退出登录？",
            callback = object : CommonConfirmCallback {
                // Cancelling only runs the interface's default, so no request is sent and the user
                // stays logged in.
                override fun onCancel() {
                    super.onCancel()
                }

                override fun onYes() {
                    logout()
                }
            })
        XPopup.Builder(this).asCustom(confirmPopup).show()
    }

    private fun logout() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, and that
        // cancellation is rethrown below rather than shown as an error.
        lifecycleScope.launch {
            showLoading()
            // runCatching turns the await into a Result, and both the success and failure branches
            // call hideLoading, so the spinner closes on every non-cancelled outcome.
            RxHttp.get("v2/api/common/exit")
                .toAwait<HttpResult<Any?, Any?>>()
                .runCatching { await() }
                // a cancelled coroutine rethrows instead of reporting an error
                .onFailure { it.throwCancellationCause(coroutineContext) }
                .also { result ->
                    result.onSuccess {
                        hideLoading()
                        if (it.isOk) {
                            // Local data is cleared only when the server accepts the logout.
                            // Otherwise its message is shown and the session is kept.
                            clearData()
                        } else {
                            showMessage(it.msg)
                        }
                    }
                }
                .onFailure {
                    // This branch covers network or parsing failures, not server-side refusals.
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun clearData() {
        // Local user state is cleared before the events are posted, so subscribers reading
        // UserManager already see the logged-out state. finish runs last.
        UserManager.instance.logout()
        EventBus.getDefault().post(LogoutEvent())
        EventBus.getDefault().post(RefreshShoppingCartEvent())
        finish()
    }

    @Subscribe
    fun updateUserInfo(event: RefreshUserInfoEvent?) {
        // userInfo may be null, and then the avatar and texts are set to null, which blanks the
        // header.
        val userInfo = UserManager.instance.userInfo
        binding.ivHead.setImageURI(userInfo?.icon_url)
        binding.tvNickName.text = userInfo?.nickname
        binding.tvPhone.text = userInfo?.mobile
    }

    @Subscribe
    fun onLoginSuccess(event: LoginEvent) {
        // After a login, for example through account switching, the header is reloaded from the
        // new user.
        updateUserInfo(null)
    }
}
