/*
 * Covers the frequent-buys list, live-stream gifts and the Moments hub with its video library and
 * player. tapOnMe scrolls the me tab until an entry shows, then taps it. The frequent-buys tests
 * change the server's buy_records and read the carts table. The video test waits out every tab
 * refresh before switching tabs, so that a late answer cannot overwrite another tab's list.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrolix.app.R
import com.angcyo.tablayout.DslTabLayout
import com.dalrolix.app.ui.me.MeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** My frequent buys, live-stream gifts, the WeChat Moments hub, its video library and a video's player. */
class LiveAndMomentsTest : FunctionGridTest() {

    /** The me tab, scrolled until the view [id] shows, and that view tapped. */
    private fun tapOnMe(id: Int) {
        loginAs("10001")
        val me = openMainTabPage<MeFragment>(R.id.ll_me)
        // The first RecyclerView under the me tab is the one scrolled while searching for the
        // entry.
        val list = find(me) { it is RecyclerView }!!
        // Each poll that finds no shown view with the id scrolls that list down 40 px and returns
        // false. The wait therefore keeps scrolling until the entry is on screen.
        waitFor("the entry") { find(me) { it.id == id && it.isShown } != null || false.also { list.scrollBy(0, 40) } }
        afterDebounce()
        find(me) { it.id == id }!!.performClick()
    }

    @Test
    fun frequentBuysAreAddedToTheCart() {
        tapOnMe(R.id.tv_view_more)
        val list = awaitStarted("my frequent buys")
        waitFor("the most bought first") { texts(list).containsAll(listOf("买过6次", "一次性口腔检查盘 50套/箱")) }
        list.view<View>(R.id.rv_product).rowWith("买过6次").view<View>(R.id.iv_checkbox).performClick()
        tapAfterDebounce(list, "加入购物车")
        // The S1001 cart line must reach 3. The empty-category test shows it staying at 2 when
        // nothing is added.
        waitFor("one more in the cart") { table("carts").single { it["cust_id"].asString == "10001" && it["sale_id"].asString == "S1001" }["num"].asInt == 3 }
    }

    @Test
    fun aCategoryWithNoFrequentBuysLeavesNothingToAdd() {
        tapOnMe(R.id.tv_view_more)
        val list = awaitStarted("my frequent buys")
        waitFor("the most bought first") { texts(list).containsAll(listOf("买过6次", "口腔药品")) }
        list.view<View>(R.id.rv_product).rowWith("买过6次").view<View>(R.id.iv_checkbox).performClick()
        // the member's buy records are gone by the time another category is opened
        server.data().getAsJsonArray("buy_records").asList().removeIf { it.asJsonObject["cust_id"].asString == "10001" }
        // Only requests logged after this count are searched, so the earlier load of the first
        // category cannot satisfy the wait.
        val loads = server.requestLog().size
        tap(list.window.decorView, "口腔药品")
        waitFor("the empty category") { "GET v2/api/member/cust/buyrecords" in server.requestLog().drop(loads) && appRequestsAnswered() }
        tapAfterDebounce(list, "加入购物车")
        waitFor("nothing to add") { ShadowToast.getTextOfLatestToast() == "请选择需要加入购物车的商品" }
        // The row ticked before the category change is not added, and the cart quantity stays at
        // 2.
        assertEquals(2, table("carts").single { it["cust_id"].asString == "10001" && it["sale_id"].asString == "S1001" }["num"].asInt)
    }

    @Test
    fun liveGiftsShowTheirDeliveryAndAShippedOneIsTracked() {
        val gifts = openTile("直播中奖")
        waitFor("the gifts") { texts(gifts).containsAll(listOf("获奖令牌：LG20251201", "获奖令牌：LG20251210", "种植修复实操公开课", "已发货", "待发货")) }
        gifts.view<View>(R.id.rv_gift).rowWith("获奖令牌：LG20251201").view<View>(R.id.tv_view_delivery_info).performClick()
        val track = awaitStarted("the delivery track")
        // The tracking screen's record id and type extras are compared as one pair.
        assertEquals("SF1234567890" to 13, track.intent.getStringExtra("sendRecordId") to track.intent.getIntExtra("type", 0))
        waitFor("its logs") { texts(track).containsAll(listOf("顺丰速运:", "SF1234567890")) && texts(track).any { it.endsWith("顺丰速运已收取快件") } }
    }

    @Test
    fun withNoGiftsTheLiveRoomIsOfferedWhileItIsLive() {
        // The gift list is emptied on the server before the page loads, so the page opens on its
        // empty state.
        server.data().getAsJsonArray("live_gifts").asList().clear()
        val gifts = openTile("直播中奖")
        // find may return null before the page is laid out, so only a non-null, shown view ends
        // the wait.
        waitFor("去直播间") { find(gifts.window.decorView) { it.id == R.id.tv_go_live_room }?.isShown == true }
    }

    @Test
    fun aMomentsVideoIsPickedByCategoryPlayedAndSharingNeedsWeChat() {
        tapOnMe(R.id.iv_send_circle_of_friends)
        val hub = awaitStarted("the Moments hub")
        afterDebounce()
        hub.view<View>(R.id.iv_send_video).performClick()
        val videos = awaitStarted("the video library")
        waitFor("the first category's videos") { texts(videos).containsAll(listOf("种植教学", "产品介绍", "种植体植入全流程", "基台选择要点")) }
        // the first tab loads twice (the categories' answer and the tab's first selection each refresh): a late answer
        // would cover the next tab's, so both are answered first; a tab's reload is dropped while a refresh runs
        waitFor("the first tab's loads answered") { appRequestsAnswered() }
        afterDebounce()
        // Tab 0 being selected with the refresh layout idle means the first tab has settled, and
        // only then is the other tab tapped.
        waitFor("the refresh finished") {
            videos.view<DslTabLayout>(R.id.tab_layout).currentItemIndex == 0 && videos.view<SmartRefreshLayout>(R.id.refresh_layout).state == RefreshState.None
        }
        tap(videos.window.decorView, "产品介绍")
        waitFor("the other category's video") { "光固化树脂使用演示" in texts(videos) && "基台选择要点" !in texts(videos) }
        afterDebounce()
        // The second tab's refresh must also finish, otherwise the reload when going back would be
        // dropped.
        waitFor("the refresh finished") { videos.view<SmartRefreshLayout>(R.id.refresh_layout).state == RefreshState.None }
        tap(videos.window.decorView, "种植教学")
        waitFor("the first category again") { "基台选择要点" in texts(videos) }
        tap(videos.window.decorView, "基台选择要点")
        val player = awaitStarted("the player")
        waitFor("its title") { "基台选择要点" in texts(player) }
        afterDebounce()
        player.view<View>(R.id.iv_share).performClick()
        waitFor("the share sheet") { popups(player).isNotEmpty() }
        afterDebounce()
        popups(player).last().view<View>(R.id.iv_wechat).performClick()
        // No WeChat client is installed on the test device, so sharing ends in this toast.
        waitFor("WeChat missing") { ShadowToast.getTextOfLatestToast() == "您的设备未安装微信客户端" }
    }
}
