/*
 * Every login path (password, WeChat code, carrier gateway token, or a phone bound after WeChat)
 * ends in getUserInfo, which loads the profile with the new token, stores the login in
 * UserManager, posts LoginEvent, reopens originPath and finishes. Each path shows the loading
 * indicator before its first request, and only getUserInfo hides it on success, so it stays up
 * across both requests. EventBus is registered in initViews and unregistered in onDestroy, and it
 * delivers WeChat's answer and changes to the agreement checkbox. An unbound WeChat account leaves
 * for the bind-phone screen and returns through onActivityResult.
 */
package com.dalrolix.app.ui.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.dalrolix.app.R
import com.dalrolix.app.app.Constant
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityLoginBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.UserProtocolEvent
import com.dalrolix.app.event.WeChatLoginEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.LoginAttr
import com.dalrolix.app.http.res.LoginResult
import com.dalrolix.app.http.res.ThirdPartyLoginResult
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.http.service.CommonAPI
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.effective.android.panel.utils.hideSoftInput
import com.dalrolix.stub.auth.GatewayAuth
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Account and password login, with the entries to SMS login, register, forgotten password, WeChat
 * and one-key login. Opened on its own or by LoginInterceptor, which passes the interrupted route
 * as originPath with its extras; after login that route opens.
 */
@Route(path = RouterPath.LOGIN)
class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener {

    /**
     * Filled from the extra of the same name by ARouter's injection. When it is null, a successful
     * login only finishes this screen.
     */
    @Autowired
    @JvmField
    var originPath: String? = null

    /**
     * Starts true so that the toggle in initViews flips it to false, and the password is hidden
     * when the screen first shows.
     */
    private var passwordVisibility = true

    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun initViews() {
        // Needed for onWeChatLogin and onUserProtocol to receive events, and balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        // Without this movement method the HighlightSpan clicks below would not reach their
        // handlers.
        binding.tvSoftProtocol.movementMethod = ClickableMovementMethod.getInstance()
        // Each bracketed title is found in the string resource and replaced by a coloured
        // clickable span that opens the web route. greenChannel skips ARouter's interceptors. If
        // the resource lacks the exact title text, no span is added.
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
        // Repeated taps within the debounce window are dropped, so one tap starts at most one
        // request or navigation. The visibility toggle is registered outside this and reacts to
        // every tap.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.ivClear, binding.tvLogin, binding.tvForgetPassword, binding.tvRegister,
                binding.ivShortMessage, binding.ivWechat, binding.ivAuthLogin
            ), this
        )
        binding.ivPasswordVisibility.setOnClickListener(this)
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift
                // as text appears.
                binding.ivClear.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        togglePasswordVisibility()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        // The keyboard is closed before any tap is handled, including the taps that only navigate.
        hideSoftInput()
        when (v.id) {
            R.id.iv_clear -> binding.etPhoneNumber.text.clear()
            R.id.iv_password_visibility -> togglePasswordVisibility()
            R.id.tv_login -> login()
            R.id.tv_forget_password -> ARouter.getInstance().build(RouterPath.FIND_PASSWORD).navigation(this)
            R.id.tv_register -> ARouter.getInstance().build(RouterPath.REGISTER).navigation(this)
            R.id.iv_short_message -> ARouter.getInstance().build(RouterPath.LOGIN_WITH_VERIFY_CODE).navigation(this)
            // WeChat and one-key login check the agreement here. Password login checks it inside
            // login(), after the field checks.
            R.id.iv_wechat -> if (agreed()) weChatLogin()
            R.id.iv_auth_login -> if (agreed()) authLogin()
        }
    }

    private fun togglePasswordVisibility() {
        // The new state is flipped first and then applied. VISIBLE_PASSWORD shows the typed
        // characters, and PASSWORD masks them.
        passwordVisibility = !passwordVisibility
        if (passwordVisibility) {
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.ivPasswordVisibility.setImageResource(R.drawable.icon_password_visibility)
        } else {
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.ivPasswordVisibility.setImageResource(R.drawable.icon_password_invisible)
        }
    }

    private fun agreed(): Boolean {
        // The message appears only when the box is unchecked. The result is then read from the
        // checkbox itself.
        if (!binding.checkbox.isChecked) showMessage("请同意用户协议与隐私政策")
        return binding.checkbox.isChecked
    }

    private fun login() {
        val account = binding.etPhoneNumber.text
        val password = binding.etPassword.text
        // The checks run in the order account, password, agreement, and the first failure stops
        // the login. For example, with both fields empty only the account message is shown.
        if (account.isEmpty()) {
            showMessage("请输入手机号/用户名")
            return
        }
        if (password.isEmpty()) {
            showMessage("请输入密码")
            return
        }
        if (!agreed()) return
        lifecycleScope.launch {
            // On success the indicator is left up, and getUserInfo hides it.
            showLoading()
            RxHttp.postJson(CommonAPI.PASSWORD_LOGIN)
                .add("username", account.toString())
                .add("password", password.toString())
                .toAwait<HttpResult<LoginResult, LoginAttr>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        // The server's custId and newTokenId become the user id and token for the
                        // profile request.
                        getUserInfo(it.content.custId, it.content.newTokenId)
                    } else {
                        hideLoading()
                        showMessage(it.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /** Asks WeChat for an authorisation code; WeChat's answer comes back as a WeChatLoginEvent. */
    private fun weChatLogin() {
        val api = WXAPIFactory.createWXAPI(applicationContext, Constant.WX_APP_ID, true)
        if (!api.isWXAppInstalled) {
            showMessage("您还未安装微信客户端")
            return
        }
        api.registerApp(Constant.WX_APP_ID)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // The state value is sent with the request and returned by WeChat with its answer.
            state = "login"
        })
    }

    /**
     * Runs on the posting thread; lifecycleScope launches the request on the main dispatcher.
     */
    @Subscribe
    fun onWeChatLogin(event: WeChatLoginEvent) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get(CommonAPI.WE_CHAT_LOGIN)
                .addQuery("code", event.wechatCode)
                .toAwait<HttpResult<String?, ThirdPartyLoginResult>>()
                .awaitResult()
                .onSuccess {
                    // There are three outcomes: OK with a cust_id logs in with content as the
                    // token; OK without one means no bound account; anything else shows the server
                    // message.
                    val userId = it.attrs.cust_id
                    if (it.isOk() && userId != null) {
                        getUserInfo(userId, it.content)
                    } else if (it.isOk()) {
                        // no account bound to this WeChat yet: bind a phone first
                        hideLoading()
                        // Started for a result, and the answer arrives in onActivityResult under
                        // REQUEST_BIND_PHONE.
                        ARouter.getInstance().build(RouterPath.BIND_PHONE)
                            .withString("wechatUserId", it.attrs.weixinUserId)
                            .navigation(this@LoginActivity, REQUEST_BIND_PHONE)
                    } else {
                        hideLoading()
                        showMessage(it.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful bind with data and a userId continues. A cancel or missing extras
        // leaves the screen unchanged and shows no loading.
        if (requestCode == REQUEST_BIND_PHONE && resultCode == Activity.RESULT_OK && data != null) {
            val userId = data.getStringExtra("userId")
            if (userId != null) {
                showLoading()
                // The token extra may be null and is passed on as it is.
                getUserInfo(userId, data.getStringExtra("token"))
            }
        }
    }

    /** One-key login through the carrier's gateway: its token is exchanged for a login. */
    private fun authLogin() {
        // On failure only a message is shown. No loading needs hiding, because showLoading runs
        // only after a token arrives.
        GatewayAuth.getToken(this, object : GatewayAuth.TokenListener {
            override fun onToken(token: String) {
                lifecycleScope.launch {
                    showLoading()
                    RxHttp.postForm(CommonAPI.GATEWAY_AUTH_LOGIN)
                        .add("token", token)
                        .toAwait<HttpResult<String, ThirdPartyLoginResult>>()
                        .awaitResult()
                        .onSuccess {
                            // Unlike the WeChat path, a missing cust_id here counts as failure and
                            // shows the server message.
                            val userId = it.attrs.cust_id
                            if (it.isOk() && userId != null) {
                                getUserInfo(userId, it.content)
                            } else {
                                hideLoading()
                                showMessage(it.msg)
                            }
                        }.onFailure {
                            hideLoading()
                            showMessage(it.getErrorMsg())
                        }
                }
            }

            override fun onFailure(msg: String) {
                showMessage(msg)
            }
        })
    }

    /**
     * The new token goes in the tokenId header, because UserManager does not hold the login yet at
     * this point.
     */
    private fun getUserInfo(userId: String, token: String?) {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/cust/infomation")
                .addHeader("tokenId", token)
                .toAwait<HttpResult<UserInfo, Any?>>()
                .awaitResult()
                .onSuccess {
                    // The indicator shown by the calling path is hidden whatever the result.
                    hideLoading()
                    if (it.isOk()) {
                        showMessage("登录成功")
                        // The login is stored before LoginEvent is posted, so subscribers can
                        // already read the user.
                        UserManager.instance.login(userId, token!!, it.content)
                        EventBus.getDefault().post(LoginEvent())
                        // The interrupted route is rebuilt with this activity's own extras, which
                        // carry those of the original navigation. finish then takes the login
                        // screen out of the back stack.
                        originPath?.let { path ->
                            ARouter.getInstance().build(path).with(intent.extras).navigation(this@LoginActivity)
                        }
                        finish()
                    } else {
                        // On a failed profile request the user stays on this screen with the
                        // server message.
                        showMessage("登录失败" + it.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    @Subscribe
    fun onUserProtocol(event: UserProtocolEvent) {
        // Keeps the checkbox in step with an agreement accepted or declined elsewhere.
        binding.checkbox.isChecked = event.isChecked
    }

    companion object {
        /**
         * Request code that ties the bind-phone result to this screen.
         */
        private const val REQUEST_BIND_PHONE = 100
    }
}
