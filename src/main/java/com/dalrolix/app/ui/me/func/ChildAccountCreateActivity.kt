/*
 * Collects a phone number, nickname and SMS code to create a child account, posting it to the
 * server and closing on success. Getting the SMS code is a two-step flow: a valid phone number
 * opens an image-code popup, whose result is sent with the number to request the SMS. A lazily
 * built countdown then blocks further requests. A successful save posts a ChildAccountUpdateEvent
 * on the default EventBus before finishing, so other screens can react.
 */
package com.dalrolix.app.ui.me.func

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityChildAccountCreateBinding
import com.dalrolix.app.event.ChildAccountUpdateEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqAddChildAccount
import com.dalrolix.app.ui.common.ImageVerifyCodePopup
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.CHILD_ACCOUNT_CREATE)
class ChildAccountCreateActivity : BaseActivity<ActivityChildAccountCreateBinding>() {
    override fun getViewBinding(): ActivityChildAccountCreateBinding = ActivityChildAccountCreateBinding.inflate(layoutInflater)
    override fun initViews() {
        // Single debouncing drops rapid repeat taps, so one tap cannot fire two SMS or save
        // requests.
        ClickUtils.applySingleDebouncing(binding.tvGetVerifyCode) { getVerifyCode() }
        ClickUtils.applySingleDebouncing(binding.tvSave) { checkNull() }
    }

    /**
     * Checks run in a fixed order (phone empty, phone format, nickname, code), and the first
     * failure shows its message and stops, so at most one message appears per tap.
     */
    private fun checkNull() {
        val phoneNumber = binding.etPhoneNumber.text
        val nickName = binding.etNickName.text
        val verifyCode = binding.etVerifyCode.text
        if (phoneNumber.isNullOrEmpty()) {
            showMessage("请输入手机号")
            return
        } else if (!RegexUtils.isMobileSimple(phoneNumber)) {
            showMessage("手机号码格式不正确")
            return
        } else if (nickName.isNullOrEmpty()) {
            showMessage("请输入昵称")
            return
        } else if (verifyCode.isNullOrEmpty()) {
            showMessage("请输入验证码")
            return
        }
        // The switch state is sent as an integer flag: 1 when checked, otherwise 0.
        val check = if (binding.sbCheckOrder.isChecked) 1 else 0
        val reqChildAccount = ReqAddChildAccount(phoneNumber.toString(), nickName.toString(),
            verifyCode.toString(), check)
        submit(reqChildAccount)
    }

    /**
     * The loading indicator shown here is hidden on both the success and failure paths.
     */
    private fun submit(reqChildAccount: ReqAddChildAccount) {
        showLoading()
        lifecycleScope.launch {
            RxHttp.postBody("v2/api/sub/account/add").setBody(reqChildAccount)
                .toAwait<HttpResult<Any?, Any?>>().awaitResult()
                .onSuccess {
                    hideLoading()
                    showMessage(it.msg)
                    // The server message is shown even when the result is not OK; the event and
                    // finish happen only for an OK result, so a rejected request leaves the form
                    // for correction.
                    if (it.isOk()) {
                        EventBus.getDefault().post(ChildAccountUpdateEvent())
                        finish()
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * Built once on first use and tied to this activity's lifecycle by life(this). Each tick
     * disables the button and shows the tick value followed by S. When the countdown ends, the
     * button is re-enabled and its label restored.
     */
    private val verifyCodeInterval by lazy {
        Interval(1, 1, TimeUnit.SECONDS, 60).life(this).subscribe {
            binding.tvGetVerifyCode.isEnabled = false
            binding.tvGetVerifyCode.text = "${it}S"
        }.finish {
            binding.tvGetVerifyCode.isEnabled = true
            binding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
        }
    }

    private fun getVerifyCode() {
        val account = binding.etPhoneNumber.text
        if (account.isNullOrEmpty()) {
            showMessage("请输入手机号")
        } else if (!RegexUtils.isMobileSimple(account)) {
            showMessage("手机号格式不正确")
        } else {
            XPopup.Builder(this)
                .isLightStatusBar(true).asCustom(ImageVerifyCodePopup(this,
                    object : ImageVerifyCodePopup.ImageVerifyCodeCallback {
                        // account is the field's live text, so the number sent is whatever the
                        // field holds when the popup completes.
                        override fun onComplete(imageCode: String) {
                            sendVerifyCode(account.toString(), imageCode)
                        }
                    })
                ).show()
        }
    }

    private fun sendVerifyCode(phoneNumber: String, imageVerifyCode: String) {
        lifecycleScope.launch {
            RxHttp.get("v2/api/public/yzm/send").addQuery("mobile", phoneNumber)
                .addQuery("yzm", imageVerifyCode)
                .toAwait<HttpResult<Any, Any>>().awaitResult()
                .onSuccess {
                    hideLoading()
                    // The countdown starts only on an OK result, so a failed send leaves the
                    // button usable for a retry.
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
}
