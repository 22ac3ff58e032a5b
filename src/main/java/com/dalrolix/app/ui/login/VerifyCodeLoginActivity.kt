/*
 * Runs a phone-number login by SMS code. The phone field must pass a simple mobile-number check,
 * and an image-code popup must be completed before the SMS is sent. A successful send starts a
 * once-per-second countdown that keeps the resend button disabled. Login is a chain of coroutines
 * on lifecycleScope: the code-login request returns a user id and token, which feed a profile
 * request. Only when both requests succeed is the session stored, a LoginEvent posted,
 * LoginActivity finished and the main route opened. The loading indicator stays up across both
 * requests and is hidden on every exit path.
 */
package com.dalrolix.app.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityVerifyCodeLoginBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.ThirdPartyLoginResult
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.ui.common.ImageVerifyCodePopup
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.LOGIN_WITH_VERIFY_CODE)
class VerifyCodeLoginActivity : BaseActivity<ActivityVerifyCodeLoginBinding>(), View.OnClickListener {

    override fun getViewBinding(): ActivityVerifyCodeLoginBinding {
        return ActivityVerifyCodeLoginBinding.inflate(layoutInflater)
    }

    /**
     * 获取验证码倒计时
     */
    private val verifyCodeInterval by lazy {
        // Built lazily on the first successful send. life(this) binds it to the activity
        // lifecycle. Each tick disables the button and shows the count with an S suffix, and
        // finish restores the label and re-enables the button.
        Interval(1, 1, TimeUnit.SECONDS, 60)
            .life(this)
            .subscribe {
                binding.tvGetVerifyCode.isEnabled = false
                binding.tvGetVerifyCode.text = it.toString() + "S"
            }
            .finish {
                binding.tvGetVerifyCode.isEnabled = true
                binding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
            }
    }

    override fun initViews() {
        // Single debouncing on the three views drops rapid repeat taps, so one burst of taps
        // cannot fire duplicate SMS or login requests. onClick then dispatches by view id.
        ClickUtils.applySingleDebouncing(arrayOf(binding.ivClear, binding.tvGetVerifyCode, binding.tvLogin), this)
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon appears only while the field has text. INVISIBLE, rather than GONE,
            // keeps its space in the layout.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.ivClear.visibility = View.INVISIBLE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onClick(v: View) {
        // The keyboard is hidden before every action, including the clear icon.
        hideSoftInput()
        when (v.id) {
            R.id.tv_get_verify_code -> getVerifyCode()
            R.id.tv_login -> login()
            R.id.iv_clear -> {
                binding.etPhoneNumber.text.clear()
            }
        }
    }

    private fun getVerifyCode() {
        val phoneNumber = binding.etPhoneNumber.text
        // The callback captures the Editable itself rather than a copy. Its toString in onComplete
        // reads the field as it is when the image code is entered, not when the button was tapped.
        if (RegexUtils.isMobileSimple(phoneNumber)) {
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(ImageVerifyCodePopup(this, object : ImageVerifyCodePopup.ImageVerifyCodeCallback {
                    override fun onComplete(imageCode: String) {
                        sendVerifyCode(phoneNumber.toString(), imageCode)
                    }
                })).show()
        } else {
            showMessage("请输入正确的手机号")
        }
    }

    private fun sendVerifyCode(phone: String, imageVerifyCode: String) {
        lifecycleScope.launch {
            showLoading()
            val result: HttpResult<Any?, Any>
            try {
                result = RxHttp.get("v2/api/public/yzm/send")
                    .addQuery("mobile", phone)
                    .addQuery("yzm", imageVerifyCode)
                    .toAwait<HttpResult<Any?, Any>>()
                    .await()
            } catch (e: Throwable) {
                // If the coroutine was cancelled, this rethrows the cancellation, so no message or
                // loading change runs for a screen that is going away. Any other error hides
                // loading and shows its message.
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }
            hideLoading()
            if (result.isOk()) {
                showMessage("短信发送成功，请注意查收")
                // The countdown starts only after the server reports success, so a failed send
                // leaves the button enabled for another try.
                verifyCodeInterval.start()
            } else {
                showMessage(result.msg)
            }
        }
    }

    private fun login() {
        val phoneNumber = binding.etPhoneNumber.text
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            showMessage("请输入正确的手机号")
            return
        }
        val verifyCode = binding.etVerifyCode.text
        // Empty is checked before length, so an empty field gets its own message. A five-character
        // entry such as 12345 fails the length check below.
        if (verifyCode.isNullOrEmpty()) {
            showMessage("验证码不能为空")
            return
        }
        if (verifyCode.length != 6) {
            showMessage("验证码格式不正确")
            return
        }
        lifecycleScope.launch {
            showLoading()
            // On success, content holds the token and attrs carries the user id used for the
            // profile request.
            val result: HttpResult<String, ThirdPartyLoginResult>
            try {
                result = RxHttp.postJson("v2/api/common/dxLogin")
                    .add("mobile", phoneNumber.toString())
                    .add("login_yzm", verifyCode.toString())
                    .add("reg_source", 2022)
                    .toAwait<HttpResult<String, ThirdPartyLoginResult>>()
                    .await()
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }
            // On the success path, loading is not hidden here. getUserInfo hides it after the
            // profile request ends.
            if (result.isOk()) {
                val userId = result.attrs.cust_id
                val token = result.content
                // A success response without a user id still ends the flow as a failure.
                if (userId != null) {
                    getUserInfo(userId, token)
                } else {
                    hideLoading()
                    showMessage("登录失败")
                }
            } else {
                hideLoading()
                showMessage(result.msg)
            }
        }
    }

    private fun getUserInfo(userId: String, token: String?) {
        lifecycleScope.launch {
            val result: HttpResult<UserInfo, Any?>
            try {
                // The token from the code-login response goes in the tokenId header. The profile
                // request is the second step, and nothing is stored until it succeeds.
                result = RxHttp.get("v2/api/member/cust/infomation")
                    .addHeader("tokenId", token)
                    .toAwait<HttpResult<UserInfo, Any?>>()
                    .await()
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                hideLoading()
                showMessage(e.getErrorMsg())
                return@launch
            }
            hideLoading()
            if (result.isOk()) {
                showMessage("登录成功")
                // The session is stored before the LoginEvent is posted and before LoginActivity
                // is finished and the main route opened.
                UserManager.instance.login(userId, token!!, result.content)
                EventBus.getDefault().post(LoginEvent())
                ActivityUtils.finishActivity(LoginActivity::class.java)
                ARouter.getInstance().build("/common/main").navigation(this@VerifyCodeLoginActivity)
            } else {
                showMessage("登录失败" + result.msg)
            }
        }
    }
}
