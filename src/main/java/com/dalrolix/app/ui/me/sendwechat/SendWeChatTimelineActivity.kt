/*
 * A menu screen with two buttons. One opens the video picker route, and the other opens the shared
 * web route with a fixed page address. Its status bar setup extends the base setup with a
 * transparent navigation bar.
 */
package com.dalrolix.app.ui.me.sendwechat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySendWeChatTimelineBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * 发微信朋友圈
 */
@Route(path = RouterPath.SEND_WECHAT_TIMELINE)
class SendWeChatTimelineActivity : BaseActivity<ActivitySendWeChatTimelineBinding>() {

    override fun getViewBinding(): ActivitySendWeChatTimelineBinding = ActivitySendWeChatTimelineBinding.inflate(layoutInflater)

    override fun initStatusBar() {
        // The base setup runs first, so the ImmersionBar settings below are applied on top of it.
        super.initStatusBar()
        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()
            // None of the settings take effect until init() is called.
            init()
        }
    }

    override fun initViews() = with(binding) {
        // Debouncing drops quick repeat taps, so the route is not opened twice.
        ClickUtils.applySingleDebouncing(ivSendVideo) {
            ARouter.getInstance()
                .build("/function/send_wechat_timeline_video")
                .navigation(this@SendWeChatTimelineActivity)
        }
        ClickUtils.applySingleDebouncing(ivSendPoster) {
            ARouter.getInstance()
                .build("/common/web")
                .withString("url", "https://m.app.example/act/huoke/huoke.html")
                .navigation(this@SendWeChatTimelineActivity)
        }
    }
}
