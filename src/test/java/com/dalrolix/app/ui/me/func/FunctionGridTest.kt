package com.dalrolix.app.ui.me.func

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.ui.me.MeFragment
import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.UserInfo
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowToast

/** The function grid's screens, each opened by its tile on the me tab as member 10001. */
abstract class FunctionGridTest : AppTest() {

    protected fun table(name: String): List<JsonObject> = server.data().getAsJsonArray(name).map { it.asJsonObject }

    /** Member 10001 logged in with the stored profile (settings included), as start-up leaves it. */
    protected fun loginWithProfile() {
        loginAs("10001")
        UserManager.instance.updateUserInfo(GsonUtils.fromJson(table("members").first { it["id"].asString == "10001" }.toString(), UserInfo::class.java))
    }

    /** The me tab, scrolled to the function grid, swiped to the page of the tile [name], which is tapped. */
    protected fun openTile(name: String): Activity {
        loginWithProfile()
        val me = openMainTabPage<MeFragment>(R.id.ll_me)
        scrollTo(me, "积分商城")
        val pages = me.view<ViewPager2>(R.id.vp_function)
        waitFor("the tile $name") { name in texts(me) || false.also { pages.currentItem = (pages.currentItem + 1) % pages.adapter!!.itemCount } }
        tap(me, name)
        return awaitStarted(name)
    }

    /** Taps the word [text] on [screen] (its popups included) once the single-tap debouncing lets it through. */
    protected fun tapAfterDebounce(screen: Activity, text: String) {
        afterDebounce()
        runCatching { waitFor { text in texts(screen) } }.onFailure { error("\"$text\" not shown among ${texts(screen)}, toast ${ShadowToast.getTextOfLatestToast()}") }
        tap(screen.window.decorView, text)
    }

    protected fun View.rowWith(text: String): View =
        find(this) { it.parent is androidx.recyclerview.widget.RecyclerView && text in texts(it) } ?: error("no row with \"$text\"")
}
