/*
 * Shows a full-screen splash ad whose image, duration and click target arrive as ARouter extras
 * injected into the `@Autowired` fields. A one-second interval updates the skip label on each
 * tick. Its finish block closes the activity with an exit animation. The skip label and a tap on
 * the image both stop the interval. A tap on the image first routes to a target chosen by
 * `jumpType` in `onClickAD`, using `paramValue` or `targetUrl` as that target needs.
 */
package com.dalrolix.app.ui.splash

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.drake.interval.Interval
import com.gyf.immersionbar.ImmersionBar
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySplashAdBinding
import com.dalrolix.app.wxapi.WXApi

import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.SPLASH_AD)
class SplashAdActivity : BaseActivity<ActivitySplashAdBinding>() {
    override fun getViewBinding() = ActivitySplashAdBinding.inflate(layoutInflater)

    override fun initStatusBar() {
        with(ImmersionBar.with(this, false)) {
            // The bars are transparent, so the skip label gets a top margin to sit below the
            // status bar.
            titleBarMarginTop(binding.tvSkip)
            transparentBar()
            init()
        }
    }

    /**
     *  广告停留时间
     */
    @Autowired
    @JvmField
    var time = 5

    /**
     * 广告图片地址
     */
    @Autowired
    @JvmField
    var imageUrl: String? = null

    // 广告倒计时
    private val adInterval: Interval by lazy {
        // Built lazily on first use in `initViews`, so it reads `time` then rather than at
        // construction, when only the default 5 is set. With `time` 5 the label shows the tick
        // index followed by 跳过 once per second.
        Interval(1, 1, TimeUnit.SECONDS, time.toLong()).life(this)
            .subscribe { index ->
                binding.tvSkip.text = "${index}跳过"
            }
            .finish {
                // Every exit path runs through this block: natural end, skip, or an ad tap that
                // stops the interval.
                this@SplashAdActivity.finish()
                // Called right after `finish` so the exit animation replaces the default one, with
                // no enter animation.
                overridePendingTransition(0, R.anim.window_ios_out)
            }
    }

    // 跳转的类型
    @Autowired
    @JvmField
    var jumpType = 0

    // 跳转的参数
    @Autowired
    @JvmField
    var paramValue: String? = null

    // 跳转的链接
    @Autowired
    @JvmField
    var targetUrl: String? = null


    override fun initViews() {
        binding.ivImage.setImageURI(imageUrl)

        // 跳过
        ClickUtils.applySingleDebouncing(binding.tvSkip) {
            // Skip only stops the interval; leaving the screen is left to the finish block.
            adInterval.stop()
        }

        // 跳转
        ClickUtils.applySingleDebouncing(binding.ivImage, 5000L) {
            // A `jumpType` of 0 makes image taps do nothing, and the countdown keeps running. Taps
            // are debounced for 5000 ms.
            if (jumpType != 0) {
                // Routing runs before `stop`, so the target screen is launched before this
                // activity finishes.
                onClickAD()
                adInterval.stop()
            }
        }

        adInterval.start()
    }

    // 点击广告
    private fun onClickAD() {
        // A code not listed here launches nothing, yet the caller still stops the interval and the
        // ad closes.
        when (jumpType) {
            2080 -> {
                ARouter.getInstance()
                    .build("/function/point_store")
                    .navigation(this)
            }
            2082 -> { // 商品详情
                ARouter.getInstance()
                    .build("/product/product_detail")
                    .withString("saleId", paramValue)
                    .navigation(this)
            }

            2094 -> { // 微信小程序
                // Registers with WeChat before opening the mini program, passing `paramValue` with
                // the fixed program id.
                WXApi.instance.registerToWx(application)
                WXApi.instance.go2miniProgram("YOUR_MINI_PROGRAM_ID", paramValue)
            }

            2087 -> { // 会场
                // For example, a `paramValue` of 12 gives a page URL ending in `zone_12.html`.
                val url = "https://m.mall.example/act/zone_" + paramValue + ".html"
                ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", url)
                    .navigation(this)
            }
            2088 -> { // 券列表
                ARouter.getInstance()
                    .build("/function/get_coupon")
                    .navigation(this)
            }

            2089 -> { // 注册
                ARouter.getInstance()
                    .build("/common/register_plus")
                    .navigation(this)
            }
            2090 -> {
                ARouter.getInstance()
                    .build("/common/brand_search")
                    .navigation(this)
            }
            2091 -> { // 搜索页
                ARouter.getInstance()
                    .build("/common/search")
                    .withString("searchKey", paramValue)
                    .navigation(this)
            }
            2092 -> { // 钱包
                ARouter.getInstance()
                    .build("/account/wallet")
                    .navigation(this)
            }
            // Both codes open `targetUrl` in the web screen with its title bar.
            2097, 2098 -> { // 在线跳转
                ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", targetUrl)
                    .navigation(this)
            }
            // Same as 2097 and 2098 but also asks the web screen to hide its title bar.
            2099 -> { // 在线跳转(隐藏标题栏)
                ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", targetUrl)
                    .withBoolean("isHideTitleBar", true)
                    .navigation(this)
            }
        }
    }
}
