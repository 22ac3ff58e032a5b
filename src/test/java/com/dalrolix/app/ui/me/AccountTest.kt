/*
 * Drives the me tab's settings and account screens through a fake backend and checks both the
 * screens and the backend's stored records. Each test logs a member in, opens a screen by tapping
 * through the app or by launching it directly, fills fields and taps buttons, then waits for a
 * toast, a popup or a change in the server's data. The helpers below chain screens: openSettings
 * returns the settings screen, and open taps a row and returns the screen it started. verifiedStep
 * gets through the SMS identity check that the phone, password and pay password screens require
 * first. debounce is called between taps that come close together on one screen.
 */
package com.dalrolix.app.ui.me

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.passCaptcha
import com.dalrolix.app.ui.me.account.AccountDestroyActivity
import com.dalrolix.app.ui.me.account.AccountSafetyActivity
import com.dalrolix.app.ui.me.account.DestroyResultPopup
import com.dalrolix.app.ui.me.account.PersonalInfoActivity
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** Me jobs 2 to 11: settings and log out, general settings, about, personal info, account safety and destroy, identity check, phone, password and pay password. */
class AccountTest : AppTest() {

    /** Logs in the seeded member 10001 with the profile the backend holds, as a login would. */
    private fun login() {
        // The profile is the first members entry parsed into UserInfo, so member() reads the same
        // record the UI was given.
        UserManager.instance.login("10001", server.issueToken("10001"),
            GsonUtils.fromJson(server.data().getAsJsonArray("members")[0].toString(), UserInfo::class.java))
    }

    /**
     * Reads the server's live record on every call, so waitFor conditions built on it see updates
     * as the app saves them.
     */
    private fun member() = server.data().getAsJsonArray("members")[0].asJsonObject

    /** The me tab's page that [openSettings] opened the settings from. */
    private lateinit var mePage: View

    /** The settings screen, opened from the me tab's settings icon. */
    private fun openSettings(): Activity {
        // Keeps the me page so a later check can see the nickname it shows after a profile save.
        val page = openMainTabPage<MeFragment>(R.id.ll_me).also { mePage = it }
        page.view<View>(R.id.iv_setting).performClick()
        return awaitStarted("the settings").also { assertTrue(it is SettingActivity) }
    }

    /**
     * Taps the view with this id and returns whatever activity that tap started, so screens can be
     * chained in one expression.
     */
    private fun Activity.open(id: Int): Activity {
        view<View>(id).performClick()
        return awaitStarted("the screen behind $id")
    }

    /**
     * Moves the main looper's clock on by 1001 ms, so a following tap on the same screen is not
     * swallowed by a repeat-click guard.
     */
    private fun debounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))

    /**
     * Only the latest toast is checked, so a toast with the same text shown earlier would already
     * satisfy the wait.
     */
    private fun toast(text: String) = waitFor("\"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun settingsShowTheMemberAndLogOut() {
        login()
        val settings = openSettings()
        // The name and phone are the seeded member's, shown once the settings screen has loaded
        // the profile.
        assertTrue(texts(settings).containsAll(listOf("张医生", "13800138001")))
        settings.view<View>(R.id.tv_logout).performClick()
        // Confirms the log-out in the most recently shown popup.
        tap(popups(settings).last(), "确定")
        waitFor("the log-out") { settings.isFinishing }
        assertFalse(UserManager.instance.isLogin())
        assertTrue(server.requestLog().contains("GET v2/api/common/exit"))
    }

    @Test
    fun generalSettingsAreKeptPerMember() {
        login()
        val general = openSettings().open(R.id.rl_general)
        // The switches load asynchronously, so the click must wait for product push to show as on;
        // otherwise it could toggle the default instead of the stored value.
        waitFor("the switches") { general.view<CompoundButton>(R.id.sb_push_product).isChecked }
        general.view<CompoundButton>(R.id.sb_push_product).performClick()
        toast("保存成功")
        // The change must reach both the server's record and the in-memory profile.
        waitFor("the stored switch") { member().getAsJsonObject("setting").get("push_product").asInt == 0 }
        assertEquals(0, UserManager.instance.userInfo!!.setting!!.push_product)
        // the other member's switches are their own
        UserManager.instance.login("10002", server.issueToken("10002"), GsonUtils.fromJson("{\"id\":\"10002\"}", UserInfo::class.java))
        val other = launch(GeneralActivity::class.java)
        waitFor("the other member's switches") { other.view<CompoundButton>(R.id.sb_frequent_buy).isChecked }
        assertFalse(other.view<CompoundButton>(R.id.sb_push_product).isChecked)
        assertTrue(other.view<CompoundButton>(R.id.sb_save_history).isChecked)
    }

    @Test
    fun aboutChecksTheVersion() {
        login()
        val about = openSettings().open(R.id.rl_about)
        about.view<View>(R.id.cl_check_version).performClick()
        // the released 1.1.0 is newer than the installed build; the unreleased 2.0.0 is not offered
        waitFor("the update prompt") { popups(about).any { it.isShow } }
        // The update prompt names the version it offers.
        assertTrue(texts(popups(about).last()).contains("1.1.0"))
    }

    @Test
    fun personalInfoIsEditedAndSaved() {
        login()
        val info = openSettings().open(R.id.cl_personal_info)
        assertTrue(info is PersonalInfoActivity)
        info.view<View>(R.id.rl_nick_name).performClick()
        val input = popups(info).last()
        // Types the new nickname into the input popup that the nickname row opened.
        input.view<EditText>(R.id.et_input).setText("张明医生")
        tap(input, "确定")
        info.view<View>(R.id.rl_sex).performClick()
        tap(popups(info).last(), "女")
        info.view<View>(R.id.tv_save).performClick()
        waitFor("the saved profile") { member().get("nickname").asString == "张明医生" }
        // Picking 女 is stored on the server as gender 11.
        assertEquals(11, member().get("gender").asInt)
        // the profile is read back, and the screen closes
        toast("保存成功")
        waitFor("the screen closing") { info.isFinishing }
        // The me page kept by openSettings shows the saved nickname once the profile is read back.
        waitFor("the me tab's nickname") { mePage.view<TextView>(R.id.tv_nick_name).text.toString() == "张明医生" }
    }

    @Test
    fun aHeadImageFromTheAlbumIsUploadedAndServedBack() {
        login()
        // Launched directly, so mePage stays unset; this test never reads it.
        val info = launch(PersonalInfoActivity::class.java)
        info.view<View>(R.id.cl_head_image).performClick()
        tap(popups(info).last(), "相册选择")
        // The album's intent is captured so that its result can be delivered back to the profile
        // screen.
        val album = awaitIntent("the album")
        // the album hands back the picked photo, the crop screen its copy
        val photo = File(info.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }
        val media = LocalMedia().apply { path = Uri.fromFile(photo).toString() }
        // Answers the album request as the picker would, with the chosen media in the "result"
        // extra.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result", arrayListOf(media)))
        val crop = awaitStarted("the crop screen")
        waitFor("the crop screen closing") { crop.isFinishing }
        closeFinished() // the crop screen hands back its copy, the profile comes back on top
        // The upload is done once the local profile holds an icon URL that differs from the one
        // the server still has.
        waitFor("the upload") { UserManager.instance.userInfo!!.icon_url != member().get("icon_url").asString }
        info.view<View>(R.id.tv_save).performClick()
        waitFor("the saved head image") { member().get("icon_url").asString == UserManager.instance.userInfo!!.icon_url && info.isFinishing }
        // Fetches the image from the saved URL; it must be byte for byte the file written above.
        val served = URL(member().get("icon_url").asString).readBytes()
        assertTrue(served.contentEquals(photo.readBytes()))
    }

    @Test
    fun destroyTheAccountThenUndo() {
        login()
        val safety = openSettings().open(R.id.rl_account_security)
        assertTrue(safety is AccountSafetyActivity)
        val destroy = safety.open(R.id.rl_close_account)
        assertTrue(destroy is AccountDestroyActivity)
        // Choosing the other reason makes the free-text reason field count.
        destroy.view<View>(R.id.rb_other).performClick()
        destroy.view<EditText>(R.id.et_reason_content).setText("诊所")
        destroy.view<View>(R.id.tv_yes).performClick()
        // 诊所 is 2 characters, under the 4 required, so no request is made.
        toast("原因不能少于4个字符")
        destroy.view<EditText>(R.id.et_reason_content).setText("诊所搬迁合并")
        // Without this the second tap on the same button would come too soon after the first.
        debounce()
        destroy.view<View>(R.id.tv_yes).performClick()
        waitFor("the result") { popups(destroy).any { it is DestroyResultPopup && it.isShow } }
        assertTrue(texts(popups(destroy).last()).contains("提交成功"))
        // the safety screen now shows the pending application, which can be withdrawn
        debounce()
        // With an application pending, the row shows the result popup instead of opening the
        // destroy screen.
        safety.view<View>(R.id.rl_close_account).performClick()
        waitFor("the pending application") { popups(safety).any { it is DestroyResultPopup && it.isShow } }
        tap(popups(safety).last(), "撤销申请")
        toast("撤销成功")
        // Withdrawing removes the application from the server's data.
        assertTrue(server.data().getAsJsonArray("destroy_applies").isEmpty)
    }

    /** Account safety → identity check by SMS to the verification phone → the screen for [row]. */
    private fun verifiedStep(row: Int): Activity {
        login()
        val safety = launch(AccountSafetyActivity::class.java)
        val auth = safety.open(row)
        // The identity check shows the verification phone masked to its first three and last four
        // digits.
        waitFor("the verification phone") { texts(auth).contains("已经验证手机：138****8001") }
        auth.view<View>(R.id.tv_get_verify_code).performClick()
        passCaptcha(auth)
        // The fake server records each code it sends by phone number; the test reads it back as a
        // user would from the SMS.
        waitFor("the SMS code") { server.smsCode("13800138001") != null }
        auth.view<EditText>(R.id.et_verify_code).setText(server.smsCode("13800138001"))
        return auth.open(R.id.tv_next_step)
    }

    @Test
    fun identityCheckRefusesAWrongCode() {
        login()
        // Repeats verifiedStep's steps by hand because this test enters a wrong code and stops
        // before moving on.
        val auth = launch(AccountSafetyActivity::class.java).open(R.id.rl_modify_login_pwd)
        waitFor("the verification phone") { texts(auth).contains("已经验证手机：138****8001") }
        auth.view<View>(R.id.tv_get_verify_code).performClick()
        passCaptcha(auth)
        waitFor("the SMS code") { server.smsCode("13800138001") != null }
        // Chooses a code that cannot match: if the sent code is 123456 it types 654321, otherwise
        // 123456.
        auth.view<EditText>(R.id.et_verify_code).setText(if (server.smsCode("13800138001") == "123456") "654321" else "123456")
        auth.view<View>(R.id.tv_next_step).performClick()
        toast("验证码错误")
    }

    @Test
    fun changeTheLoginPhone() {
        val modify = verifiedStep(R.id.rl_modify_login_phone)
        modify.view<EditText>(R.id.et_new_phone).setText("13600136006")
        modify.view<View>(R.id.tv_get_verify_code).performClick()
        passCaptcha(modify)
        waitFor("the SMS code") { server.smsCode("13600136006") != null }
        modify.view<EditText>(R.id.et_verify_code).setText(server.smsCode("13600136006"))
        modify.view<View>(R.id.tv_yes).performClick()
        // the change logs the member out; the new phone logs in
        waitFor("the change") { !UserManager.instance.isLogin() }
        // The login phone changes, while the verification phone stays the number the identity
        // check used.
        assertEquals("13600136006", member().get("mobile").asString)
        assertEquals("13800138001", member().get("valid_mobile").asString)
    }

    @Test
    fun changeTheLoginPassword() {
        val modify = verifiedStep(R.id.rl_modify_login_pwd)
        modify.view<EditText>(R.id.et_new_password).setText("zhang2026")
        // The second entry differs from the first, so the screen refuses with a toast.
        modify.view<EditText>(R.id.et_new_password_again).setText("zhang2027")
        modify.view<View>(R.id.tv_yes).performClick()
        toast("两次输入的密码不一致")
        modify.view<EditText>(R.id.et_new_password_again).setText("zhang2026")
        debounce()
        modify.view<View>(R.id.tv_yes).performClick()
        waitFor("the change") { !UserManager.instance.isLogin() }
        // The server stores the new password in its _password field.
        assertEquals("zhang2026", member().get("_password").asString)
    }

    @Test
    fun setThePayPassword() {
        val modify = verifiedStep(R.id.rl_modify_pay_pwd)
        modify.view<EditText>(R.id.et_new_password).setText("246810")
        modify.view<EditText>(R.id.et_new_password_again).setText("246810")
        modify.view<View>(R.id.tv_yes).performClick()
        // Unlike the login password, setting the pay password only closes the screen; the member
        // stays logged in.
        waitFor("the pay password") { modify.isFinishing }
        assertEquals("246810", member().get("_pay_password").asString)
    }
}
