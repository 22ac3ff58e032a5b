/*
 * Drives the VIP and medicine authorisation screens and checks both what they show and the rows
 * the fake server stores. openVipAuth logs a member in and taps the me tab's VIP entry. pickImage
 * feeds a temporary photo through the album result and waits for its upload request. The tests
 * then submit, read the stored rows back and reopen the screens. Every tap comes after the
 * debounce, and each step waits for the screen to settle first, because uploads and loads finish
 * asynchronously.
 */
package com.dalrolix.app.ui.me.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dalrolix.app.R
import com.dalrolix.app.ui.me.MeFragment
import com.dalrolix.app.ui.me.func.FunctionGridTest
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The VIP and medicine authorisations, and their change records. */
class AuthTest : FunctionGridTest() {

    /**
     * Polls until the latest toast has exactly this text. A toast with the same words that is
     * still the latest also satisfies the wait.
     */
    private fun toast(text: String) = waitFor("the message \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    /** The me tab's VIP entry, for a member logged in as [id]. */
    private fun openVipAuth(id: String): Activity {
        loginAs(id)
        val me = openMainTabPage<MeFragment>(R.id.ll_me)
        // Member 10001 is shown the entry with id tv_vip_auth and every other member the
        // tv_un_vip_auth one, so the entry to wait for and tap depends on who logged in.
        val entry = if (id == "10001") R.id.tv_vip_auth else R.id.tv_un_vip_auth
        waitFor("the VIP entry") { me.view<View>(entry).isShown }
        me.view<View>(entry).performClick()
        return awaitStarted("the VIP authorisation")
    }

    /** Picks a photo from the album for the row [rowId] of [screen], and waits for its upload to be handled. */
    private fun pickImage(screen: Activity, rowId: Int) {
        // Counts the upload requests already logged, so the later wait can tell a new upload from
        // earlier ones. For example, a count of 1 here means waiting until 2 are logged.
        val uploads = server.requestLog().count { it == "POST v2/api/common/upload/image" }
        afterDebounce()
        screen.view<View>(rowId).performClick()
        tapAfterDebounce(screen, "相册选择")
        val album = awaitIntent("the album")
        // A small temporary file with fixed bytes gives the picker result a real path that the
        // screen can upload.
        val photo = File.createTempFile("licence", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        val media = LocalMedia().apply { path = Uri.fromFile(photo).toString() }
        // Hands the album intent back to the screen as a successful result holding one LocalMedia
        // under the "result" extra, which is the picker's answer.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result", arrayListOf(media)))
        waitFor("the upload") { server.requestLog().count { it == "POST v2/api/common/upload/image" } > uploads }
        // The upload counts as handled only once submit is enabled again and no popup is showing.
        // Tapping before that would race the upload's handling.
        waitFor("the upload handled") { screen.view<View>(R.id.tv_submit).isEnabled && !popups(screen).any { it.isShow } }
    }

    @Test
    fun aMedicalInstitutionSubmitsItsLicencesForReview() {
        val auth = openVipAuth("10002")
        waitFor("the empty form") { texts(auth).containsAll(listOf("未认证", "医疗机构", "医疗机构执业许可证", "提交认证信息")) }
        pickImage(auth, R.id.cl_license_1)
        pickImage(auth, R.id.cl_license_2)
        tapAfterDebounce(auth, "提交认证信息")
        waitFor("the success popup") { popups(auth).any { it is SubmitSuccessfulPopup && it.isShow } }
        val stored = table("vip_auths").single { it["cust_id"].asString == "10002" }
        // Both stored codes are compared in one list, so a mismatch reports the two of them
        // together.
        assertEquals(listOf(240, 260), listOf(stored["company_type"].asInt, stored["audit_status"].asInt))
        assertTrue(stored["busi_lic_pic"].asString.isNotEmpty() && stored["license_imgUrl"].asString.isNotEmpty())
        tap(popups(auth).last(), "我知道了")
        // Confirming the success popup finishes the screen, so the next launch starts fresh and
        // loads the stored state.
        waitFor("the screen closing") { auth.isFinishing }

        // opened again, the authorisation waits for review and cannot be sent again
        val again = launch(VIPAuthActivity::class.java)
        // Looks for a label ending in the pending text, and for the wait tip read from the app's
        // string resources.
        waitFor("the pending review") { texts(again).any { it.endsWith("待审核") } && getString(R.string.vip_auth_check_wait_tip) in texts(again) }
        // While the review is pending, the submit button is hidden, so the authorisation cannot be
        // sent twice.
        assertEquals(View.GONE, again.view<View>(R.id.tv_submit).visibility)
    }

    @Test
    fun anAuthorisationNeedsItsImages() {
        val auth = openVipAuth("10002")
        waitFor("the empty form") { "医疗机构" in texts(auth) }
        // a device seller needs its business licence, device licence and filing certificate
        afterDebounce()
        auth.view<View>(R.id.cl_organize_type).performClick()
        tapAfterDebounce(auth, "医疗器械销售公司")
        pickImage(auth, R.id.cl_license_1)
        tapAfterDebounce(auth, "提交认证信息")
        toast("请选择医疗器械经营许可证")
        // There is neither a stored row nor any authentication request, so the missing licence is
        // caught on the device before anything is sent.
        assertTrue(table("vip_auths").none { it["cust_id"].asString == "10002" })
        assertTrue(server.requestLog().none { it.contains("auth/authentication") })
    }

    @Test
    fun anApprovedAuthorisationShowsItsCompanyAndChangeRecords() {
        // Member 10001 is the one whose authorisation is already approved.
        val auth = openVipAuth("10001")
        waitFor("the approved authorisation") { texts(auth).containsAll(listOf("已认证", "北京微笑口腔诊所", "修改认证信息")) }
        tapAfterDebounce(auth, "修改记录")
        val records = awaitStarted("the change records")
        // The change records open in their own activity type, which is checked before its texts
        // are read.
        assertTrue(records is AuthModifyRecordActivity)
        waitFor("the record") { texts(records).containsAll(listOf("会员认证", "审核通过")) }
    }

    @Test
    fun anApprovedMedicineAuthorisationIsSentAgainForReview() {
        val auth = openTile("药品认证")
        assertTrue(auth is MedicineAuthActivity)
        waitFor("the approved authorisation") { texts(auth).containsAll(listOf("已认证", "修改认证信息")) }
        afterDebounce()
        auth.view<View>(R.id.tv_medical_license_demo).performClick()
        waitFor("the sample") { popups(auth).any { it.isShow && "医疗机构执业许可证示例" in texts(it) } }
        // The sample popup is dismissed so that later taps reach the screen and not the popup.
        popups(auth).last().dismiss()
        // the change sends a new identity card photo with the stored images
        pickImage(auth, R.id.cl_identity_card)
        tapAfterDebounce(auth, "修改认证信息")
        waitFor("the success popup") { popups(auth).any { it is SubmitSuccessfulPopup && it.isShow } }
        val stored = table("med_auths").single { it["cust_id"].asString == "10001" }
        assertEquals(260, stored["audit_status"].asInt)
        // The identity card URL is the fresh upload, while license_url still ends with the stored
        // image path. This shows that the images left unchanged are resent as they were.
        assertTrue(!stored["idcard_license_url"].asString.endsWith("img/launch.png") && stored["license_url"].asString.endsWith("img/launch.png"))
        // the change is a new record, pending, listed first
        val records = launch(AuthModifyRecordActivity::class.java, Intent().putExtra("type", 1))
        // The extra type 1 opens the medicine records. The new pending record and the earlier
        // approved one must both show.
        waitFor("the records") { texts(records).containsAll(listOf("药品采购认证", "待审核", "审核通过")) }
    }

    /**
     * Reads a string resource through the Robolectric application, so the test compares against
     * the same text the screen uses.
     */
    private fun getString(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)
}
