/*
 * Exercises SearchActivity through the fake server: typing suggestions, keyword and product-code
 * searches, the history with its clearing, the sales sorts, the filter drawer, the empty state,
 * and adding results to the cart through SelectModelPopup. results() reads the product models
 * straight from the result list's adapter, so ordering and filtering are checked by saleId rather
 * than by screen text. Cart and history checks read the server's carts and search_history tables.
 * Taps on the same screen are separated by afterDebounce.
 */
package com.dalrolix.app.ui.home.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.SearchProduct
import com.dalrolix.app.http.res.UserInfo
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.home.HomeFragment
import com.dalrolix.app.ui.product.popup.SelectModelPopup
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Product search from the home tab's search bar, its history, sorts, filter drawer and empty state. */
class SearchTest : AppTest() {

    /**
     * An empty activity that stands in for the agent-shopping route.
     */
    class AgentShop : Activity()

    /**
     * searchKey is added to the route only when given. With it, the screen opens directly on that
     * key's results.
     */
    private fun openSearch(searchKey: String? = null): SearchActivity {
        ARouter.getInstance().build(RouterPath.SEARCH).apply { if (searchKey != null) withString("searchKey", searchKey) }
            .navigation(launch(Activity::class.java))
        return awaitStarted("the search screen") as SearchActivity
    }

    private fun table(name: String) = server.data().getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()

    private fun toast(text: String) = waitFor("the message \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Keeps only the SearchProduct models of the result adapter, so other models are ignored. An
     * unset model list gives an empty list.
     */
    private fun results(search: Activity) = search.view<RecyclerView>(R.id.rv_result).models.orEmpty().filterIsInstance<SearchProduct>()

    /**
     * Sets the key and waits out the tap debounce before pressing search.
     */
    private fun search(search: Activity, key: String) {
        search.view<EditText>(R.id.et_search_key).setText(key)
        afterDebounce()
        search.view<View>(R.id.tv_search).performClick()
    }

    @Test
    fun aResultFoundFromTheHomeSearchBarGoesToTheCart() {
        loginAs("10001")
        val home = openMainTabPage<HomeFragment>(R.id.ll_home)
        home.view<View>(R.id.cl_search_bar).performClick()
        val search = awaitStarted("the search screen")

        search.view<EditText>(R.id.et_search_key).setText("检查盘")
        // Suggestions with their result counts appear while typing, before search is pressed.
        waitFor("suggestions while typing") { texts(search.view<View>(R.id.rv_suggest_key)).containsAll(listOf("检查盘分类中搜索约有1个商品", "约1个商品")) }
        afterDebounce()
        search.view<View>(R.id.tv_search).performClick()
        waitFor("the result") { results(search).map { it.saleId } == listOf("S1001") && "一次性口腔检查盘 50套/箱" in texts(search) }
        // The search stores its keyword in search_history for the logged-in member.
        assertEquals("检查盘", table("search_history").single { it["cust_id"].asString == "10001" }["keyword"].asString)

        // Summing num over the matching rows keeps the later check valid whether adding creates a
        // row or raises an existing one.
        val before = table("carts").filter { it["cust_id"].asString == "10001" && it["sale_id"].asString == "S1001" }.sumOf { it["num"].asInt }
        afterDebounce()
        find(search.view(R.id.rv_result)) { it.id == R.id.iv_join_shopping_cart && it.isShown }!!.performClick()
        waitFor("the model popup") { popups(search).any { it is SelectModelPopup && it.isShow } }
        // a second piece asks for the product at that quantity, and the popup shows its answer
        val models = popups(search).last() as SelectModelPopup
        // The current object is kept so the test can tell, by identity, when the popup replaces it
        // after the quantity changes.
        val first = models.productInfo
        models.view<View>(R.id.fl_count_add).performClick()
        // The extra piece makes the popup request the product again for a quantity of two.
        waitFor("the product for two") { models.productInfo !== first && "GET v2/api/common/product" in server.requestLog() }
        afterDebounce()
        models.view<View>(R.id.tv_right).performClick()
        // Two pieces were added, so the sum must be exactly two more than before.
        waitFor("the cart row") { table("carts").filter { it["cust_id"].asString == "10001" && it["sale_id"].asString == "S1001" }.sumOf { it["num"].asInt } == before + 2 }
    }

    @Test
    fun aQuantityChangedAfterSwitchingModelsAddsTheChosenModel() {
        // the resin comes in A2色 (S1004) and A3色 (S1005), off their flash sales here so that the rows take it to the cart
        server.data().getAsJsonArray("flash_sales").asList().removeIf { it.asJsonObject["sale_id"].asString in listOf("S1004", "S1005") }
        loginAs("10001")
        val search = openSearch("树脂")
        var join: View? = null
        waitFor("the cart button of a result") { join = find(search.view(R.id.rv_result)) { it.id == R.id.iv_join_shopping_cart && it.isShown }; join != null }
        afterDebounce()
        join!!.performClick()
        waitFor("the model popup") { popups(search).any { it is SelectModelPopup && it.isShow } }
        val models = popups(search).last() as SelectModelPopup
        // the other model is picked
        val chosen = if (models.productInfo.sale_id == "S1004") "S1005" else "S1004"
        // The model is tapped by its model label from the products table.
        tap(models, table("products").single { it["sale_id"].asString == chosen }["model"].asString)
        waitFor("the chosen model") { models.productInfo.sale_id == chosen }
        val switched = models.productInfo
        fun inCart() = table("carts").filter { it["cust_id"].asString == "10001" && it["sale_id"].asString == chosen }.sumOf { it["num"].asInt }
        val before = inCart()
        models.view<View>(R.id.fl_count_add).performClick()
        // The quantity change reloads the product after the switch. The cart check then fails if
        // that reload brought back the model shown first.
        waitFor("the product for two") { models.productInfo !== switched }
        afterDebounce()
        models.view<View>(R.id.tv_right).performClick()
        waitFor("the chosen model in the cart") { inCart() == before + 2 }
    }

    @Test
    fun anEmptyKeyIsRefusedAProductCodeSearchIsRememberedAndTheHistoryCleared() {
        loginAs("10001")
        val search = openSearch()
        waitFor("the recommended keys") { "复合树脂" in texts(search.view<View>(R.id.rv_recommend_search)) }
        // Pressing search with an empty key only shows a toast.
        search.view<View>(R.id.tv_search).performClick()
        toast("请输入搜索内容")

        afterDebounce()
        search.view<View>(R.id.ll_search_type).performClick()
        waitFor("the key type popup") { popups(search).any { it is SearchKeyTypePopup && it.isShow } }
        popups(search).last().view<View>(R.id.tv_product_code).performClick()
        // In product-code mode the type label changes, and kt-jc50 then matches S1001 by its code.
        waitFor("product code mode") { "商品编码" in texts(search.view<View>(R.id.ll_search_type)) }
        search(search, "kt-jc50")
        waitFor("the product of that code") { results(search).map { it.saleId } == listOf("S1001") }

        // Going back from the results shows the history, which now lists the code that was
        // searched.
        search.onBackPressedDispatcher.onBackPressed()
        waitFor("the history") { search.view<View>(R.id.cl_recently_search_title).isShown && "kt-jc50" in texts(search.view<View>(R.id.rv_recently_search)) }
        afterDebounce()
        search.view<View>(R.id.iv_clear_recently_search).performClick()
        waitFor("the confirmation") { popups(search).any { it is CommonConfirmPopup && it.isShow } }
        afterDebounce()
        popups(search).last().view<View>(R.id.tv_yes).performClick()
        toast("清除成功")
        waitFor("the history hidden") { !search.view<View>(R.id.cl_recently_search_title).isShown }
        // Clearing removes the member's rows on the server, not only the list on screen.
        assertTrue(table("search_history").none { it["cust_id"].asString == "10001" })
    }

    @Test
    fun sortsAndTheFilterDrawerNarrowTheResults() {
        val search = openSearch("口腔")
        // The 口腔 search gives four products, and the sorts below only reorder them.
        waitFor("the results") { results(search).size == 4 }

        afterDebounce()
        // The first tap sorts by sales ascending, and a second tap on the same control reverses
        // the order.
        search.view<View>(R.id.ll_sales_volume).performClick()
        waitFor("sales, fewest first") { results(search).map { it.saleId } == listOf("S1003", "S1005", "S1001", "S1004") }
        afterDebounce()
        search.view<View>(R.id.ll_sales_volume).performClick()
        waitFor("sales, most first") { results(search).map { it.saleId } == listOf("S1004", "S1001", "S1005", "S1003") }

        afterDebounce()
        search.view<View>(R.id.ll_filter).performClick()
        waitFor("the filter groups") { popups(search).lastOrNull()?.let { "品牌" in texts(it) && "库存" in texts(it) && "分类" in texts(it) } == true }
        val drawer = popups(search).last()
        tap(drawer, "品牌")
        waitFor("the brands") { texts(drawer).containsAll(listOf("3M", "康特", "必兰")) }
        // Counts the filterCondition requests made so far, so the brand tap can be shown to cause
        // exactly one more.
        val asked = server.requestLog().count { it == "GET v2/api/common/search/filterCondition" }
        tap(drawer, "3M")
        waitFor("the options for the brand") { server.requestLog().count { it == "GET v2/api/common/search/filterCondition" } == asked + 1 && "3M" in texts(drawer) }
        afterDebounce()
        tap(drawer, "确定")
        // Confirming the drawer with 3M chosen keeps only S1004 and S1005.
        waitFor("the narrowed results") { results(search).map { it.saleId } == listOf("S1004", "S1005") }
    }

    @Test
    fun noResultShowsGuessYouLikeAndAgentShopping() {
        standIn("/function/edit_agent_shop", AgentShop::class.java)
        // Logs in directly with a profile whose setting has person_recommendation 1. With this
        // profile, the empty result shows the guesses list.
        UserManager.instance.login("10001", server.issueToken("10001"),
            GsonUtils.fromJson("{\"id\":\"10001\",\"setting\":{\"person_recommendation\":1}}", UserInfo::class.java))
        val search = openSearch("口腔")
        waitFor("the results") { results(search).size == 4 }
        search(search, "无此商品")
        waitFor("the empty result with guesses") {
            search.findViewById<View>(R.id.ll_guess_like)?.isShown == true && "高速涡轮牙科手机" in texts(search.view<View>(R.id.rv_like))
        }
        afterDebounce()
        // tv_apply in the empty state starts the agent-shopping route.
        search.view<View>(R.id.tv_apply).performClick()
        assertEquals(AgentShop::class.java.name, awaitIntent("agent shopping").component!!.className)
    }
}
