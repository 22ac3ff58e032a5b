/*
 * Hosts a two-page scanner, QR codes on page 0 and goods on page 1, in a ViewPager2 whose two
 * labels switch pages and show which page is selected. Decoded QR text comes back through the QR
 * fragment's resultCallback into handleScanResult. That method routes the text by its content to
 * product detail, brand search, the point store, an in-app web page, an external-link prompt or a
 * login-confirm popup. The login path calls a server endpoint with the current user id and the
 * scanned uuid. The popups that end a scan give control back to the QR fragment through
 * continueScan.
 */
package com.dalrolix.app.ui.home.scan

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.codeboy.pager2_transformers.Pager2_GateTransformer
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityScanCodeBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.ui.home.JumpWebPopup
import com.dalrolix.app.utils.UrlUtils
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.SCAN_CODE)
class ScanCodeActivity : BaseActivity<ActivityScanCodeBinding>() {
    // Filled from the "type" intent extra by ScanCodeActivity$$ARouter$$Autowired
    @Autowired
    @JvmField
    var type = 0

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, and the item id is the
     * position here. So when the activity is recreated, the restored fragment is reused instead of
     * a second copy being built.
     */
    private val scanQRCodeFragment by lazy {
        supportFragmentManager.findFragmentByTag("f0") as? ScanQRCodeFragment ?: ScanQRCodeFragment()
    }

    private val scanGoodsFragment by lazy {
        supportFragmentManager.findFragmentByTag("f1") as? ScanGoodsFragment ?: ScanGoodsFragment()
    }

    companion object {
        const val TYPE_PHOTO_GOODS = 2
        const val TYPE_SCAN_QR_CODE = 1
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this, false)
            .transparentNavigationBar()
            .init()
    }

    override fun getViewBinding(): ActivityScanCodeBinding = ActivityScanCodeBinding.inflate(layoutInflater)

    override fun initViews() {
        // Set before the adapter is attached, and the adapter returns this same lazy instance, so
        // the page the pager shows already carries the callback.
        scanQRCodeFragment.resultCallback = {
            handleScanResult(it)
        }
        (binding.vpScan.getChildAt(0) as? RecyclerView)?.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER)
        binding.vpScan.setPageTransformer(Pager2_GateTransformer())
        binding.vpScan.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = if (position == 0) scanQRCodeFragment else scanGoodsFragment
            override fun getItemCount(): Int = 2
        }
        binding.vpScan.registerOnPageChangeCallback(pageChangeCallback)
        // Taps are debounced, so rapid repeats are ignored. The labels only change the page; their
        // selected state is set by pageChangeCallback.
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvScanQrcode, binding.tvScanGoods)) {
            if (it.id == R.id.tv_scan_qrcode) {
                binding.vpScan.currentItem = 0
            } else if (it.id == R.id.tv_scan_goods) {
                binding.vpScan.currentItem = 1
            }
        }
        // Any other type, including the default 0, leaves the pager on page 0.
        when (type) {
            TYPE_SCAN_QR_CODE -> {
                binding.tvScanQrcode.callOnClick()
            }
            TYPE_PHOTO_GOODS -> {
                binding.tvScanGoods.callOnClick()
            }
        }
    }

    override fun onDestroy() {
        // Detaches the listener registered in initViews before the activity is torn down.
        binding.vpScan.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    /**
     * Keeps exactly one label selected to match the page, whether the change came from a swipe or
     * from a label tap.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                binding.tvScanQrcode.isSelected = true
                binding.tvScanGoods.isSelected = false
            } else {
                binding.tvScanQrcode.isSelected = false
                binding.tvScanGoods.isSelected = true
            }
        }
    }

    /**
     * 扫码后的结果处理
     */
    private fun handleScanResult(result: String) {
        // Branches are tried in order and the first match wins, so text containing /product/ never
        // reaches the later checks. Text that matches no branch is ignored.
        if (result.contains("/product/")) {
            // 跳转到拼接出来的商品详情
            val start = result.lastIndexOf("/") + 1
            val end = result.lastIndexOf(".")
            val productId = if (end >= start) result.substring(start, end) else ""
            // Only a 24-character id navigates; the abc above would be dropped with no feedback.
            if (productId.isNotEmpty() && productId.length == 24) {
                ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("productId", productId)
                    .navigation(this)
            }
        } else if (result.contains("filter?brandName") && result.startsWith("https://m.shop.example/")) {
            // 跳转到商品列表
            val brandName = UrlUtils.getParam(result, "brandName")
            if (!brandName.isNullOrEmpty()) {
                ARouter.getInstance()
                    .build("/common/search")
                    .withString("brandName", brandName)
                    .navigation(this)
            }
        } else if (result.contains("method=yjLogin")) {
            // Takes everything after the last '=', so ...method=yjLogin&id=X yields X.
            val uuId = result.substring(result.lastIndexOf("=") + 1, result.length)
            askConfirmScanLogin(uuId)
        } else if (result.contains("integrlmall.html")) {
            ARouter.getInstance()
                .build("/function/point_store")
                .navigation(this)
        } else if (result.startsWith("http")) {
            // 扫到h5，自家域名的链接优先使用应用内浏览器打开
            // 其他链接弹出提示是否打开连接
            if (isOwnDomain(result)) {
                // Own-domain links open in the in-app web page without any prompt.
                ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", result)
                    .navigation(this)
            } else {
                // Any other http link goes through a prompt that offers to open it or to scan
                // again.
                jump2Web(result)
            }
        }
    }

    private fun isOwnDomain(url: String): Boolean {
        // A URL with no parseable host returns false and so gets the prompt.
        val host = Uri.parse(url).host?.lowercase() ?: return false
        // The host must equal the domain or end with a dot plus the domain: a.shop.example passes,
        // but xshop.example does not.
        return host == "shop.example" || host.endsWith(".shop.example")
    }

    private fun askConfirmScanLogin(uuId: String) {
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                // Runs on every dismissal, whether the user confirmed, cancelled or used the title
                // bar, so continueScan is called in each case.
                override fun onDismiss(popupView: BasePopupView?) {
                    scanQRCodeFragment.continueScan()
                }
            })
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .statusBarBgColor(ColorUtils.getColor(R.color.white))
            .asCustom(ScanCodeLoginPopup(this) {
                // The popup invokes this only from its login button, once its own dismissal
                // finishes.
                confirmToLogin(uuId)
            })
            .show()
    }

    private fun jump2Web(result: String) {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .statusBarBgColor(ColorUtils.getColor(R.color.white))
            .asCustom(JumpWebPopup(this, result, object : JumpWebPopup.Callback{
                override fun onClickOpenUrl(url: String) {
                    ARouter.getInstance()
                        .build("/common/web")
                        .withString("url", result)
                        .navigation(this@ScanCodeActivity)
                }

                // Only the scan-again choice calls continueScan; opening the URL does not.
                override fun onClickScanAgain() {
                    scanQRCodeFragment.continueScan()
                }

            }))
            .show()
    }

    private fun confirmToLogin(uuId: String) {
        lifecycleScope.launch {
            // Paired with hideLoading on both the success and the failure path.
            showLoading()
            RxHttp.get("v2/api/common/confirmUUIDCache")
                .addQuery("custId", UserManager.instance.userId)
                .addQuery("uuid", uuId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    // A -3 code whose message mentions login sends the user to the login screen
                    // instead of showing the message. Every other response, success included, just
                    // shows its msg.
                    if (result.code == -3 && result.msg.contains("登录")) {
                        goLogin()
                        return@onSuccess
                    }
                    showMessage(result.msg)
                }
                .onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

    private fun goLogin() {
        // Opens the login screen with a slide-in-from-bottom transition.
        ARouter.getInstance()
            .build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim)
            .navigation(this)
    }
}
