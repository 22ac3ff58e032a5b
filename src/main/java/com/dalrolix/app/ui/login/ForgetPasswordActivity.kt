/*
 * Runs the forgot-password flow: the phone number is checked locally and against the server, an
 * image captcha gates sending the SMS code, and the entered code is verified before handing off to
 * the modify-password screen. Clicks on the get-code button go through checkRegister,
 * checkIsRegister, getVerifyCode, the captcha popup and sendVerifyCode, which starts the resend
 * countdown on success. The next-step button goes through nextStep, checkVerifyCode and
 * routeToModifyPassword. Each request runs in lifecycleScope and reports server or network errors
 * through showMessage.
 */
package com.dalrolix.app.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityForgetPasswordBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.ui.common.ImageVerifyCodePopup
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * Registers the screen with ARouter under RouterPath.FIND_PASSWORD so it can be opened by path.
 */
@Route(path = RouterPath.FIND_PASSWORD)
class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>(), View.OnClickListener {

    // Counts down from 60 to 1 second, disabling the button while running
    private val verifyCodeInterval: Interval by lazy {
        // Built lazily, so the timer exists only after the first successful SMS send; life(this)
        // binds it to this activity's lifecycle.
        Interval(1, 1, TimeUnit.SECONDS, 60)
            .life(this).subscribe {
                binding.tvGetVerifyCode.isEnabled = false
                binding.tvGetVerifyCode.text = "${it}S"
            }.finish {
                // On finish the button is re-enabled and gets its original label back, so the user
                // can request another code.
                binding.tvGetVerifyCode.isEnabled = true
                binding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
            }
    }

    override fun getViewBinding(): ActivityForgetPasswordBinding =
        ActivityForgetPasswordBinding.inflate(layoutInflater)

    override fun initViews() {
        // Single debouncing drops rapid repeat taps on these three views before they reach
        // onClick, which limits duplicate requests.
        ClickUtils.applySingleDebouncing(arrayOf(binding.ivClear, binding.tvGetVerifyCode, binding.tvNextStep), this)

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift while typing.
                if (s.isNullOrEmpty()) {
                    binding.ivClear.visibility = View.INVISIBLE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_verify_code -> {
                checkRegister()
            }

            R.id.tv_next_step -> {
                nextStep()
            }

            R.id.iv_clear -> {
                binding.etPhoneNumber.text.clear()
            }
        }
    }

    /**
     * Validates the phone and SMS code locally and sends only well-formed input to the server
     * check.
     */
    private fun nextStep() {
        hideSoftInput(this)
        val phone = binding.etPhoneNumber.text
        val verifyCode = binding.etVerifyCode.text
        if (!RegexUtils.isMobileSimple(phone)) {
            showMessage("请输入正确的手机号")
            return
        }

        if (verifyCode.isNullOrEmpty()) {
            showMessage("请输入验证码")
            return
        } else if (verifyCode.length != 6) {
            showMessage("验证码格式错误")
            return
        }

        checkVerifyCode(phone.toString(), verifyCode.toString())
    }

    /**
     * Entry point of the get-code button: a malformed phone stops here before any network call.
     */
    private fun checkRegister() {
        hideSoftInput(this)
        val editable = binding.etPhoneNumber.text
        if (!RegexUtils.isMobileSimple(editable)) {
            showMessage("请输入正确的手机号")
            return
        }

        checkIsRegister(editable.toString())
    }

    /**
     * Asks the server about this mobile number with type 1; only an isOk response leads on to the
     * captcha step, and any other result shows the server's msg.
     */
    private fun checkIsRegister(phone: String) {
        lifecycleScope.launch {
            RxHttp.get("/v2/api/common/mobileVerification")
                .addQuery("mobile",  phone)
                .addQuery("type", 1)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        getVerifyCode()
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * Re-reads and re-checks the phone field because it runs after the network round trip, when
     * the field may have changed.
     */
    fun getVerifyCode() {
        hideSoftInput(this)
        val phone = binding.etPhoneNumber.text.toString()
        if (!RegexUtils.isMobileSimple(phone)) { // 手机号格式错误
            showMessage("请输入正确的手机号")
            return
        }

        // 显示图形验证码弹框
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasShadowBg(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(ImageVerifyCodePopup(this, object : ImageVerifyCodePopup.ImageVerifyCodeCallback {
                // The popup cannot be dismissed by touching outside it, so it ends either through
                // this callback or through the back button.
                override fun onComplete(imageCode: String) {
                    sendVerifyCode(phone, imageCode)
                }
            }))
            .show()
    }

    /**
     * The image captcha text is sent along with the phone, and the server decides whether to send
     * the SMS.
     */
    private fun sendVerifyCode(phone: String, imageVerifyCode: String) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/public/yzm/send")
                .addQuery("mobile", phone)
                .addQuery("yzm", imageVerifyCode)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    // hideLoading is called in both the success and failure branches, so the
                    // loading indicator is always cleared.
                    hideLoading()
                    if (it.isOk()) {
                        showMessage("短信发送成功，请注意查收")
                        // The countdown starts only after a confirmed send, which keeps the button
                        // disabled for the following 60 seconds.
                        verifyCodeInterval.start()
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * The verified code is forwarded unchanged, so the next screen gets the same phone and code
     * that passed this check.
     */
    private fun checkVerifyCode(phone: String, verifyCode: String) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/common/checkYzm")
                .addQuery("mobile", phone)
                .addQuery("phone_yzm", verifyCode)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        routeToModifyPassword(phone, verifyCode)
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * The "reason" extra tells the modify-password screen that it was opened from the
     * forgot-password flow.
     */
    private fun routeToModifyPassword(phone: String, verifyCode: String) {
        ARouter.getInstance().build("/account/modify_password")
            .withString("phone", phone)
            .withString("verifyCode", verifyCode)
            .withString("reason", "forgot_password")
            .navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    // Finishing only on arrival keeps this screen open if navigation fails, and
                    // removes it from the back stack once the target has opened.
                    finish()
                }
            })
    }
}
