/*
 * Lets the user enter a new password twice, checks the pair locally, then sends it to one of two
 * server endpoints chosen by the reason field. The phone, verifyCode and reason fields come from
 * route extras; reason picks the endpoint, and phone and verifyCode are sent as they are. Control
 * runs from the debounced confirm button through checkEmpty into one request method. A successful
 * reply then either opens the login screen or clears the session and opens the main screen.
 */
package com.dalrolix.app.ui.me.account

import android.text.InputType
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.effective.android.panel.utils.hideSoftInput
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityModifyPasswordBinding
import com.dalrolix.app.event.LogoutEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

/**
 * Description：修改密码，支持忘记密码与短信验证码两种方式
 */
@Route(path = RouterPath.MODIFY_PASSWORD)
class ModifyPasswordActivity : BaseActivity<ActivityModifyPasswordBinding>() {
    /**
     * Sent as "mobile" in both requests with no local check, so a null value is passed to add
     * unchanged.
     */
    @Autowired
    @JvmField
    var phone: String? = null

    @Autowired
    @JvmField
    var verifyCode: String? = null

    /**
     * Only "modify_password" and "forgot_password" start a request; any other value, null
     * included, makes checkEmpty finish its checks and then do nothing.
     */
    @Autowired
    @JvmField
    var reason: String? = null


    //密码显示状态
    private var password1Visibility = false
    /**
     * Both flags start false, so initViews leaves both fields masked.
     */
    private var password2Visibility = false


	override fun getViewBinding(): ActivityModifyPasswordBinding  = ActivityModifyPasswordBinding.inflate(
        layoutInflater
    )

    override fun initViews() {
        // Single debouncing drops repeat taps within the ClickUtils window, which limits duplicate
        // submissions of the same password.
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            checkEmpty()
        }
        binding.ivPassword1Visibility.setOnClickListener {
            password1Visibility = !password1Visibility // 切换显示状态
            togglePassword1Visibility()
        }
        binding.ivPassword2Visibility.setOnClickListener {
            password2Visibility = !password2Visibility // 切换显示状态
            togglePassword2Visibility()
        }
        // 初始化密码输入框的显示状态
        togglePassword1Visibility()
        togglePassword2Visibility()
    }

    /**
     * Plain TYPE_CLASS_TEXT shows the characters and adding the password variation masks them; the
     * icon is set from the same flag so it always matches the field.
     */
    private fun togglePassword1Visibility() {
        binding.etNewPassword.inputType = if (password1Visibility) {
            InputType.TYPE_CLASS_TEXT // 显示文本
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD // 隐藏文本
        }
        binding.ivPassword1Visibility.setImageResource(
            if (password1Visibility) R.drawable.icon_password_visibility else R.drawable.icon_password_invisible)
    }

    /**
     * Same logic as the first field, kept separate so each eye icon affects only its own input.
     */
    private fun togglePassword2Visibility() {
        binding.etNewPasswordAgain.inputType = if (password2Visibility) {
            InputType.TYPE_CLASS_TEXT // 显示文本
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD // 隐藏文本
        }
        binding.ivPassword2Visibility.setImageResource(
            if (password2Visibility) R.drawable.icon_password_visibility else R.drawable.icon_password_invisible)
    }


    /**
     * 清理用户缓存
     */
    private fun clearData() {
        // Logout runs before the events are posted, so subscribers that react to them see the
        // cleared session.
        UserManager.instance.logout() // 清空缓存
        EventBus.getDefault().post(LogoutEvent()) // 退出登录广播
        EventBus.getDefault().post(RefreshShoppingCartEvent()) // 刷新购物车
    }

    private fun goLogin() {
        // Used after the forgot-password flow; this activity is not finished here, so it stays on
        // the back stack.
        ARouter.getInstance().build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim)
            .navigation(this@ModifyPasswordActivity)
    }

    private fun goMain() {
        ARouter.getInstance().build("/common/main").navigation(this)
    }


    /**
     * 校验数据是否正确
     */
    private fun checkEmpty() {
        // Checks run in order and stop at the first failure: "12345" typed twice passes the empty
        // and match checks, then fails the 6-character minimum, while "abcdef" and "abcdeg" stop
        // at the mismatch.
        hideSoftInput()
        val password1 = binding.etNewPassword.text
        val password2 = binding.etNewPasswordAgain.text
        if (password1.isNullOrEmpty()) {
            showMessage("密码不能为空")
            return
        }
        if (password2.isNullOrEmpty()) {
            showMessage("再次输入密码不能为空")
            return
        }
        // Converting to String compares the typed content rather than the two Editable objects.
        if (password1.toString() != password2.toString()) {
            showMessage("两次输入的密码不一致")
            return
        }
        if (password1.length < 6) {
            showMessage("请至少输入6位密码")
            return
        }
        // Two separate ifs, but reason can equal at most one of these strings, so at most one
        // request runs.
        if (reason == "modify_password") {
            modifyPasswordWithVerifyCode()
        }
        if (reason == "forgot_password") {
            modifyPasswordWithForgetPassword()
        }
    }

    //调用忘记密码修改接口
    private fun modifyPasswordWithForgetPassword() {
        val password1 = binding.etNewPassword.text
        val password2 = binding.etNewPasswordAgain.text
        // lifecycleScope cancels the coroutine, and with it the awaited request, when the activity
        // is destroyed.
        lifecycleScope.launch {
            showLoading()
            // awaitResult wraps thrown errors in a Result, so network and parse failures reach
            // onFailure instead of crashing the coroutine.
            val result = RxHttp.putJson("v2/api/common/updatePassword")
                .add("mobile", phone)
                .add("password", password1.toString())//密码
                .add("password2", password2.toString())//确认密码
                .add("vetificationCode", verifyCode)//短信验证码
                .toAwait<HttpResult<Any, Any>>().awaitResult()
            result.onSuccess {
                hideLoading()
                // A reply that arrives but is not ok shows the server's msg and keeps the user on
                // this screen to retry.
                if (it.isOk) {
                    showMessage("修改成功")
                    goLogin()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                // Loading is hidden on both paths so the dialog never stays up after a failure.
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

    //调用验证码修改密码接口
    private fun modifyPasswordWithVerifyCode() {
        val password1 = binding.etNewPassword.text
        val password2 = binding.etNewPasswordAgain.text
        lifecycleScope.launch {
            showLoading()
            // Differs from the forgot-password call in the endpoint, in the code's key
            // "phone_yzm", and in logging the user out on success.
            val result = RxHttp.putJson("v2/api/member/change/change_password")
                .add("mobile", phone)
                .add("password", password1.toString())//密码
                .add("password2", password2.toString())//确认密码
                .add("phone_yzm", verifyCode)//短信验证码
                .toAwait<HttpResult<Any, Any>>().awaitResult()
            result.onSuccess {
                hideLoading()
                if (it.isOk) {
                    showMessage("修改成功")
                    // Session data is cleared before navigating, so the main screen opens as
                    // logged out.
                    clearData()
                    goMain()
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                hideLoading()
                showMessage(it.errorMsg)
            }
        }
    }

}
