/*
 * Exercises the pop-ups MainActivity shows at start from the fake server's seeded data: an update
 * prompt first, then the home ad. awaitPopup waits until a popup of the given type is showing and
 * returns it. The tests share the MMKV key update_popup_show_record. The first test reads it after
 * the optional prompt, and the ad test presets it so the prompt is skipped and the ad comes
 * directly. The forced-update test edits the seeded versions table before opening the main screen.
 */
package com.dalrolix.app.ui.home

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The update prompt and the home pop-up ad, shown by the main screen at start. */
class StartPopupsTest : AppTest() {

    class ProductDetail : Activity()

    private fun openMain(): Activity {
        ARouter.getInstance().build(RouterPath.MAIN).navigation(launch(Activity::class.java))
        return awaitStarted("the main screen")
    }

    /**
     * Because T is reified, the type check can run inside the lambda. single then fails if more
     * than one popup of that type was created.
     */
    private inline fun <reified T> Activity.awaitPopup(): View {
        waitFor("a ${T::class.simpleName}") { popups(this).any { it is T && it.isShow } }
        return popups(this).single { it is T }
    }

    @Test
    fun optionalUpdateIsOfferedOnceAndClosingItGoesOnToTheAd() {
        val main = openMain()
        val update = main.awaitPopup<CheckUpdatePopup>()
        assertTrue(texts(update).containsAll(listOf("1.1.0", "1. 购物车支持批量移入收藏\n2. 修复已知问题")))
        // After the optional prompt has shown, the record holds 2. The ad test presets this same
        // value.
        assertEquals(2, MMKV.defaultMMKV().getInt("update_popup_show_record", 0))

        // Closing the optional prompt is what lets the home ad follow.
        update.findViewById<View>(R.id.iv_close)!!.performClick()
        main.awaitPopup<HomeADPopup>()
        assertTrue(popups(main).none { it is CheckUpdatePopup && it.isShow })
    }

    @Test
    fun forcedUpdateCannotBeDismissed() {
        // Setting _released on the third versions entry makes 2.0.0 the version offered, and this
        // test expects that offer to be forced.
        server.data().getAsJsonArray("versions")[2].asJsonObject.addProperty("_released", 1)
        val main = openMain()
        val update = main.awaitPopup<CheckUpdatePopup>()
        assertTrue(texts(update).contains("2.0.0"))
        assertEquals(View.GONE, update.findViewById<View>(R.id.iv_close)!!.visibility)

        // A full back press, down then up. The popup must still be showing after the looper has
        // run.
        update.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        update.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitFor { true }
        assertTrue(popups(main).any { it is CheckUpdatePopup && it.isShow })
    }

    @Test
    fun adIsShownOncePerImageAndItsTapOpensTheProduct() {
        standIn("/product/product_detail", ProductDetail::class.java)
        MMKV.defaultMMKV().putInt("update_popup_show_record", 2)  // the optional update was offered before
        val ad = openMain().awaitPopup<HomeADPopup>()
        ad.findViewById<View>(R.id.iv_ad_image)!!.performClick()
        val product = awaitIntent("the product")
        assertEquals(ProductDetail::class.java.name, product.component!!.className)
        assertEquals("S1002", product.getStringExtra("saleId"))

        val main = openMain()
        // runCatching turns waitFor's timeout into isSuccess false, so the test passes when no
        // HomeADPopup appears within 3 s on the second start.
        val shownAgain = runCatching { waitFor(timeoutMs = 3000) { popups(main).any { it is HomeADPopup } } }.isSuccess
        assertFalse(shownAgain)
    }
}
