/*
 * Plays one video described by a JSON string passed in the route extras. It also lets the user
 * share the video's link with its cover image, or open the video link in an external browser.
 * initViews parses the JSON, wires the debounced buttons, configures the player and starts
 * playback. onPause and onDestroy pause and release the global GSYVideoManager. Sharing runs from
 * the popup to shareVideoUrl, loads the cover bitmap on IO, then calls WXApi on the main thread.
 */
package com.dalrolix.app.ui.me.sendwechat

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.device.compat.DeviceOs
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySendWeChatVideoPlayerBinding
import com.dalrolix.app.http.res.SendWechatTimeLineVideo
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.wxapi.WXApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.SEND_WECHAT_TIMELINE_VIDEO_PLAYER)
class SendWeChatVideoPlayerActivity : BaseActivity<ActivitySendWeChatVideoPlayerBinding>() {
    /**
     * Filled by the generated injector from the "videoInfo" extra. It holds
     * SendWechatTimeLineVideo JSON and must be set before initViews, because it is parsed there
     * and again in shareVideoUrl.
     */
    @Autowired
    @JvmField
    var videoInfo: String? = null

    override fun initStatusBar() {
        super.initStatusBar()
        val immersionBar = ImmersionBar.with(this, false)
        // Asks for light status bar icons; init applies the settings, so it must follow the
        // setters.
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun getViewBinding() = ActivitySendWeChatVideoPlayerBinding.inflate(layoutInflater)

    override fun initViews() {
        val video = GsonUtils.fromJson(videoInfo, SendWechatTimeLineVideo::class.java)
        ClickUtils.applySingleDebouncing(binding.ivShare) {
            sharePopup()
        }
        ClickUtils.applySingleDebouncing(binding.ivDownload) {
            confirmDownload(video.video_link)
        }
        // The share icon shows only when is_can_share equals 1, and any other value hides it.
        // INVISIBLE keeps its layout space, and the optional tv_share label copies its visibility.
        binding.ivShare.visibility = if (video.is_can_share == 1) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.tv_share)?.visibility = binding.ivShare.visibility
        binding.titleBar.setTitle(video.video_name)
        // Only prepares the URL; playback starts at startPlayLogic below.
        binding.videoPlayer.setUpLazy(video.video_link, false, null, null, null)

        //设置 tag
        binding.videoPlayer.playTag = video.video_link
        //设置返回按键功能
        binding.videoPlayer.backButton.visibility = View.GONE
        //音频焦点冲突时是否释放
        binding.videoPlayer.setReleaseWhenLossAudio(true)
        //全屏动画
        binding.videoPlayer.setShowFullAnimation(true)
        //全屏按钮
        binding.videoPlayer.fullscreenButton.setOnClickListener(View.OnClickListener {
            binding.videoPlayer.startWindowFullscreen(this@SendWeChatVideoPlayerActivity, false, true)
        })

        //设置触摸显示控制ui
        binding.videoPlayer.setIsTouchWiget(false)

        // Starts playback as soon as the player is configured, so the page plays on open.
        binding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the global manager only while it is still bound to this player's tag, the video
        // link, so a different video that took over the singleton keeps playing.
        if (binding.videoPlayer.playTag == GSYVideoManager.instance().playTag) {
            GSYVideoManager.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the global manager, not just this page's player.
        GSYVideoManager.releaseAllVideos()
    }

    private fun sharePopup() {
        XPopup.Builder(this)
            .asCustom(ShareVideoUrlPopup(this) {
                // The chat icon maps to scene 0 and the circle icon to scene 1; cancel never
                // reaches this callback.
                if (it.id == R.id.iv_wechat) {
                    shareVideoUrl(0)
                } else if (it.id == R.id.iv_wechat_circle) {
                    shareVideoUrl(1)
                }
            }).show()
    }

    private fun shareVideoUrl(scene: Int) {
        // Under the HarmonyOS compat layer it returns with a message before any install check or
        // image load.
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            //目前无法使用
            showMessage("卓易通内无法使用该功能")
            return
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            Toaster.showShort("您的设备未安装微信客户端")
            return
        }

        // Parsed again because the object from initViews is local to that method.
        val video = GsonUtils.fromJson(videoInfo, SendWechatTimeLineVideo::class.java)

        lifecycleScope.launch(Dispatchers.IO) {
            // Glide's submit().get() blocks until the cover bitmap is loaded, so it runs on IO;
            // nothing is shared if it fails or yields null.
            runCatching { Glide.with(this@SendWeChatVideoPlayerActivity).asBitmap().load(video.cover_photo_url).submit().get() }.getOrNull()
                ?.let {
                    // Switches back to Main before sharing. If the activity's scope was cancelled
                    // while the bitmap loaded, this switch throws instead and nothing is shared.
                    // The shared link is video_account_link, not video_link, and video_name serves
                    // as both title and description.
                    withContext(Dispatchers.Main) {
                        WXApi.getInstance().registerToWx(application)
                        WXApi.getInstance().shareUrl(
                            video.video_account_link,
                            video.video_name,
                            video.video_name,
                            it,
                            "share_video",
                            scene
                        )
                    }
                }

        }
    }

    /**
     * Only onYes is handled, so declining opens nothing.
     */
    private fun confirmDownload(url: String) {
        XPopup.Builder(this).asCustom(CommonConfirmPopup(context = this,
            title = "视频下载",
            content = "请在手机浏览器中下载本视频，确认打开浏览器？",
            callback = object : CommonConfirmCallback {
                override fun onYes() {
                    openUrlWithSystemWeb(url)
                }
            }))
            .show()
    }

    private fun openUrlWithSystemWeb(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Shows the message instead of starting the activity when no activity resolves the VIEW
        // intent for this URI.
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivity(intent)
        } else {
            showMessage("没有可用的浏览器选择")
        }
    }

}
