/*
 * Lets the user replace either the login phone number or the verification phone number, depending
 * on type. Asking for an SMS code first checks the typed number, then opens an image-code popup;
 * when the popup completes, the number and image code go to the SMS endpoint, and a successful
 * send starts a resend countdown on the button. Confirming checks the number and SMS code again
 * and posts them with "login" or "valid". When the server accepts the change, the session is
 * ended, events are posted and the app routes to the main screen. Each request shows a loading
 * indicator that both its success and failure paths hide.
 */
package com.dalrolix.app.ui.me.account

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityModifyPhoneBinding
import com.dalrolix.app.event.LogoutEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqModifyUserPhone
import com.dalrolix.app.ui.common.ImageVerifyCodePopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.MODIFY_PHONE)
class ModifyPhoneActivity : BaseActivity<ActivityModifyPhoneBinding>() {
    companion object {
        /**
         * 登录手机号
         */
        const val TYPE_LOGIN_PHONE = 1

        /**
         * 验证手机号
         */
        const val TYPE_VERIFY_PHONE = 2
    }
    /**
     * Set from the "type" intent extra on injection. It picks the title and the request's "login"
     * or "valid" value.
     */
    @Autowired
    @JvmField
    var type = TYPE_LOGIN_PHONE
    /**
     * Built on the first successful SMS send and tied to this activity's lifecycle. Each
     * one-second tick disables the button and shows the tick's count with an S suffix. When it
     * finishes, the button is enabled again with its original label.
     */
    private val verifyCodeInterval: Interval by lazy {
        Interval(1, 1, TimeUnit.SECONDS, 60).life(this).subscribe {
            binding.tvGetVerifyCode.isEnabled = false
            binding.tvGetVerifyCode.text = "${it}S"
        }.finish {
            binding.tvGetVerifyCode.isEnabled = true
            binding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
        }
    }

    override fun getViewBinding(): ActivityModifyPhoneBinding {
        return ActivityModifyPhoneBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Any value other than the two constants leaves the title bar's title as it is.
        when(type) {
            TYPE_LOGIN_PHONE -> binding.titleBar.setTitle("修改登录手机号")
            TYPE_VERIFY_PHONE -> binding.titleBar.setTitle("修改验证手机号")
        }
        // Only a non-empty number that passes RegexUtils.isMobileSimple opens the popup.
        // Debouncing keeps a quick double tap from opening two popups.
        ClickUtils.applySingleDebouncing(binding.tvGetVerifyCode) {
            val newPhone = binding.etNewPhone.text
            if (newPhone.isNullOrEmpty()) {
                showMessage("手机号码不能为空")
            } else if (!RegexUtils.isMobileSimple(newPhone)) {
                showMessage("手机号码格式错误")
            } else {
                imageVerifyCode(newPhone.toString())
            }
        }
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            modifyPhone()
        }
    }

    private fun imageVerifyCode(phone: String) {
        XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isLightStatusBar(false)
                .asCustom(ImageVerifyCodePopup(this, object : ImageVerifyCodePopup.ImageVerifyCodeCallback {
                    // The SMS request is sent only after the user completes the image code.
                    override fun onComplete(imageCode: String) {
                        getVerifyCode(phone, imageCode)
                    }
                })).show()
    }

    /**
     * runCatching routes network or parsing exceptions to onFailure. A response whose isOk is
     * false shows the server's msg and does not start the countdown.
     */
    private fun getVerifyCode(phone: String, imageVerifyCode: String) {
        showLoading()
        lifecycleScope.launch {
            RxHttp.get("v2/api/public/yzm/send")
                    .addQuery("mobile", phone)
                    .addQuery("yzm", imageVerifyCode)
                    .toAwait<HttpResult<Any, Any>>()
                    .runCatching {
                        await()
                    }.onSuccess {
                        hideLoading()
                        if (it.isOk()) {
                            showMessage("短信发送成功，请注意查收")
                            verifyCodeInterval.start()
                        } else {
                            showMessage(it.msg)
                        }
                    }.onFailure {
                        hideLoading()
                        showMessage(it.getErrorMsg())
                    }
        }
    }

    /**
     * The number is checked again here because the field can change after the SMS code was sent.
     */
    private fun modifyPhone() {
        val newPhone = binding.etNewPhone.text
        val verifyCode = binding.etVerifyCode.text
        if (newPhone.isNullOrEmpty()) {
            showMessage("手机号码不能为空")
        } else if (!RegexUtils.isMobileSimple(newPhone)) {
            showMessage("手机号码格式不正确")
        } else if (verifyCode.isNullOrEmpty()) {
            showMessage("验证码不能为空")
        } else {
            // Any type other than TYPE_LOGIN_PHONE sends "valid".
            val req = ReqModifyUserPhone(newPhone.toString(), verifyCode.toString(), if (type == TYPE_LOGIN_PHONE) "login" else "valid")
            showLoading()
            lifecycleScope.launch {
                RxHttp.postBody("v2/api/member/update/login/mobile")
                        .setBody(req)
                        .toAwait<HttpResult<Any, Any>>()
                        .runCatching {
                            await()
                        }.onSuccess {
                            hideLoading()
                            if (it.isOk()) {
                                showMessage("修改成功")
                                clearDataAndGoMain()
                            } else {
                                showMessage(it.msg)
                            }
                        }.onFailure {
                            hideLoading()
                            showMessage(it.getErrorMsg())
                        }
            }
        }
    }

    /**
     * Runs only after the server accepts the new number. The local user is logged out before the
     * logout, cart-refresh and page-switch events are posted, and then the app navigates to
     * "/common/main" with this activity as context.
     */
    private fun clearDataAndGoMain() {
        UserManager.instance.logout()
        // 发布一个注销登录的事件
        EventBus.getDefault().post(LogoutEvent())
        // 发布一个刷新购物车页面的事件
        EventBus.getDefault().post(RefreshShoppingCartEvent())
        // 发布一个切换主页面Fragment事件
        EventBus.getDefault().post(MainTogglePageEvent(4))
        ARouter.getInstance().build("/common/main").navigation(this)
    }
}
