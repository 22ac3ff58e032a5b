/*
 * Covers the login flows against the fake server and UserManager: password and SMS login,
 * registration, password reset, switching between saved accounts, and WeChat login with phone
 * binding. Most flows start from the me tab's login prompt. Success is judged by UserManager's
 * current user, by which screens finish or start, and by toasts. requestSmsCode ties the SMS steps
 * together: it taps get-code, passes the image captcha and waits until the server holds a code for
 * that phone, which the test then types. debounce is called between repeated taps on one button,
 * because the app ignores a second tap that comes within 1 s.
 */
package com.dalrolix.app.ui.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.passCaptcha
import com.dalrolix.app.R
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.installPhoneApps
import com.dalrolix.app.weChatSignIn
import com.dalrolix.app.wxapi.WXEntryActivity
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.me.MeFragment
import com.dalrolix.app.ui.me.SettingActivity
import com.dalrolix.app.ui.me.account.ModifyPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Login: password, SMS, register, forgotten password, saved accounts, WeChat phone binding. */
class LoginTest : AppTest() {

    /** The login screen, opened as the me tab's login prompt opens it. */
    private fun openLogin(): Activity {
        // Tapping the nickname on the me tab while logged out is the way into LoginActivity used
        // here.
        val page = openMainTabPage<MeFragment>(R.id.ll_me)
        page.view<View>(R.id.tv_nick_name).performClick()
        return awaitStarted("the login screen").also { assertTrue(it is LoginActivity) }
    }

    /**
     * Fills both fields and sets the agreement box before tapping. agree = false is how the rules
     * test triggers the agreement hint.
     */
    private fun Activity.passwordLogin(account: String, password: String, agree: Boolean = true) {
        view<EditText>(R.id.et_phone_number).setText(account)
        view<EditText>(R.id.et_password).setText(password)
        view<CheckBox>(R.id.checkbox).isChecked = agree
        view<View>(R.id.tv_login).performClick()
    }

    @Test
    fun passwordLoginFromTheMeTab() {
        val login = openLogin()
        login.passwordLogin("lifang_dental", "li888888")
        waitFor("the login") { login.isFinishing }
        // The account name lifang_dental resolves to member 10002, whose nickname is loaded into
        // userInfo.
        assertEquals("10002", UserManager.instance.userId)
        assertEquals("李芳", UserManager.instance.userInfo!!.nickname)
    }

    @Test
    fun aProtectedRouteLandsOnLoginThenOpensAfterIt() {
        // /common/setting needs a login, so navigation lands on LoginActivity. The screen keeps
        // the path in originPath and opens it once the login succeeds.
        ARouter.getInstance().build("/common/setting").navigation(launch(Activity::class.java))
        val login = awaitStarted("the login screen") as LoginActivity
        assertEquals("/common/setting", login.originPath)
        login.passwordLogin("13800138001", "abc123456")
        assertTrue(awaitStarted("the settings") is SettingActivity)
    }

    @Test
    fun passwordLoginRules() {
        val login = openLogin()
        login.passwordLogin("13800138001", "abc123456", agree = false)
        waitFor("the hint") { ShadowToast.getTextOfLatestToast() == "请同意用户协议与隐私政策" }
        // Without this wait, the next tap on tv_login would fall inside the ignore window and do
        // nothing.
        debounce()
        login.passwordLogin("13800138001", "wrong-pass")
        waitFor("the backend's answer") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertFalse(UserManager.instance.isLogin())
        // the agreement ticked on the register screen is ticked here too
        login.view<CheckBox>(R.id.checkbox).isChecked = false
        login.view<View>(R.id.tv_register).performClick()
        awaitStarted("the register screen").view<CheckBox>(R.id.checkbox).isChecked = true
        // The login screen's box follows the one ticked on the register screen, without being
        // touched.
        waitFor("the agreement ticked") { login.view<CheckBox>(R.id.checkbox).isChecked }
    }

    @Test
    fun smsLoginWithACaptchaAndTheTextedCode() {
        val login = openLogin()
        login.view<View>(R.id.iv_short_message).performClick()
        val sms = awaitStarted("the SMS login")
        sms.view<EditText>(R.id.et_phone_number).setText("13800138001")
        requestSmsCode(sms)
        // a wrong code is refused; the texted one logs in, closes the login screen and opens the main screen
        sms.view<EditText>(R.id.et_verify_code).setText(wrongCode(server.smsCode("13800138001")))
        sms.view<View>(R.id.tv_login).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        sms.view<EditText>(R.id.et_verify_code).setText(server.smsCode("13800138001"))
        debounce()
        sms.view<View>(R.id.tv_login).performClick()
        waitFor("the login") { UserManager.instance.isLogin() }
        assertEquals("10001", UserManager.instance.userId)
        // The SMS login finishes the earlier LoginActivity and starts MainActivity.
        assertTrue(login.isFinishing)
        assertEquals("com.dalrolix.app.ui.home.MainActivity", awaitIntent("the main screen").component!!.className)
    }

    @Test
    fun aWrongCaptchaSendsNoSmsAndAnExpiredCodeIsRefused() {
        // Launched directly, so no login screen sits underneath.
        val sms = launch(VerifyCodeLoginActivity::class.java)
        sms.view<EditText>(R.id.et_phone_number).setText("13800138001")
        sms.view<View>(R.id.tv_get_verify_code).performClick()
        val popup = popups(sms).last()
        // The server refuses this captcha answer and holds no code for the phone afterwards.
        popup.view<EditText>(R.id.et_verify_code).setText("0000")
        debounce()
        popup.view<View>(R.id.tv_yes).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "图形验证码错误" }
        assertEquals(null, server.smsCode("13800138001"))

        debounce()
        requestSmsCode(sms)
        // The code is expired on the server after it was sent, and the still-matching code is then
        // typed, so only the expiry causes the refusal.
        server.expireSmsCode("13800138001")
        sms.view<EditText>(R.id.et_verify_code).setText(server.smsCode("13800138001"))
        sms.view<View>(R.id.tv_login).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码已过期，请重新获取" }
        assertFalse(UserManager.instance.isLogin())
    }

    @Test
    fun registerANewAccountThatCanThenLogIn() {
        val login = openLogin()
        login.view<View>(R.id.tv_register).performClick()
        val register = awaitStarted("the register screen")
        register.view<CheckBox>(R.id.checkbox).isChecked = true
        register.view<EditText>(R.id.et_phone_number).setText("13700137003")
        requestSmsCode(register)
        register.view<EditText>(R.id.et_verify_code).setText(server.smsCode("13700137003"))
        register.view<EditText>(R.id.et_password).setText("new123456")
        register.view<EditText>(R.id.et_password_2).setText("new123456")
        register.view<View>(R.id.tv_register).performClick()
        waitFor("the registration") { register.isFinishing }
        login.passwordLogin("13700137003", "new123456")
        waitFor("the login") { UserManager.instance.isLogin() }
        // A new account's nickname is its phone with the middle masked: 13700137003 gives
        // 137****7003.
        assertEquals("137****7003", UserManager.instance.userInfo!!.nickname)
    }

    @Test
    fun registerRules() {
        val register = launch(RegisterActivity::class.java)
        register.view<CheckBox>(R.id.checkbox).isChecked = true
        // a taken phone gets no captcha
        register.view<EditText>(R.id.et_phone_number).setText("13800138001")
        register.view<View>(R.id.tv_get_verify_code).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        // No popup shows, so no image captcha was offered for the taken phone.
        assertTrue(popups(register).none { it.isShow })
        register.view<EditText>(R.id.et_phone_number).setText("13700137003")
        register.view<EditText>(R.id.et_verify_code).setText("123456")
        // 12345 has five characters, one below the six that the hint asks for.
        register.view<EditText>(R.id.et_password).setText("12345")
        register.view<EditText>(R.id.et_password_2).setText("12345")
        register.view<View>(R.id.tv_register).performClick()
        waitFor("the hint") { ShadowToast.getTextOfLatestToast() == "密码不得少于6位" }
        // Both passwords are now long enough but differ, so only the match rule fails.
        register.view<EditText>(R.id.et_password_2).setText("123456")
        register.view<EditText>(R.id.et_password).setText("123457")
        debounce()
        register.view<View>(R.id.tv_register).performClick()
        waitFor("the hint") { ShadowToast.getTextOfLatestToast() == "两次密码不一致" }
    }

    @Test
    fun forgottenPasswordIsResetBySms() {
        val login = openLogin()
        login.view<View>(R.id.tv_forget_password).performClick()
        val forget = awaitStarted("the forgotten-password screen")
        forget.view<EditText>(R.id.et_phone_number).setText("13900139002")
        requestSmsCode(forget)
        forget.view<EditText>(R.id.et_verify_code).setText(server.smsCode("13900139002"))
        // The texted code moves the reset on to ModifyPasswordActivity, where the new password is
        // set.
        forget.view<View>(R.id.tv_next_step).performClick()
        val modify = awaitStarted("the new password screen")
        assertTrue(modify is ModifyPasswordActivity)
        modify.view<EditText>(R.id.et_new_password).setText("fang2026")
        modify.view<EditText>(R.id.et_new_password_again).setText("fang2026")
        modify.view<View>(R.id.tv_yes).performClick()
        // the new password logs in on the login screen that the reset opens
        awaitStarted("the login screen").passwordLogin("lifang_dental", "fang2026")
        waitFor("the login with the new password") { UserManager.instance.userId == "10002" }
    }

    @Test
    fun switchBetweenSavedAccounts() {
        // Logs in both accounts in turn, so both are stored and 10001 is the current one.
        for ((id, name) in listOf("10002" to "李芳", "10001" to "张医生"))
            UserManager.instance.login(id, server.issueToken(id), GsonUtils.fromJson("{\"id\":\"$id\",\"nickname\":\"$name\"}", UserInfo::class.java))
        val switch = launch(SwitchAccountActivity::class.java)
        waitFor("both accounts") { texts(switch).containsAll(listOf("李芳", "当前账号")) }
        // Tapping a stored account's name switches UserManager to it.
        tap(switch.window.decorView, "李芳")
        waitFor("the switch") { UserManager.instance.userId == "10002" }
        // a stored account whose token the backend no longer takes asks for a new login
        server.reset()
        tap(switch.window.decorView, "张医生")
        waitFor("the expired login popup") { popups(switch).any { it is CommonConfirmPopup && it.isShow } }
        tap(popups(switch).last(), "确定")
        assertTrue(awaitStarted("the login screen") is LoginActivity)
        // The failed switch leaves 10002 as the current user.
        assertEquals("10002", UserManager.instance.userId)
    }

    @Test
    fun weChatLoginBindsAPhoneOnceThenLogsStraightIn() {
        // The phone apps are installed first, so that the WeChat button's intent goes to
        // com.tencent.mm.
        installPhoneApps()
        val login = openLogin()
        login.view<CheckBox>(R.id.checkbox).isChecked = true
        debounce()
        login.view<View>(R.id.iv_wechat).performClick()
        assertEquals("com.tencent.mm", awaitIntent("WeChat asked for a code").component!!.packageName)
        // WXEntryActivity is started with the sign-in answer for wx-code-1, as WeChat would start
        // it.
        launch(WXEntryActivity::class.java, weChatSignIn("wx-code-1"))
        val bind = awaitStarted("the bind phone screen") as BindPhoneActivity
        bind.view<EditText>(R.id.et_phone_number).setText("13900139002")
        requestSmsCode(bind)
        bind.view<EditText>(R.id.et_verify_code).setText(server.smsCode("13900139002"))
        bind.view<View>(R.id.tv_bind).performClick()
        waitFor("the binding") { bind.isFinishing }
        // the bound account's id and token go back to the login screen, as Android hands a result back
        shadowOf(login).receiveResult(bind.intent, Activity.RESULT_OK, shadowOf(bind).resultIntent)
        waitFor("the login") { UserManager.instance.userId == "10002" }

        // Second round: the same code now logs in the bound account 10002 with no bind screen, and
        // the new login screen closes itself.
        UserManager.instance.logout()
        val again = launch(LoginActivity::class.java)
        launch(WXEntryActivity::class.java, weChatSignIn("wx-code-1"))
        waitFor("the login of the bound account, and the login screen closed") { UserManager.instance.userId == "10002" && again.isFinishing }
    }

    /** Lets the 1 s in which the app ignores a second tap on the same button pass. */
    private fun debounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))

    /**
     * Returns six digits that differ from [code]: 000000, or 111111 when the real code is itself
     * 000000.
     */
    private fun wrongCode(code: String) = if (code == "000000") "111111" else "000000"

    /** Taps the screen's get-code button, answers its image captcha and waits for the SMS. */
    private fun requestSmsCode(screen: Activity) {
        // The phone is read before the tap, so the wait below polls the server for that phone's
        // code.
        val phone = screen.view<TextView>(R.id.et_phone_number).text.toString()
        screen.view<View>(R.id.tv_get_verify_code).performClick()
        // The SMS is sent only after the image captcha is answered.
        passCaptcha(screen)
        waitFor("the SMS code") { server.smsCode(phone) != null }
    }
}
