/*
 * Covers ScanCodeActivity. The scanner is reached from the home tab or from its route, and code
 * text is fed through the resumed ScanQRCodeFragment's cameraScan. Each kind of text is then
 * followed to the screen or sheet it leads to. Results are checked against started intents,
 * toasts, and the fake server's tables and request log. The photo-search tests hand the scanner a
 * LocalMedia as if the gallery picker had returned it. The last test runs the real picker over the
 * Gallery provider, which is registered under the MediaStore authority.
 */
package com.dalrolix.app.ui.home.scan

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.ui.common.MediaPartialAccessActivity
import com.dalrolix.app.ui.home.HomeFragment
import com.dalrolix.app.ui.home.JumpWebPopup
import com.dalrolix.app.ui.home.search.SearchActivity
import com.hjq.bar.TitleBar
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Scanning a code and acting on it, scan-to-login, photo search, and the gallery picker it uses. */
class ScanTest : AppTest() {

    /** Two pictures in the device's gallery. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns both rows whatever the query. MatrixCursor.addRow throws when the projection's
         * column count is not seven, and the values assume the columns are id, path, mime type,
         * name, size, width and height in that order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply {
                addRow(arrayOf<Any>(1L, "/sdcard/DCIM/a.png", "image/png", "a.png", 2048L, 10, 10))
                addRow(arrayOf<Any>(2L, "/sdcard/DCIM/b.png", "image/png", "b.png", 2048L, 10, 10))
            }
        override fun getType(uri: Uri) = "image/png"
        /**
         * Read-only: inserts give null, and deletes and updates touch zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Returns the named JSON table of the fake server as a list of objects. A missing table gives
     * an empty list rather than null.
     */
    private fun table(name: String) = server.data().getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()

    /**
     * Passes only once the latest toast's text equals [text] exactly.
     */
    private fun toast(text: String) = waitFor("the message \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    /** The scanner opened from the home tab's scan (or photo) button, with camera access granted. */
    private fun openScanner(button: Int = R.id.iv_scan): FragmentActivity {
        // Camera access is granted before the tap that starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // button defaults to the scan icon. The photo tests pass iv_photo, which opens the same
        // activity on its photo page.
        openMainTabPage<HomeFragment>(R.id.ll_home).view<View>(button).performClick()
        afterDebounce()
        return awaitStarted("the scanner") as ScanCodeActivity
    }

    /** The camera sees a code with [text]; whether the scanner read it. */
    private fun scan(scanner: FragmentActivity, text: String): Boolean {
        var fragment: ScanQRCodeFragment? = null
        // Polls until a resumed ScanQRCodeFragment exists, so text is never fed to a fragment that
        // is not yet resumed. The var carries the found fragment out of the lambda.
        waitFor("the camera page") { fragment = scanner.supportFragmentManager.fragments.filterIsInstance<ScanQRCodeFragment>().firstOrNull { it.isResumed }; fragment != null }
        // Returns cameraScan's own answer. The open-link test relies on false meaning the text was
        // not read.
        return fragment!!.cameraScan.scan(text)
    }

    @Test
    fun aScannedProductLinkOpensThatProduct() {
        val scanner = openScanner()
        // the link that the app shares for a product (ShareProductToWechat), here the seeded 光固化复合树脂
        assertTrue(scan(scanner, "https://m.shop.example/product/5f1c2a9b8e4d3c2b1a0f1004.html"))
        // The productId extra is the link's last path segment without .html.
        val detail = awaitStarted("the product page")
        assertEquals("5f1c2a9b8e4d3c2b1a0f1004", detail.intent.getStringExtra("productId"))
        // The seeded product name appearing on the page shows that the page loaded the product for
        // that id.
        waitFor("the product") { "光固化复合树脂 4g" in texts(detail) }
    }

    /** The scanner opened on its route. */
    private fun scanner(): FragmentActivity {
        // Starts the scanner directly on its route, without going through the home tab.
        ARouter.getInstance().build(RouterPath.SCAN_CODE).navigation(launch(Activity::class.java))
        return awaitStarted("the scanner") as ScanCodeActivity
    }

    @Test
    fun eachKindOfScannedLinkGoesWhereTheCodeSendsIt() {
        loginAs("10001")
        // Each call opens a fresh scanner, so a previous link's navigation does not affect the
        // next one.
        fun opens(text: String): Intent {
            assertTrue(scan(scanner(), text))
            return awaitIntent("what $text opens")
        }
        // A search/filter link opens SearchActivity and passes its brandName query value, here 3M,
        // as an extra.
        assertEquals("3M", opens("https://m.shop.example/search/filter?brandName=3M").also {
            assertEquals(SearchActivity::class.java.name, it.component!!.className)
        }.getStringExtra("brandName"))
        // Only the end of the class name is compared for the points store.
        assertTrue(opens("https://m.shop.example/integrlmall.html").component!!.className.endsWith("PointStoreActivity"))
        // Any other page on the shop's www host opens WebViewActivity with the whole link as url.
        opens("https://www.shop.example/act/1.html").let {
            assertEquals("WebViewActivity" to "https://www.shop.example/act/1.html", it.component!!.className.substringAfterLast('.') to it.getStringExtra("url"))
        }

        // a link of any other site asks first; scanning waits until the user chooses
        val scanner = scanner()
        assertTrue(scan(scanner, "https://other.example/page"))
        waitFor("the open-link sheet") { popups(scanner).any { it is JumpWebPopup && it.isShow } }
        // While the sheet is open, a second scan returns false, so scanning is paused.
        assertFalse(scan(scanner, "https://other.example/page"))
        afterDebounce()
        // tv_scan_again closes every popup, and the next scan is read again.
        popups(scanner).last().view<View>(R.id.tv_scan_again).performClick()
        waitFor("scanning again") { popups(scanner).none { it.isShow } }
        assertTrue(scan(scanner, "https://other.example/page"))
        waitFor("the sheet again") { popups(scanner).any { it is JumpWebPopup && it.isShow } }
        afterDebounce()
        popups(scanner).last().view<View>(R.id.tv_open_url).performClick()
        // The open-link choice passes the scanned link unchanged as the url extra.
        assertEquals("https://other.example/page", awaitIntent("the web page").getStringExtra("url"))
    }

    @Test
    fun aWebLoginCodeIsConfirmedForTheLoggedInMemberAndAsksForLoginOtherwise() {
        val scanner = scanner()
        fun confirm(uuid: String) {
            // The login link carries method=yjLogin and the uuid that the server later stores
            // against the confirming member.
            assertTrue(scan(scanner, "https://www.shop.example/login?method=yjLogin&uuid=$uuid"))
            waitFor("the login sheet") { popups(scanner).any { it is ScanCodeLoginPopup && it.isShow } }
            afterDebounce()
            popups(scanner).last { it is ScanCodeLoginPopup }.view<View>(R.id.tv_login).performClick()
        }
        confirm("ab12")
        // While logged out, confirming starts LoginActivity, and no scan_logins row is written.
        assertTrue(awaitIntent("the login screen").component!!.className.endsWith("LoginActivity"))
        assertTrue(table("scan_logins").isEmpty())

        loginAs("10001")
        afterDebounce()
        confirm("ab12")
        toast("登录成功")
        // Once logged in, confirming the same uuid stores it with cust_id 10001 and shows the
        // success toast.
        assertEquals("10001", table("scan_logins").single { it["uuid"].asString == "ab12" }["cust_id"].asString)
    }

    private fun photoSearch(scanner: FragmentActivity, fileName: String) {
        // A real temporary file backs the LocalMedia, so its uri and path point to a file that
        // exists.
        val file = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Only fileName differs between the two photo tests, and it alone decides whether similar
        // products come back.
        val media = LocalMedia(1, Uri.fromFile(file).toString(), file.path, "image/png", fileName, 3, 10, 10)
        waitFor("the photo page") { scanner.findViewById<View>(R.id.iv_select_image)?.isShown == true }
        afterDebounce()
        scanner.view<View>(R.id.iv_select_image).performClick()
        val picker = awaitIntent("the gallery")
        // The gallery must be MediaPartialAccessActivity, limited to one picture through
        // maxSelect.
        assertEquals(MediaPartialAccessActivity::class.java.name to 1, picker.component!!.className to picker.getIntExtra("maxSelect", 0))
        // The picker's answer is delivered as the scanner would receive it: a LocalMedia list
        // under the result extra.
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result", arrayListOf(media)))
    }

    @Test
    fun aPhotoFromTheGalleryFindsSimilarProducts() {
        loginAs("10001")
        val scanner = openScanner(R.id.iv_photo)
        photoSearch(scanner, "复合树脂.png")
        waitFor("similar products") {
            popups(scanner).any { it is ImageSearchResultPopup && "为你找到以下相似商品" in texts(it) && "光固化复合树脂 4g" in texts(it) }
        }
        // Both the image upload and the search-by-image request must have been sent.
        assertTrue(server.requestLog().containsAll(listOf("POST v2/api/common/upload/image", "POST v2/api/common/search/searchByImageObj")))
    }

    @Test
    fun aPhotoOfNothingKnownOffersTheTextSearch() {
        loginAs("10001")
        val scanner = openScanner(R.id.iv_photo)
        photoSearch(scanner, "IMG_0001.png")
        waitFor("no similar products") { popups(scanner).any { it is ImageSearchResultPopup && "抱歉，没有找到相似商品" in texts(it) } }
        afterDebounce()
        // go_search opens the text search, and the scanner then finishes itself.
        popups(scanner).last().view<View>(R.id.go_search).performClick()
        assertEquals(SearchActivity::class.java.name, awaitIntent("the text search").component!!.className)
        waitFor("the scanner closed") { scanner.isFinishing }
    }

    @Test
    fun theGalleryPickerReturnsAtMostItsMaximum() {
        // Makes MediaStore queries in this test return the two Gallery rows.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val scanner = openScanner(R.id.iv_photo)
        waitFor("the photo page") { scanner.findViewById<View>(R.id.iv_select_image)?.isShown == true }
        afterDebounce()
        scanner.view<View>(R.id.iv_select_image).performClick()
        val picker = awaitStarted("the gallery")
        // The grid fills in only after the picker's query has run, so the test waits for the first
        // picture cell.
        waitFor("the pictures") { find(picker.view(R.id.rv_media)) { it.id == R.id.iv_image } != null }
        // A lambda rather than a list, so every call re-reads the cells after a tap may have
        // rebound them.
        val pictures = { (0 until 2).map { picker.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_media).getChildAt(it).findViewById<View>(R.id.iv_image)!! } }
        // Confirming with nothing picked only shows a warning, and the picker stays open.
        picker.view<TitleBar>(R.id.title_bar).rightView.performClick()
        toast("未选择任何照片")
        afterDebounce()
        pictures()[0].performClick()
        afterDebounce()
        // With maxSelect 1, the second picture is refused with a warning, and the first stays
        // picked.
        pictures()[1].performClick()
        toast("最多只能选择1张照片")
        afterDebounce()
        picker.view<TitleBar>(R.id.title_bar).rightView.performClick()
        assertTrue(picker.isFinishing)
        // Only a.png comes back, the first Gallery row, and the picker finishes.
        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra("result", LocalMedia::class.java)!!
        assertEquals(listOf("a.png"), picked.map { it.fileName })
    }
}
