package com.dalrolix.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app in Robolectric against the backend stand-in, from
 * its launcher activity, as a user who accepts the privacy prompt and skips the guide. Each screen
 * that comes up is printed (activity, texts, popups) and saved as a PNG in app/target/start/.
 * With -Dstart.route=/path (and -Dstart.extras=key=value,...) that screen is opened after start;
 * with -Dstart.tap=view_id that view of the last screen is tapped (a main-screen tab, say).
 * Not a test: its name keeps it out of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val main = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        var screen = launch(Class.forName(main), launcher.setClassName(app, main))
        screen = follow(screen)
        System.getProperty("start.route")?.let { route ->
            val card = ARouter.getInstance().build(route)
            System.getProperty("start.extras")?.split(",")?.filter { "=" in it }?.forEach {
                card.withString(it.substringBefore("="), it.substringAfter("="))
            }
            println("== opening $route")
            card.navigation(screen)
            screen = follow(screen)
        }
        System.getProperty("start.tap")?.let { id ->
            if (!tap(screen, id)) println("== no view $id to tap on ${screen.javaClass.simpleName}")
            follow(screen)
        }
    }

    private fun tap(screen: Activity, name: String): Boolean {
        val id = screen.resources.getIdentifier(name, "id", screen.packageName)
        val view = screen.window.decorView.findViewById<View>(id) ?: return false
        if (!view.isShown) return false
        println("== tap $name")
        return view.performClick()
    }

    /** Shows each screen as it comes up, acting as the user where start-up asks, until nothing more opens. */
    private fun follow(first: Activity): Activity {
        var screen = first
        var shown = ""
        var quiet = 0
        while (quiet < 100) {
            waitFor { true }
            val next = nextStarted()
            if (next != null) {
                screen = next
                quiet = 0
            }
            val now = describe(screen)
            if (now != shown) {
                shown = now
                println(now)
                save(screen)
                quiet = 0
            }
            if (act(screen)) quiet = 0 else quiet++
            Thread.sleep(20) // the app's requests run on their own threads, in real time
        }
        if (screen.isFinishing) println("== ${screen.javaClass.simpleName} closed and no other screen opened")
        return screen
    }

    /** The user's part: accepts the privacy prompt, skips the guide. */
    private fun act(screen: Activity): Boolean {
        return when (screen.javaClass.simpleName) {
            "SplashActivity" -> popups(screen).any { it.isShow } && tap(screen, "tv_agree")
            "NavigationActivity" -> tap(screen, "tv_skip") || tap(screen, "tv_start")
            else -> false
        }
    }

    private fun describe(screen: Activity): String {
        val popups = popups(screen).filter { it.isShow }.map { it.javaClass.simpleName }
        val texts = texts(screen).filter { it.isNotBlank() }
        return "== screen ${screen.javaClass.name}" + (if (screen.isFinishing) " (closing)" else "") +
            (if (popups.isEmpty()) "" else "\n   popups: $popups") + "\n   texts: $texts"
    }

    private fun save(screen: Activity) {
        val root = screen.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shots, screen.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }
}
