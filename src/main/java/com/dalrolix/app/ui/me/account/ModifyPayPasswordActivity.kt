/*
 * Lets the user set a new payment password after a phone check. The phone number and verification
 * code arrive as route extras, and two input fields are validated locally. The values are then
 * sent in one PUT JSON request. Each eye icon flips its own flag and reapplies that field's input
 * type and icon. Loading is shown before the request and hidden in both result branches. On an ok
 * result the screen posts SetPayPasswordEvent and closes.
 */
package com.dalrolix.app.ui.me.account

import android.text.InputType
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityModifyPayPasswordBinding
import com.dalrolix.app.event.SetPayPasswordEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * 修改支付密码
 */
@Route(path = RouterPath.MODIFY_PAY_PASSWORD)
class ModifyPayPasswordActivity : BaseActivity<ActivityModifyPayPasswordBinding>() {

    /**
     * Filled from intent extras by the Autowired injector and sent unchanged as "mobile" and
     * "phone_yzm", so either may be null if the caller left it out.
     */
    @JvmField @Autowired var phone: String? = null
    @JvmField @Autowired var verifyCode: String? = null

    /**
     * False means masked; each flag is read only by its own toggle method.
     */
    private var password1Visibility = false
    private var password2Visibility = false

    override fun getViewBinding(): ActivityModifyPayPasswordBinding {
        return ActivityModifyPayPasswordBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.ivPassword1Visibility.setOnClickListener {
            password1Visibility = !password1Visibility
            togglePassword1Visibility()
        }
        binding.ivPassword2Visibility.setOnClickListener {
            password2Visibility = !password2Visibility
            togglePassword2Visibility()
        }
        // Applies the initial state: both flags start false, so both fields begin masked with the
        // invisible icon.
        togglePassword1Visibility()
        togglePassword2Visibility()

        // Repeated taps inside the debounce window are dropped, so one burst of taps starts only
        // one request.
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            modifyPayPassword()
        }
    }

    private fun togglePassword1Visibility() {
        // Plain TYPE_CLASS_TEXT shows the characters, and OR-ing in TYPE_TEXT_VARIATION_PASSWORD
        // masks them.
        binding.etNewPassword.inputType = if(password1Visibility){
            InputType.TYPE_CLASS_TEXT
        }else{
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.ivPassword1Visibility.setImageResource(
            if(password1Visibility) R.drawable.icon_password_visibility else R.drawable.icon_password_invisible
        )
    }

    private fun togglePassword2Visibility() {
        binding.etNewPasswordAgain.inputType = if(password2Visibility){
            InputType.TYPE_CLASS_TEXT
        }else{
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.ivPassword2Visibility.setImageResource(
            if(password2Visibility) R.drawable.icon_password_visibility else R.drawable.icon_password_invisible
        )
    }

    /**
     * Checks run in order and stop at the first failure: empty new password, empty confirmation,
     * under 6 characters, then mismatch. For example, "12345" typed twice fails on length, while
     * "123456" and "123457" fail on mismatch.
     */
    private fun modifyPayPassword(){
        KeyboardUtils.hideSoftInput(this)
        val newPassword = binding.etNewPassword.text
        val confirmPassword = binding.etNewPasswordAgain.text
        if(newPassword.isNullOrEmpty()){
            showMessage("支付密码不能为空")
            return
        }
        if(confirmPassword.isNullOrEmpty()){
            showMessage("再次输入支付密码不能为空")
            return
        }
        if(newPassword.length < 6){
            showMessage("支付密码至少为6位")
            return
        }
        // Compares the text content as strings rather than the Editable objects.
        if(newPassword.toString() != confirmPassword.toString()){
            showMessage("两次输入的密码不一致")
            return
        }

        showLoading()
        // The coroutine is tied to the activity's lifecycle, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            RxHttp.putJson("v2/api/member/paypwd/enable_paypwd")
                .add("mobile",phone)
                .add("phone_yzm",verifyCode)
                .add("payPassword",newPassword.toString())
                .add("payPassword2",confirmPassword.toString())
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    // A parsed response can still be a rejection; its msg is shown and the screen
                    // stays open for another try.
                    if(it.isOk()){
                        showMessage("修改成功")
                        // Posted before finish so listeners learn the payment password has been
                        // set.
                        EventBus.getDefault().post(SetPayPasswordEvent())
                        finish()
                    }else{
                        showMessage(it.msg)
                    }
                }.onFailure {
                    // Reached when the request throws, for example on a network or parse error.
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
