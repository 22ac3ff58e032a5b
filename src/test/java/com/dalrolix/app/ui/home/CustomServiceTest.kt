/*
 * Reaches the customer-service centre in two ways, from the home tab's service button and directly
 * by route, and checks its contact rows. Both tests log in as user 10001, and the rows come from
 * the test server. rows() looks the list up again on each call. One test taps the online-service
 * entry and checks the chat intent. The other taps each row's button to see which number is
 * dialled.
 */
package com.dalrolix.app.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.ui.message.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The customer-service centre (contacts to call, online chat). */
class CustomServiceTest : AppTest() {

    private fun rows(centre: Activity) = centre.view<RecyclerView>(R.id.rv_custom_service)

    @Test
    fun theHomeServiceButtonOpensTheCentreWhoseOnlineServiceStartsAChat() {
        loginAs("10001")
        ARouter.getInstance().build(RouterPath.MAIN).navigation(launch(Activity::class.java))
        // Cast to reach homeFragment, since the service button is in the home fragment's view.
        val main = awaitStarted("the main screen") as MainActivity
        main.homeFragment.requireView().findViewById<View>(R.id.ll_custom_service)!!.performClick()
        val centre = awaitStarted("the service centre")
        assertTrue(centre is CustomServiceActivity)
        // The contacts' titles and numbers must all be present, in any order.
        waitFor("the contacts") { texts(rows(centre)).containsAll(listOf("客服热线", "13700137001", "售后服务", "400-800-1234")) }

        tap(centre.window.decorView, "在线客服")
        val chat = awaitIntent("the chat")
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // Target id and nickname are compared as one joined string, so a failure shows both
        // values.
        assertEquals("cs_8001 达洛自营客服", "${chat.getStringExtra("targetId")} ${chat.getStringExtra("nickName")}")
    }

    @Test
    fun onlyAMobileNumberIsDialled() {
        loginAs("10001")
        ARouter.getInstance().build(RouterPath.CUSTOM_SERVICE).navigation(launch(Activity::class.java))
        val centre = awaitStarted("the service centre")
        // Exactly two rows are awaited: row 0 holds the mobile number, and row 1 holds the number
        // that is refused.
        waitFor("the contacts") { rows(centre).childCount == 2 }

        rows(centre).getChildAt(0).view<View>(R.id.tv_button_name).performClick()
        val dial = awaitIntent("the dialler")
        // Action and number are compared as a pair; ACTION_DIAL opens the dialler with the number
        // and does not place the call.
        assertEquals(Intent.ACTION_DIAL to "tel:13700137001", dial.action to dial.data.toString())

        rows(centre).getChildAt(1).view<View>(R.id.tv_button_name).performClick()
        waitFor("the hint") { ShadowToast.getTextOfLatestToast() == "客服电话号码错误" }
        // The refused number shows the toast and starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
