/*
 * Registration screen that collects a phone number, an SMS code and a password typed twice, and
 * requires the agreement checkbox before anything is sent. Tapping the code button runs
 * checkRegister, which validates the phone format. It then asks the server about the number in
 * checkIsRegister, and getVerifyCode shows an image-code popup whose result feeds sendVerifyCode.
 * A successful send starts the 60-second countdown. Tapping register runs the ordered checks in
 * checkEmpty, which gate register, and every network call runs in a lifecycleScope coroutine that
 * reports errors through showMessage.
 */
package com.dalrolix.app.ui.login

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityRegisterBinding
import com.dalrolix.app.event.UserProtocolEvent
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.ui.common.ImageVerifyCodePopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * Registered with ARouter under RouterPath.REGISTER so it can be opened by path; the
 * OnClickListener interface lets initViews route the debounced taps to onClick.
 */
@Route(path = RouterPath.REGISTER)
class RegisterActivity : BaseActivity<ActivityRegisterBinding>(), View.OnClickListener {

    override fun getViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    /**
     * Built lazily on the first successful SMS send and tied to this activity's lifecycle by
     * life(this). Each tick disables the code button and shows the remaining seconds, e.g. 59S, so
     * it cannot be tapped again mid-countdown; finish re-enables it and restores the label.
     */
    private val verifyCodeInterval: Interval by lazy {
        // Counts down from 60 to 1, one tick per second
        val interval = Interval(1, 1, TimeUnit.SECONDS, 60)
        interval.life(this).subscribe {
            binding.tvGetVerifyCode.isEnabled = false
            binding.tvGetVerifyCode.text = "${it}S"
        }.finish {
            binding.tvGetVerifyCode.isEnabled = true
            binding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
        }
    }

    /**
     * Both flags start true and initViews toggles each once, so both password fields begin masked
     * with the invisible icon; each later tap on an eye icon flips its own field again.
     */
    private var password1Visibility = true
    private var password2Visibility = true

    override fun initViews() {
        // Without ClickableMovementMethod the highlight spans would render but their click
        // handlers would not fire.
        binding.tvSoftProtocol.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvSoftProtocol.text =
            getString(R.string.login_soft_protocol).replaceSpan("《用户协议》") {
                HighlightSpan(ColorUtils.getColor(R.color.c00A5E3)) {

                    ARouter.getInstance().build("/common/web")
                        .withString("url", "https://m.app.example/regist/agreement.html")
                        .greenChannel().navigation()
                }

            }.replaceSpan("《隐私政策》") {
                HighlightSpan(ColorUtils.getColor(R.color.c00A5E3)) {
                    ARouter.getInstance().build("/common/web")
                        .withString("url", "https://m.app.example/privacypolicy/cn.html")
                        .greenChannel().navigation()
                }
            }
        // Every change is broadcast on the default EventBus; the checkbox state itself is read
        // again by getVerifyCode and checkEmpty before their requests.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            EventBus.getDefault().post(UserProtocolEvent(isChecked))
        }
        // These four views collapse rapid repeat taps into one; the password eye icons get plain
        // listeners below and are not debounced.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.ivClear,
                binding.tvGetVerifyCode,
                binding.tvRegister,
                binding.tvGoLogin
            ), this
        )
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // INVISIBLE keeps the clear icon's space in the layout, so the field does not shift as
            // text appears or disappears.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.ivClear.visibility = View.INVISIBLE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        })
        binding.ivPassword1Visibility.setOnClickListener(this)
        binding.ivPassword2Visibility.setOnClickListener(this)
        // These calls set the starting masked state; removing them would leave both fields with
        // the input types from the layout.
        togglePassword1Visibility()
        togglePassword2Visibility()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_clear -> {
                binding.etPhoneNumber.text.clear()
            }

            // The code button does not request a code directly: it starts the format and server
            // checks that end in getVerifyCode.
            R.id.tv_get_verify_code -> {
                checkRegister()
            }

            R.id.tv_register -> {
                checkEmpty()
            }

            R.id.iv_password_1_visibility -> togglePassword1Visibility()
            R.id.iv_password_2_visibility -> togglePassword2Visibility()
            // Simply finishes this activity, so the screen beneath it on the back stack shows
            // again.
            R.id.tv_go_login -> finish()
        }
    }

    /**
     * Assigning inputType replaces the whole type, so TYPE_CLASS_TEXT is OR-ed in each time
     * alongside the visible or masked variation.
     */
    private fun togglePassword1Visibility() {
        password1Visibility = !password1Visibility
        if (password1Visibility) {
            binding.etPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.ivPassword1Visibility.setImageResource(R.drawable.icon_password_visibility)
        } else {
            binding.etPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.ivPassword1Visibility.setImageResource(R.drawable.icon_password_invisible)
        }

    }

    private fun togglePassword2Visibility() {
        password2Visibility = !password2Visibility
        if (password2Visibility) {
            binding.etPassword2.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.ivPassword2Visibility.setImageResource(R.drawable.icon_password_visibility)
        } else {
            binding.etPassword2.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.ivPassword2Visibility.setImageResource(R.drawable.icon_password_invisible)
        }

    }

    /**
     * Reached after the server accepts the number in checkIsRegister. It re-checks the agreement
     * box and the phone format, then asks for an image code in a popup; the SMS request is sent
     * only when the popup completes with that code.
     */
    fun getVerifyCode() {
        hideSoftInput()
        if (!binding.checkbox.isChecked) {
            showMessage("请同意用户协议与隐私政策")
            return
        }
        val phone = binding.etPhoneNumber.text
        if (RegexUtils.isMobileSimple(phone)) {
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .hasBlurBg(true)
                .asCustom(ImageVerifyCodePopup(this, object :
                    ImageVerifyCodePopup.ImageVerifyCodeCallback {
                    override fun onComplete(imageCode: String) {
                        sendVerifyCode(phone.toString(), imageCode)
                    }
                }))
                .show()

        } else {
            showMessage("请输入正确的手机号")
        }

    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and stops. Example:
     * 12345 in both password fields passes the empty checks but stops at the six-character minimum
     * before the match check; abc123 and abc124 pass the length check and stop at the mismatch.
     */
    private fun checkEmpty() {
        hideSoftInput()
        val phone = binding.etPhoneNumber.text
        val password1 = binding.etPassword.text
        val password2 = binding.etPassword2.text
        val verifyCode = binding.etVerifyCode.text
        if (!binding.checkbox.isChecked) {
            showMessage("请同意用户协议与隐私政策")
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            showMessage("请输入正确的手机号")
            return
        }
        // The SMS code must be exactly six characters; its content is not checked.
        if (verifyCode.length != 6) {
            showMessage("请输入正确格式的验证码")
            return
        }
        if (password1.isEmpty()) {
            showMessage("请输入密码")
            return
        }
        if (password2.isEmpty()) {
            showMessage("请输入确认密码")
            return
        }
        if (password1.length < 6) {
            showMessage("密码不得少于6位")
            return
        }
        if (password1.toString() != password2.toString()) {
            showMessage("两次密码不一致")
            return
        }
        register(phone.toString(), verifyCode.toString(), password1.toString())
    }

    /**
     * Loading is shown before the request and hidden in both the success and failure branches. The
     * countdown starts only when the server reports isOk, so a rejected image code leaves the
     * button usable.
     */
    private fun sendVerifyCode(phone: String, imageVerifyCode: String) {
        lifecycleScope.launch {
            showLoading()
            val await =
                RxHttp.get("v2/api/public/yzm/send").addQuery("mobile", phone)
                    .addQuery("yzm", imageVerifyCode)
                    .addQuery("model", "model_register")
                    .toAwait<HttpResult<Any?, Any?>>()
            await.awaitResult().onSuccess { response ->
                hideLoading()
                if (response.isOk()) {
                    showMessage("短信发送成功，请注意查收")
                    verifyCodeInterval.start()
                } else {
                    showMessage(response.msg)
                }
            }.onFailure { e ->
                hideLoading()
                showMessage(e.getErrorMsg())
            }

        }
    }

    /**
     * Only the phone format is checked here; the agreement box is checked later in getVerifyCode,
     * after the server round trip.
     */
    private fun checkRegister() {

        hideSoftInput()
        val phone = binding.etPhoneNumber.text
        if (!RegexUtils.isMobileSimple(phone)) {
            showMessage("请输入正确的手机号")
            return
        }
        checkIsRegister(phone.toString())
    }

    /**
     * No loading indicator is shown for this request. A non-OK response shows the server message
     * and ends the chain, so no image-code popup appears.
     */
    private fun checkIsRegister(phone: String) {
        lifecycleScope.launch {
            val await =
                RxHttp.get("/v2/api/common/mobileVerification").addQuery("mobile", phone)
                    .toAwait<HttpResult<Any?, Any?>>()
            await.awaitResult().onSuccess { response ->
                if (response.isOk()) {
                    getVerifyCode()
                } else {
                    showMessage(response.msg)
                }
            }.onFailure { e ->
                showMessage(e.getErrorMsg())
            }
        }
    }

    /**
     * The single password is sent for both password fields because checkEmpty has already
     * confirmed that the two entries match. On an OK response the activity finishes after the
     * success message.
     */
    private fun register(phone: String, verifyCode: String, password: String) {
        lifecycleScope.launch {
            showLoading()
            val await = RxHttp.postJson("v2/api/common/regist?reg_source=2022")
                .add("mobile", phone)
                .add("regist_yzm", verifyCode)
                .add("password", password)
                .add("password2", password)
                .add("reg_source", 2022)
                .toAwait<HttpResult<Any?, Any?>>()
            await.awaitResult().onSuccess { response ->
                hideLoading()
                if (response.isOk()) {
                    showMessage("注册成功")
                    finish()
                } else {
                    showMessage(response.msg)
                }
            }.onFailure { e ->
                hideLoading()
                showMessage(e.getErrorMsg())
            }
        }
    }
}
