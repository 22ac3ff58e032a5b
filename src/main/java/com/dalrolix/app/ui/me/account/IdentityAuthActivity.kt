/*
 * Verifies the user by SMS code before opening one of several account-change screens. On start it
 * loads the user's validated phone number and shows it masked. Tapping the get-code button opens
 * an image-captcha popup, and the popup's result triggers the SMS send and a countdown on that
 * button. Tapping next checks the input locally, then asks the server to check the code; on
 * success it routes by target and closes. The mobile field set by the first request is read by the
 * two later requests.
 */
package com.dalrolix.app.ui.me.account

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.drake.interval.Interval
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityIdentityAuthBinding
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
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.IDENTITY_AUTH)
class IdentityAuthActivity : BaseActivity<ActivityIdentityAuthBinding>(), View.OnClickListener {

    // 验证目标类型
    @Autowired
    @JvmField
    var target = 0

    /**
     * Stays null until getValidateMobile returns an ok result; the send and check requests both
     * put it in their queries, and checkVerifyCode refuses to proceed while it is empty.
     */
    private var mobile: String? = null

    // 从 60 秒倒数到 1 秒
    private val verifyCodeInterval by lazy {
        // Built on the first successful send and bound to this activity's lifecycle by life(this).
        // Each tick disables the button and shows the remaining seconds, e.g. "60S". When it
        // finishes, the button is enabled again with its default label. While the button is
        // disabled its click cannot restart the timer.
        Interval(
            1, 1, TimeUnit.SECONDS, 60
        ).life(this).subscribe { binding.tvGetVerifyCode.run {
            isEnabled = false
            text = "${it}S"
        } }.finish {
            binding.tvGetVerifyCode.run {
                isEnabled = true
                text = getString(R.string.get_verify_code)
            }
        }
    }

    override fun getViewBinding() = ActivityIdentityAuthBinding.inflate(layoutInflater)

    override fun initViews() {
        // Both buttons share one debounced listener, so rapid repeated taps yield a single onClick
        // and not duplicate requests.
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvNextStep, binding.tvGetVerifyCode), this)
        getUserVerifyPhone()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_next_step -> checkVerifyCode()
            R.id.tv_get_verify_code -> {
                imageVerifyCode()
            }
        }
    }

    /**
     * The SMS request is sent only from the popup's onComplete, so no code is requested until the
     * image code is entered.
     */
    private fun imageVerifyCode() {
        XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).isLightStatusBar(false)
            .asCustom(ImageVerifyCodePopup(this, object : ImageVerifyCodePopup.ImageVerifyCodeCallback {
                override fun onComplete(imageCode: String) {
                    getVerifyCode(imageCode)
                }
            })).show()
    }

    private fun getUserVerifyPhone() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/getValidateMobile").toAwait<HttpResult<String, Any>>().awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        mobile = it.content
                        // Hides the middle four of eleven digits, e.g. 12345678901 becomes
                        // 123****8901; a value that does not match the pattern is shown unchanged.
                        binding.tvVerifyPhone.text =
                            "已经验证手机：${mobile?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")}"
                    } else showMessage(it.msg)
                }.onFailure { showMessage(it.getErrorMsg()) }
        }
    }

    private fun getVerifyCode(imageVerifyCode: String) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/public/yzm/send")
                .addQuery("mobile", mobile)
                .addQuery("yzm", imageVerifyCode)
                .toAwait<HttpResult<Any, Any>>().awaitResult()
                .onSuccess {
                    // The loading indicator is hidden on the success path and on the failure path,
                    // whatever the server answers.
                    hideLoading()
                    if (it.isOk()) {
                        showMessage("短信发送成功，请注意查收")
                        verifyCodeInterval.start()
                    } else showMessage(it.msg)
                }.onFailure { hideLoading(); showMessage(it.getErrorMsg()); }
        }
    }

    private fun checkVerifyCode() {
        val verifyCode = binding.etVerifyCode.text
        when {
            mobile.isNullOrEmpty() -> showMessage("手机号码错误")
            verifyCode.isNullOrEmpty() -> showMessage("请输入验证码")
            // Six characters are required, so a five-digit entry stops here without any request.
            verifyCode.length != 6 -> showMessage("验证码格式错误")
            else -> lifecycleScope.launch {
                showLoading()
                RxHttp.get("v2/api/common/checkYzm")
                    .addQuery("mobile", mobile)
                    .addQuery("phone_yzm", verifyCode.toString())
                    .toAwait<HttpResult<Any, Any>>().awaitResult()
                    .onSuccess {
                        hideLoading()
                        if (it.isOk()) {
                            // The typed code is passed along so that targets 3 and 4 can hand it
                            // to the next screen.
                            checkSuccess(verifyCode.toString())
                        } else showMessage(it.msg)
                    }.onFailure {
                        hideLoading(); showMessage(it.getErrorMsg())
                    }
            }
        }
    }

    private fun checkSuccess(verifyCode: String) {
        // Targets 1 and 2 open the same phone screen with different type values. Any other value
        // opens nothing.
        when (target) {
            1 -> ARouter.getInstance().build("/account/modify_phone")
                .withInt("type", 1).navigation(this)
            2 -> ARouter.getInstance().build("/account/modify_phone")
                .withInt("type", 2).navigation(this)
            3 -> ARouter.getInstance().build("/account/modify_password")
                .withString("reason", "modify_password").withString("phone", mobile)
                .withString("verifyCode", verifyCode).navigation(this)
            4 -> ARouter.getInstance().build("/account/modify_pay_password")
                .withString("phone", mobile).withString("verifyCode", verifyCode).navigation(this)
        }
        // Runs after every branch, including unmatched targets, so this screen always closes after
        // a successful check.
        finish()
    }

}
