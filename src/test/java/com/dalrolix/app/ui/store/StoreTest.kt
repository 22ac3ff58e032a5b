/*
 * Reaches a store page by routing to a product page and tapping a link on its store card. It then
 * drives the store's tabs, coupon claim, all-products sort and search, category list and
 * credential page against the test backend's data. Views are looked up by id only among those
 * currently shown in the window, so hidden tabs that reuse an id are ignored. The tall screen
 * qualifier gives RecyclerViews room to lay out more rows at once, and names() reads only the rows
 * that are laid out. table() reads what the backend actually stored, so a claim can be checked on
 * the server side as well as in a toast.
 */
package com.dalrolix.app.ui.store

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.product.ProductDetailActivity
import com.lxj.xpopup.impl.LoadingPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A store's page reached from a product page, its three tabs, coupon, category products and credentials. */
@Config(qualifiers = "w400dp-h3000dp")
class StoreTest : AppTest() {

    /**
     * Rows of one array in the server's data as objects. An array the data lacks gives an empty
     * list.
     */
    private fun table(name: String) = server.data().getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()

    /**
     * Walks the view tree depth-first from the decor view and keeps every view with the id whose
     * isShown is true, meaning it and all its ancestors are visible. Matches come back in tree
     * order.
     */
    private fun shown(a: Activity, id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(a.window.decorView)
        return found
    }

    /**
     * Taps the first shown match. first() throws when nothing with the id is shown.
     */
    private fun click(a: Activity, id: Int) = tap(shown(a, id).first())

    /** The product names of the shown grid [id], top to bottom. */
    private fun names(a: Activity, id: Int): List<String> = (shown(a, id).first() as RecyclerView).let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_product_name)?.text?.toString() }
    }

    /**
     * Each nextStartedActivity call takes one intent off the application's queue. Intents without
     * a component are therefore dropped until one with a component appears, and next is non-null
     * once the condition has held.
     */
    private fun appIntent(what: String): Intent {
        var next: Intent? = null
        waitFor(what) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next?.component != null }
        return next!!
    }

    /** The product page of [saleId], then its store card's [link] tapped. */
    private fun fromProduct(saleId: String, link: Int): Activity {
        // A blank Activity serves as the navigation context for the product route, with the saleId
        // passed as an extra.
        ARouter.getInstance().build("/product/product_detail").withString("saleId", saleId).navigation(launch(Activity::class.java))
        val page = awaitStarted("the product page") as ProductDetailActivity
        // The store card is taken as loaded once tv_all_product shows, and only then is either
        // link tapped.
        waitFor("the store card") { shown(page, R.id.tv_all_product).isNotEmpty() }
        click(page, link)
        // Returns whatever activity starts next, and callers cast it to the page they expect.
        return awaitStarted("the store")
    }

    @Test
    fun theStoreCardOpensTheStoreWithItsThreeTabs() {
        // The chat route is handed to standIn before the tap, so the intent it produces can be
        // read for its targetId.
        standIn("/common/chat")
        loginAs("10001")
        val store = fromProduct("S1004", R.id.tv_brand_name) as StorePageActivity
        waitFor("the store home") { texts(store).containsAll(listOf("华康医药", "满200.0可用", "光固化复合树脂 4g", "复合树脂", "局麻注射液")) }

        click(store, R.id.ll_all_product)
        // The all-products tab is done once its grid is shown and holds three rows.
        waitFor("all products") { shown(store, R.id.rv_all_product).isNotEmpty() && names(store, R.id.rv_all_product).size == 3 }
        click(store, R.id.ll_category)
        waitFor("the categories") { shown(store, R.id.rv_category).isNotEmpty() && "局麻注射液" in texts(shown(store, R.id.rv_category).first()) }

        click(store, R.id.ll_custom_service)
        assertEquals("cs_8002", appIntent("the store's chat").getStringExtra("targetId"))
    }

    @Test
    fun theStoreCouponIsClaimedOnce() {
        // The coupon is first tapped while logged out, so it must lead to the stood-in login
        // route.
        standIn("/account/login")
        val store = fromProduct("S1004", R.id.tv_brand_name)
        waitFor("the coupon") { shown(store, R.id.tv_get).isNotEmpty() }
        click(store, R.id.tv_get)
        assertEquals(AppTest.StandIn::class.java.name, appIntent("the login").component!!.className)

        loginAs("10001")
        // A second of main-looper time passes before the next tap, keeping taps apart as the
        // debounce noted at the end of the sort test requires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(store, R.id.tv_get)
        // the app has shown the claim's reply before the second tap, so the refusal is the last word
        waitFor("the claim") { table("coupon_receipts").any { it["cust_id"].asString == "10001" && it["voucher_id"].asString == "V03" } && ShadowToast.getTextOfLatestToast() == "success" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(store, R.id.tv_get)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "您已领取过该优惠券" }
        // Two claims leave exactly one receipt row for V03.
        assertEquals(1, table("coupon_receipts").count { it["voucher_id"].asString == "V03" })
    }

    @Test
    fun allProductsAreSearchedAndSorted() {
        val store = fromProduct("S1004", R.id.tv_all_product)
        val grid = R.id.rv_all_product
        waitFor("all products") { shown(store, grid).isNotEmpty() && names(store, grid).size == 3 }
        tap(store.window.decorView, "销量")
        // The first tap on the sort label orders the rows as listed. The two rows with the same
        // name come first.
        waitFor("best sellers first") { names(store, grid) == listOf("光固化复合树脂 4g", "光固化复合树脂 4g", "盐酸阿替卡因肾上腺素注射液") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(store.window.decorView, "销量")
        // After the second tap, only the first and last rows are checked, since the two same-named
        // rows can swap places without changing the list.
        waitFor("best sellers last") { names(store, grid).last() == "光固化复合树脂 4g" && names(store, grid).first() == "盐酸阿替卡因肾上腺素注射液" }

        (shown(store, R.id.et_search_key).single() as EditText).setText("注射液")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(store, R.id.tv_search)
        // The keyword leaves one matching product of the three.
        waitFor("the search") { names(store, grid) == listOf("盐酸阿替卡因肾上腺素注射液") }
    }

    @Test
    fun aSortKeepsTheSearchedKeywordNotTheUnsearchedText() {
        val store = fromProduct("S1004", R.id.tv_all_product)
        val grid = R.id.rv_all_product
        waitFor("all products") { shown(store, grid).isNotEmpty() && names(store, grid).size == 3 }
        val box = shown(store, R.id.et_search_key).single() as EditText
        box.setText("注射液")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(store, R.id.tv_search)
        waitFor("the search") { names(store, grid) == listOf("盐酸阿替卡因肾上腺素注射液") }

        // The box now holds different text that was never searched.
        box.text.replace(0, box.length(), "树脂") // typed over, not searched
        // Counting list loads before the sort tap lets the wait below tell a fresh load from the
        // one the search made.
        val loads = server.requestLog().count { it == "GET v2/api/common/settled/shop/searchList" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(store.window.decorView, "销量")
        // Waits for a new list request and for no loading popup to be showing, so the grid read
        // next reflects the sorted reply.
        waitFor("the sorted list") {
            server.requestLog().count { it == "GET v2/api/common/settled/shop/searchList" } > loads &&
                popups(store).none { it is LoadingPopupView && it.isShow }
        }
        // The sorted list still holds only the searched product, not what was typed into the box
        // afterwards.
        assertEquals(listOf("盐酸阿替卡因肾上腺素注射液"), names(store, grid))
        afterDebounce() // the sort tap's debounce ends before the next test taps
    }

    @Test
    fun aCategoryListsItsProductsAndTheCredentialsShow() {
        val store = fromProduct("S1004", R.id.tv_brand_name)
        click(store, R.id.ll_category)
        waitFor("the categories") { shown(store, R.id.rv_category).isNotEmpty() && "复合树脂" in texts(shown(store, R.id.rv_category).first()) }
        // Tapping a category row by its text opens that category's own product list.
        tap(shown(store, R.id.rv_category).first(), "复合树脂")
        val products = awaitStarted("the category's products") as StoreCategoryProductActivity
        waitFor("the category's products") { shown(products, R.id.rv_product).isNotEmpty() && names(products, R.id.rv_product).size == 2 }
        // Both products of the category share one name.
        assertTrue(names(products, R.id.rv_product).all { it == "光固化复合树脂 4g" })

        // A second product's store card, through its credential link, opens the credential page.
        val cert = fromProduct("S1003", R.id.tv_view_cert) as StoreCertActivity
        waitFor("the credentials") { texts(cert).containsAll(listOf("华康医药")) && texts(cert).any { "化学药制剂" in it } }
        // The credential grid must hold exactly one image.
        waitFor("the credential images") { (shown(cert, R.id.rv_images).single() as RecyclerView).adapter?.itemCount == 1 }
    }
}
