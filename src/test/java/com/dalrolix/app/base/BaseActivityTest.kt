/*
 * Opens real routed screens from a bare host activity and drives the shared base-screen behaviour
 * through them: the title bar's back and right buttons, and the permission flow. In that flow a
 * description popup goes with the system request, a denial swaps it for a confirm popup, and a
 * grant hides the banner. Results are fed back by hand through onRequestPermissionsResult, using
 * the request code and permissions that Robolectric recorded for the screen's request.
 */
package com.dalrolix.app.base

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.common.PermissionDescPopup
import com.dalrolix.app.ui.common.QuickEnterPopup
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Base screens (title bar, permission request with its description) and quick entry. */
class BaseActivityTest : AppTest() {

    /**
     * Routes from a plain Activity launched as host and returns the screen that awaitStarted
     * reports for the path.
     */
    private fun open(path: String): Activity {
        ARouter.getInstance().build(path).navigation(launch(Activity::class.java))
        return awaitStarted(path)
    }

    @Test
    fun titleBarBackClosesTheScreen() {
        val screen = open(RouterPath.DELIVERY_TRACK)
        screen.view<TitleBar>(R.id.title_bar).leftView.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun titleBarRightButtonOpensTheQuickEntryMenu() {
        val screen = open(RouterPath.DELIVERY_TRACK)
        screen.view<TitleBar>(R.id.title_bar).rightView.performClick()

        waitFor("the quick-entry menu") { popups(screen).any { it is QuickEnterPopup && it.isShow } }
        val menu = popups(screen).single { it is QuickEnterPopup }
        // The menu's texts must equal these six entries exactly, in display order.
        assertEquals(listOf("回到首页", "商品分类", "搜索", "浏览记录", "我的收藏", "个人中心"), texts(menu))
    }

    @Test
    fun permissionRequestShowsItsDescriptionAndOffersSettingsWhenDenied() {
        val screen = open(RouterPath.MEDIA_PARTIAL_ACCESS)
        assertEquals("你还未授权访问相册的照片和视频", screen.view<TextView>(R.id.tv_tips).text.toString())
        screen.view<TextView>(R.id.tv_select).performClick()

        waitFor("the description") { popups(screen).any { it is PermissionDescPopup && it.isShow } }
        val request = shadowOf(screen).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        // Answers every requested permission with a denial, sized to match the request.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        waitFor("the settings offer") { popups(screen).any { it is CommonConfirmPopup && it.isShow } }
        assertTrue(popups(screen).none { it is PermissionDescPopup && it.isShow })
    }

    @Test
    fun grantedPermissionHidesTheBanner() {
        val screen = open(RouterPath.MEDIA_PARTIAL_ACCESS)
        screen.view<TextView>(R.id.tv_select).performClick()
        waitFor("the request") { shadowOf(screen).lastRequestedPermission != null }
        val request = shadowOf(screen).lastRequestedPermission
        // The grant is recorded on the application before the result is delivered, so any
        // permission check made after the callback sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        waitFor("the banner to go") { screen.view<View>(R.id.cl_top).visibility == View.GONE }
    }
}
