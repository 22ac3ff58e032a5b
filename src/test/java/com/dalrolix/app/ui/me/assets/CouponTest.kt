/*
 * Checks the my coupons screen and the claim screen opened from its title bar. openMyCoupons logs
 * member 10001 in and opens my coupons from the me tab; openClaim opens the claim screen over it
 * and waits for the platform coupons. The tests claim a coupon and see it under unused, claim the
 * same coupon twice from two claim screens and then claim all that is left, and switch between the
 * used and expired tabs once pending requests are answered.
 */
package com.dalrolix.app.ui.me.assets

import android.view.View
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.me.MeFragment
import com.dalrolix.app.ui.me.func.GetCouponActivity
import com.dalrolix.app.ui.me.func.MyCouponActivity
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** My coupons by state, and claiming coupons. */
class CouponTest : AppTest() {

    private fun openMyCoupons(): MyCouponActivity {
        loginAs("10001")
        openMainTabPage<MeFragment>(R.id.ll_me).view<View>(R.id.ll_coupon).performClick()
        return awaitStarted("my coupons") as MyCouponActivity
    }

    private fun openClaim(mine: MyCouponActivity): GetCouponActivity {
        // The title bar's right view opens the claim screen.
        mine.view<TitleBar>(R.id.title_bar).rightView.performClick()
        val claim = awaitStarted("the coupons to claim") as GetCouponActivity
        waitFor("the platform coupons") { texts(claim).containsAll(listOf("平台满200减20", "平台满800减100")) }
        return claim
    }

    @Test
    fun aClaimedCouponShowsUnderUnused() {
        val mine = openMyCoupons()
        waitFor("the unused list") { "GET v2/api/coupons/allVouchers" in server.requestLog() }
        val claim = openClaim(mine)
        // view() finds the first claim button, the first coupon in the list.
        claim.view<View>(R.id.tv_get).performClick()  // the first, 平台满200减20
        waitFor("the claim") { ShadowToast.getTextOfLatestToast() == "领取成功" }
        // My coupons, still underneath, updates to show the claimed coupon.
        waitFor("the coupon under unused") { texts(mine).contains("平台满200减20") }
    }

    @Test
    fun aCouponIsClaimedOncePerMemberAndClaimAllTakesTheRest() {
        val mine = openMyCoupons()
        val first = openClaim(mine)
        // Both screens loaded before any claim, so the second still offers the coupon and the
        // refusal comes from the server.
        val second = openClaim(mine)  // opened before the first claims
        first.view<View>(R.id.tv_get).performClick()
        waitFor("the claim") { ShadowToast.getTextOfLatestToast() == "领取成功" }
        second.view<View>(R.id.tv_get).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "您已领取过该优惠券" }
        afterDebounce()
        second.view<View>(R.id.tv_get_all).performClick()
        // Claim-all must bring the member's receipts to 4 in total.
        waitFor("the rest claimed") { server.data().getAsJsonArray("coupon_receipts").size() == 4 }
        // 平台满800减100 had one left; 平台满300减30 none
        assertEquals(0, server.data().getAsJsonArray("platform_coupons")[1].asJsonObject["_stock"].asInt)
    }

    @Test
    fun usedAndExpiredCouponsHaveTheirTabs() {
        val mine = openMyCoupons()
        // Member 10001 starts with no unused coupons.
        waitFor("the unused list, empty") { "暂无数据" in texts(mine) }
        // the screen loads its first tab twice (on start and as the tab is selected): a late answer would cover the next tab
        waitFor("the app's requests answered") { appRequestsAnswered() }
        afterDebounce()
        // Tabs are tapped by their titles, searched across the whole window.
        tap(mine.window.decorView, "已使用")
        waitFor("the used coupon") { texts(mine).containsAll(listOf("平台满300减30", "仅显示最近一个月已使用的优惠券")) }
        waitFor("the app's requests answered") { appRequestsAnswered() }
        afterDebounce()
        tap(mine.window.decorView, "已过期")
        // The used coupon must be gone, proving the expired tab replaced the list instead of
        // adding to it.
        waitFor("the expired coupon") { texts(mine).contains("平台满100减10") && !texts(mine).contains("平台满300减30") }
    }
}
