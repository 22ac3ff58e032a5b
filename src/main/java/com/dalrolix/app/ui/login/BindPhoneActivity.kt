/*
 * Lets a user who signed in through WeChat link a mobile number, then hands the resulting user id
 * and token back to the calling screen. Both buttons go through onClick. The code button checks
 * the number, shows an image captcha popup, sends the SMS request and starts a 60-second countdown
 * on success. The bind button checks the number and SMS code and sends them with the injected
 * wechatUserId. A successful bind ends the activity with RESULT_OK, and requests run in
 * lifecycleScope, so they stop when the activity is destroyed.
 */
package com.dalrolix.app.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityBindPhoneBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.BindResult
import com.dalrolix.app.ui.common.ImageVerifyCodePopup
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * Description : 微信登录第一次绑定手机号
 */
@Route(path = RouterPath.BIND_PHONE)
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>(), View.OnClickListener {
    // 第三方唯一的标识, 用于微信绑定手机号时,微信标识id
    @Autowired
    @JvmField
    var wechatUserId: String? = null

    /**
     * 验证码发送的轮询，从60秒倒数到1秒
     */
    private val verifyCodeInterval by lazy {
        // Created on the first start(), and life(this) ties it to this activity. Each tick writes
        // the remaining count, for example "30S", and finish restores the normal label.
        Interval(1, 1, TimeUnit.SECONDS, 60)
            .life(this)
            .subscribe {
                // The button is disabled on every tick, so a second SMS cannot be requested during
                // the countdown.
                binding.tvGetVerifyCode.isEnabled = false
                binding.tvGetVerifyCode.text = "${it}S"
            }
            .finish {
                binding.tvGetVerifyCode.isEnabled = true
                binding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
            }
    }

    override fun getViewBinding(): ActivityBindPhoneBinding =
        ActivityBindPhoneBinding.inflate(layoutInflater)

    override fun initViews() {
        // Both views share onClick, and quick repeated taps on either are dropped, so one tap
        // sends one request.
        ClickUtils.applySingleDebouncing(
            arrayOf(binding.tvGetVerifyCode, binding.tvBind),
            this
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //获取验证码
            R.id.tv_get_verify_code -> getVerifyCode()
            //绑定手机号
            R.id.tv_bind -> bindPhone()
        }
    }

    /**
     * 获取短信验证码
     */
    private fun getVerifyCode() {
        hideSoftInput()
        val phoneNumber = binding.etPhoneNumber.text
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            showMessage("请输入手机号码")
            return
        }
        // This is only a format check, done before any network call.
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            showMessage("手机号码格式不正确")
            return
        }
        // The SMS is never requested directly: the image captcha must be completed first.
        getImageVerifyCode(phoneNumber.toString())
    }

    /**
     * 获取图形验证码
     */
    private fun getImageVerifyCode(phone: String) {
        XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ImageVerifyCodePopup(
                    this,
                    object : ImageVerifyCodePopup.ImageVerifyCodeCallback {
                        override fun onComplete(imageCode: String) {
                            // The phone number checked earlier is reused, so edits to the field
                            // while the popup is open are ignored.
                            sendVerifyCode(phone, imageCode)
                        }
                    })
            )
            .show()
    }

    /**
     * 发送短信验证码
     */
    private fun sendVerifyCode(phone: String, imageVerifyCode: String) {
        lifecycleScope.launch {
            // The phone number and image code go as query parameters. The result payload types are
            // not used; only isOk and msg are read.
            val request = RxHttp.get("v2/api/public/yzm/send")
                .addQuery("mobile", phone)
                .addQuery("yzm", imageVerifyCode)
                .toAwait<HttpResult<Any?, Any?>>()
            runCatching { request.await() }
                // 协程已取消时抛出取消原因，否则按请求失败处理
                .onFailure { throwCancellationCause(it, coroutineContext) }
                .onSuccess {
                    if (it.isOk()) {
                        showMessage("短信发送成功，请注意查收")
                        // The countdown starts only after the server accepts the send, so a failed
                        // send leaves the button usable at once.
                        verifyCodeInterval.start()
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
     * 绑定手机号
     */
    private fun bindPhone() {
        hideSoftInput()
        val phoneNumber = binding.etPhoneNumber.text
        val verifyCode = binding.etVerifyCode.text
        // The checks run in order and stop at the first failure, so only one message is shown per
        // tap.
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            showMessage("请输入手机号码")
            return
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            showMessage("手机号码格式不正确")
            return
        }
        if (verifyCode == null || verifyCode.isEmpty()) {
            showMessage("请输入短信验证码")
            return
        }
        // Length is checked only from below: "12345" is rejected, while "1234567" passes on to the
        // server.
        if (verifyCode.length < 6) {
            showMessage("验证码格式不正确")
            return
        }
        bindPhone(phoneNumber.toString(), verifyCode.toString())
    }

    /**
     * 绑定手机号
     */
    private fun bindPhone(phone: String, verifyCode: String) {
        lifecycleScope.launch {
            // wechatUserId is sent as quickUserId, and it is null if the launch intent lacked it
            // (the injector logs that case).
            val request = RxHttp.get("v2/api/common/bindPhone?reg_source=2022")
                .addQuery("quickUserId", wechatUserId)
                .addQuery("mobile", phone)
                .addQuery("checkCode", verifyCode)
                .addQuery("quickType", 1180)
                .toAwait<HttpResult<String, BindResult>>()
            runCatching { request.await() }
                // 协程已取消时抛出取消原因，否则按请求失败处理
                .onFailure { throwCancellationCause(it, coroutineContext) }
                .onSuccess {
                    if (it.isOk()) {
                        // attrs.cust_id becomes the user id, and content becomes the token
                        // returned to the caller.
                        val userId = it.attrs.cust_id
                        val token = it.content
                        val intent = Intent().apply {
                            putExtra("userId", userId)
                            putExtra("token", token)
                        }
                        // The caller reads "userId" and "token" from this result, while any
                        // failure keeps the activity open for another try.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
