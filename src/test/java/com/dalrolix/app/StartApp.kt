package com.dalrolix.app

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.dalrolix.app.wxapi.WXEntryActivity
import org.robolectric.Robolectric
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.TitleBar
import com.king.zxing.BarcodeCameraScanFragment
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command (see README): runs the app in Robolectric against the backend stand-in, from
 * its launcher activity, as a user who accepts the privacy prompt, skips the guide and allows what the app asks. Each screen
 * that comes up is printed (activity, texts, popups) and saved as a PNG in app/target/start/.
 * With -Dstart.route=/path (and -Dstart.extras=key=value,...) that screen is opened after start;
 * -Dstart.tap=view_id is a first tap step (a main-screen tab, say);
 * -Dstart.steps=tap:view_id,type:view_id=text,back,wait:ms,text:words,scan:text,swipe:view_id,ime:view_id,title:left|right
 * then runs those steps in order on the screen on top, following what each brings up; a typed {captcha}, {sms:phone} or
 * {email:address} is the code the user reads. text:words taps the words shown, or the row that holds them;
 * scan:text shows the scanner's camera a code with that text; swipe:view_id turns a pager to its next page, or moves a
 * list on by a screen (swipe:view_id=back the other way); ime:view_id presses the field's keyboard action key;
 * title:left and title:right tap the title bar's buttons. A step acts only on what is shown and enabled.
 * The toasts shown are printed; a countdown's ticking does not hold a screen from settling.
 * The host plays the phone: a gallery of two pictures, a camera app, WeChat, Alipay and UnionPay installed; another app
 * that the app opens is printed and the app's screen is behind it until back. -Dstart.link=URI and -Dstart.push=JSON
 * start the app by a link or a tapped push; -Dstart.privacy=steps leaves the privacy prompt and the guide to the steps;
 * wechat:code delivers WeChat's sign-in answer, link:URI opens a link into the running app, relaunch starts it again.
 * Not a test: its name keeps it out of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private var shots = 0
    /** The other app in front of the app (a pay app, WeChat) until `back`, if any. */
    private var otherApp: String? = null

    companion object {
        /** A picture as the phone's gallery and camera hold it: one solid colour. */
        fun picture(color: Int): Bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    }

    @Test
    fun start() = untilExit {
        System.setProperty("chat.socket", server.socketUrl())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        phone()
        var screen = follow(launchApp())
        System.getProperty("start.route")?.let { route ->
            val card = ARouter.getInstance().build(route)
            System.getProperty("start.extras")?.split(",")?.filter { "=" in it }?.forEach {
                card.withString(it.substringBefore("="), it.substringAfter("="))
            }
            println("== opening $route")
            card.navigation(screen)
            screen = follow(screen)
        }
        val steps = listOfNotNull(System.getProperty("start.tap")?.let { "tap:$it" }) +
            System.getProperty("start.steps").orEmpty().split(",").filter { it.isNotBlank() }
        for (step in steps) {
            screen = closeFinished() ?: screen
            println("== step $step")
            val (kind, arg) = step.substringBefore(":") to step.substringAfter(":", "")
            when (kind) {
                "tap" -> if (!tap(screen, arg)) println("== no view $arg shown to tap on ${screen.javaClass.simpleName}")
                "text" -> if (!tapText(screen, arg)) println("== no text $arg shown to tap on ${screen.javaClass.simpleName}")
                "type" -> type(screen, arg.substringBefore("="), read(arg.substringAfter("=", "")))
                "back" -> if (!backToApp(screen)) listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
                    .forEach { screen.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                "scan" -> println("== scanned: " + (screen as? FragmentActivity)?.supportFragmentManager?.fragments
                    ?.filterIsInstance<BarcodeCameraScanFragment>()?.firstOrNull { it.isResumed }?.cameraScan?.scan(arg))
                "swipe" -> swipe(screen, arg.substringBefore("="), arg.endsWith("=back"))
                "ime" -> (shown(screen, arg) as? EditText)?.let { it.onEditorAction((it.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { a -> a != 0 } ?: EditorInfo.IME_ACTION_DONE) }
                    ?: println("== no field $arg shown on ${screen.javaClass.simpleName}")
                "title" -> (all(screen.window.decorView).lastOrNull { it is TitleBar && it.isShown } as TitleBar?)
                    ?.let { click(if (arg == "left") it.leftView else it.rightView, "title $arg") }
                    ?: println("== no title bar shown on ${screen.javaClass.simpleName}")
                "wait" -> repeat(((arg.toLongOrNull() ?: 0) / 50).toInt()) { waitFor { true } }
                "wechat" -> screen = weChat(screen, arg)
                "relaunch" -> screen = relaunch()
                "link" -> screen = openLink(screen, arg)
                else -> println("== unknown step $step")
            }
            screen = follow(screen)
        }
    }

    private class Exit : SecurityException()

    /** Runs [run]; the app ending its process (System.exit, as on refusing the privacy prompt) ends it, as the phone ends the process. */
    private fun untilExit(run: () -> Unit) {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw Exit()
        })
        try {
            run()
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is Exit }) throw e
            println("== the app ended its process")
        } finally {
            System.setSecurityManager(null)
        }
    }

    private fun shown(screen: Activity, name: String): View? {
        val id = screen.resources.getIdentifier(name, "id", screen.packageName)
        return if (id == 0) null else shown(screen) { it.id == id }
    }

    private fun shown(screen: Activity, match: (View) -> Boolean): View? {
        // the top one that the user can see (a tab page off to the side may hold one too,
        // a popup over the screen may hold the same id as the screen), else one further down a
        // scrolling page, scrolled to as the user would; a list not yet showing it is scrolled on
        val root = screen.window.decorView
        repeat(20) {
            val views = all(root).filter { match(it) && it.isShown }
            views.lastOrNull { it.getGlobalVisibleRect(Rect()) }?.let { return it }
            views.lastOrNull { IntArray(2).also(it::getLocationInWindow)[0] in 0 until root.width }?.let {
                it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true)
                waitFor { true }
                if (it.getGlobalVisibleRect(Rect())) return it
            }
            val list = all(root).lastOrNull { it is RecyclerView && it.isShown && it.height > 1 && it.canScrollVertically(1) } ?: return null
            list.scrollBy(0, list.height / 2)
            waitFor { true }
        }
        return null
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** What the user reads for {captcha} (the image shown) and {sms:phone} (the SMS that phone got). */
    private fun read(text: String): String = when {
        text == "{captcha}" -> server.captcha().orEmpty()
        text.startsWith("{sms:") -> server.smsCode(text.removePrefix("{sms:").removeSuffix("}")).orEmpty()
        text.startsWith("{email:") -> server.emailCode(text.removePrefix("{email:").removeSuffix("}")).orEmpty()
        else -> text
    }

    private fun type(screen: Activity, name: String, text: String) {
        val field = shown(screen, name) as? EditText ?: return println("== no field $name shown on ${screen.javaClass.simpleName}")
        field.requestFocus()
        field.setText(text)
        field.setSelection(field.length())
    }

    private fun tap(screen: Activity, name: String): Boolean = shown(screen, name)?.let { click(it, name) } ?: false

    /** Taps the words shown (a tab title, a list row's text): the first view holding them that takes a tap, or its row. */
    private fun tapText(screen: Activity, text: String): Boolean {
        var view: View = shown(screen) { it is TextView && it.text.toString() == text } ?: return false
        while (!view.hasOnClickListeners() && (view.parent as? View)?.let { it !is RecyclerView } == true) view = view.parent as View
        return click(view, "text $text")
    }

    /** A tap as the user's finger makes it: none on a disabled (greyed) view. */
    private fun click(view: View, what: String): Boolean {
        if (!view.isEnabled) println("== $what is not enabled") else println("== tap $what").also { view.performClick() }
        return true
    }

    /** Swipes a pager (the named view or the one it holds) to its next page, or a list on by its own length. */
    private fun swipe(screen: Activity, name: String, back: Boolean) {
        val view = shown(screen, name) ?: return println("== no view $name shown to swipe on ${screen.javaClass.simpleName}")
        val by = if (back) -1 else 1
        when (val pager = all(view).firstOrNull { it is ViewPager || it is ViewPager2 } ?: all(view).firstOrNull { it is RecyclerView }) {
            is ViewPager -> pager.setCurrentItem(pager.currentItem + by, true)
            is ViewPager2 -> if (pager.isUserInputEnabled) pager.setCurrentItem(pager.currentItem + by, true) else return println("== $name does not swipe")
            is RecyclerView -> if (pager.layoutManager?.canScrollHorizontally() == true) pager.scrollBy(by * pager.width, 0) else pager.scrollBy(0, by * pager.height)
            else -> return println("== $name does not swipe")
        }
        println("== swipe $name")
    }

    /** Shows each screen as it comes up, acting as the user where start-up asks, until nothing more opens. */
    private fun follow(first: Activity): Activity {
        var screen = first
        var shown = ""
        var settled = "" // as shown, less its digits: a ticking countdown is a screen at rest
        var toasts = ShadowToast.shownToastCount()
        var quiet = 0
        while (quiet < 100) {
            // the clock moves on while the screens come up (animations, the app's one-second tap debouncing), then
            // stands while the app's requests are answered: a countdown left running goes on only by wait:ms
            if (quiet < 30) waitFor { true } else shadowOf(Looper.getMainLooper()).idle()
            showImages(screen.window.decorView)
            val next = nextScreen(screen)
            if (next != null) {
                screen = next
                quiet = 0
            }
            if (ShadowToast.shownToastCount() > toasts) println("== toast: " + ShadowToast.getTextOfLatestToast())
            toasts = ShadowToast.shownToastCount()
            val now = describe(screen)
            if (now.replace(digits, "#") != settled) {
                settled = now.replace(digits, "#")
                shown = now
                println(now)
                save(screen)
                quiet = 0
            }
            if (act(screen)) quiet = 0 else quiet++
            Thread.sleep(20) // the app's requests run on their own threads, in real time
            if (screen.isFinishing) closeFinished()?.let { if (it != screen) { screen = it; quiet = 0 } }
        }
        if (describe(screen) != shown) println(describe(screen)).also { save(screen) }
        if (screen.isFinishing) println("== ${screen.javaClass.simpleName} closed and no other screen opened")
        return screen
    }

    /** Robolectric never tells a drawee that it shows, as Android does; this does, so its image loads. */
    private fun showImages(view: View) {
        if (view is com.facebook.drawee.view.DraweeView<*> && view.isShown) view.topLevelDrawable?.let { if (!it.isVisible) it.setVisible(true, false) }
        if (view is ViewGroup) (0 until view.childCount).forEach { showImages(view.getChildAt(it)) }
    }

    /** The user's part: accepts the privacy prompt, skips the guide. */
    private fun act(screen: Activity): Boolean {
        if (System.getProperty("start.privacy") == "steps") return false
        return when (screen.javaClass.simpleName) {
            "SplashActivity" -> popups(screen).any { it.isShow } && tap(screen, "tv_agree")
            "NavigationActivity" -> tap(screen, "tv_skip") || tap(screen, "tv_start")
            else -> false
        }
    }

    private val digits = Regex("[0-9]")

    /** The phone's part: WeChat, Alipay and UnionPay installed, and a gallery of two pictures. */
    private fun phone() {
        installPhoneApps()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
    }

    /**
     * How the app starts: by a link (-Dstart.link) as another app or a browser opens it, as a tapped push (-Dstart.push)
     * or from the launcher. The link or push starts the app's last launch: the first, or a `relaunch` step's (the user
     * logged in by the steps before it).
     */
    private fun entry(app: Application, relaunch: Boolean = false): Intent {
        val tapped = relaunch == ("relaunch" in System.getProperty("start.steps").orEmpty().split(","))
        return System.getProperty("start.link")?.takeIf { tapped }?.let { link(app, it) }
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
                .apply { System.getProperty("start.push")?.takeIf { tapped }?.let { putExtra("JMessageExtra", it) } }
    }

    private fun link(app: Application, uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)

    /** Another app (Alipay after paying, say) or a browser opens a link into the running app: the screen whose filter matches comes up. */
    private fun openLink(screen: Activity, uri: String): Activity {
        backToApp(screen)
        val app = RuntimeEnvironment.getApplication()
        val intent = link(app, uri)
        val name = app.packageManager.queryIntentActivities(intent, 0).singleOrNull()?.activityInfo?.name
            ?: return screen.also { println("== no screen of the app opens $uri") }
        return launch(Class.forName(name), intent.setClassName(app, name))
    }

    /** What the app started and the phone has not yet opened, oldest first (Robolectric hands the newest out first). */
    private val started = ArrayDeque<Intent>()

    /**
     * The next screen that the app started, in the order started (the main screen, then the launch ad over it); the
     * camera answers a capture request, another app comes in front of the app.
     */
    private fun nextScreen(screen: Activity): Activity? {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().asReversed().forEach(started::addLast)
        val intent = started.removeFirstOrNull() ?: return null
        val other = intent.component?.packageName ?: intent.`package`
        when {
            intent.action == MediaStore.ACTION_IMAGE_CAPTURE -> takePhoto(screen, intent)
            // a system screen (the permission prompt) is no screen of the app
            other == null || other == screen.packageName || intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS ->
                intent.component?.let { return launch(Class.forName(it.className), intent) }
            else -> {
                println("== other app: $other")
                otherApp = other
                behind(screen, true)
            }
        }
        return nextScreen(screen)
    }

    /** The camera app: writes a photo where the capture request asked, and answers OK. */
    private fun takePhoto(screen: Activity, request: Intent) {
        println("== other app: camera")
        request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)?.let { uri ->
            screen.contentResolver.openOutputStream(uri)!!.use { picture(Color.rgb(90, 130, 200)).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent())
    }

    /** `back` while another app is in front: the user returns to the app, whose screen comes back. */
    private fun backToApp(screen: Activity): Boolean {
        val other = otherApp ?: return false
        println("== back from $other to the app")
        otherApp = null
        behind(screen, false)
        return true
    }

    /** The app's top screen goes behind another app (paused, stopped) or comes back in front (restarted, resumed). */
    private fun behind(screen: Activity, away: Boolean) {
        val top = task.lastOrNull()?.takeIf { it.get() == screen } ?: return
        if (away) top.pause().stop() else top.restart().resume()
    }

    /** WeChat's part once the user agrees: its sign-in answer with [code] goes to the app's WXEntryActivity. */
    private fun weChat(screen: Activity, code: String): Activity {
        backToApp(screen)
        println("== WeChat answers the sign-in with code $code")
        return launch(WXEntryActivity::class.java, weChatSignIn(code))
    }

    /** A second launch in the same process: the app's screens close, and the launcher (or -Dstart.link or -Dstart.push) starts it again. */
    private fun relaunch(): Activity {
        otherApp = null
        task.forEach { it.get().finish() }
        closeFinished()
        println("== the app's screens closed; it starts again")
        return launchApp(relaunch = true)
    }

    /** Starts the app as [entry] says, at the screen that its intent opens. */
    private fun launchApp(relaunch: Boolean = false): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = entry(app, relaunch)
        val main = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        return launch(Class.forName(main), launcher.setClassName(app, main))
    }

    /** The phone's gallery (MediaStore's images): two pictures, and each photo that the camera adds. */
    class Gallery : ContentProvider() {
        private val dir = File("target/gallery")
        private val names = mutableListOf<String>()

        override fun onCreate() = true.also {
            dir.deleteRecursively()
            dir.mkdirs()
            listOf(Color.rgb(220, 120, 90), Color.rgb(90, 170, 120)).forEachIndexed { i, color ->
                val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_000${i + 1}.png") })
                File(dir, names[ContentUris.parseId(uri).toInt() - 1]).outputStream().use { picture(color).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply {
                val id = if (uri.lastPathSegment?.all { it.isDigit() } == true) ContentUris.parseId(uri).toInt() else 0
                names.indices.filter { "thumbnails" !in uri.pathSegments && (id == 0 || it == id - 1) }.reversed().forEach { i ->
                    val file = File(dir, names[i])
                    addRow(projection!!.map {
                        when (it) {
                            MediaStore.MediaColumns._ID -> i + 1L
                            MediaStore.MediaColumns.DATA -> file.path
                            MediaStore.MediaColumns.MIME_TYPE -> if (names[i].endsWith(".png")) "image/png" else "image/jpeg"
                            MediaStore.MediaColumns.DISPLAY_NAME -> names[i]
                            MediaStore.MediaColumns.SIZE -> file.length()
                            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT -> 64
                            else -> 0
                        }
                    }.toTypedArray())
                }
            }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            names += values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "IMG_${names.size + 1}.jpg"
            val file = File(dir, names.last()).apply { createNewFile() }
            // its file is read and written through the content resolver (Robolectric's file descriptors cannot close here)
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, names.size.toLong()).also {
                shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { file.inputStream() }
                shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() }
            }
        }

        override fun getType(uri: Uri) = "image/*"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun describe(screen: Activity): String {
        val popups = popups(screen).filter { it.isShow }.map { it.javaClass.simpleName }
        val texts = onScreen(screen.window.decorView).filter { it.isNotBlank() }
        return "== screen ${screen.javaClass.name}" + (if (screen.isFinishing) " (closing)" else "") +
            (if (popups.isEmpty()) "" else "\n   popups: $popups") + "\n   texts: $texts"
    }

    /** The texts that the user can see: shown and inside the window (not on a tab page off to the side). */
    private fun onScreen(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { onScreen(view.getChildAt(it)) }
        else -> emptyList()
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
