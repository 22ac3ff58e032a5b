/*
 * Loads video categories from the server, builds one text tab for each, and shows a three-column
 * grid of videos for the selected category. initViews wires tab changes and pull-to-refresh to
 * getVideoList, then starts getVideoType. A successful category load fills videoTypeList, sets
 * videoTypeId to the first category, rebuilds the tabs and triggers a refresh, which loads the
 * videos. videoTypeList and videoTypeId are the shared state that ties a tab index to the category
 * sent with each list request. Tapping a video opens the player route and passes it that video as
 * JSON.
 */
package com.dalrolix.app.ui.me.sendwechat

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivitySendWechatTimeLineVideoBinding
import com.dalrolix.app.databinding.ItemSendWechatVideoBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.SendWechatTimeLineVideo
import com.dalrolix.app.http.res.VideoType
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * 发微信朋友圈视频
 */
@Route(path = RouterPath.SEND_WECHAT_TIMELINE_VIDEO)
class SendWeChatTimeLineVideoActivity : BaseActivity<ActivitySendWechatTimeLineVideoBinding>() {

    /**
     * Kept in the same order as the tabs, so a tab index can be used directly as an index into
     * this list.
     */
    private val videoTypeList: MutableList<VideoType> = mutableListOf()
    /**
     * The category sent as the videoTypeId query. It stays null until categories load, and also
     * stays null if the loaded list is empty.
     */
    private var videoTypeId: String? = null

    override fun getViewBinding(): ActivitySendWechatTimeLineVideoBinding =
        ActivitySendWechatTimeLineVideoBinding.inflate(layoutInflater)

    override fun initViews() = with(binding) {
        // Tapping the tab that is already selected reports reselect = true and is ignored, so the
        // same list is not reloaded.
        tabLayout.observeIndexChange { _, currentIndex, reselect, _ ->
            if (reselect) return@observeIndexChange
            videoTypeId = videoTypeList[currentIndex].video_type_id
            // Triggers the onRefresh handler below, so the grid reloads for the category just
            // stored.
            refreshLayout.refresh()
        }

        rvVideos.grid(3).dividerSpace(10.dp, DividerOrientation.GRID).setup {
            addType<SendWechatTimeLineVideo>(R.layout.item_send_wechat_video)
            // Serializes the tapped item's model with Gson and passes it under "videoInfo", so the
            // player receives the whole record rather than an id.
            R.id.ll_root.onClick {
                ARouter.getInstance()
                    .build("/function/send_wechat_timeline_video_player")
                    .withString(
                        "videoInfo",
                        GsonUtils.toJson(getModel<SendWechatTimeLineVideo>())
                    )
                    .navigation(context)
            }
            onBind {
                val model = getModel<SendWechatTimeLineVideo>()
                getBinding<ItemSendWechatVideoBinding>().apply {
                    ivVideoPlayerCover.setImageURI(model.cover_photo_url)
                    tvVideoTitle.text = model.video_name
                }
            }
        }

        // Every reload goes through here, whether it comes from a tab change, the first category
        // load or a user pull, and always uses the current videoTypeId.
        refreshLayout.onRefresh {
            getVideoList()
        }

        getVideoType()
    }

    private fun getVideoType() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/friend/findFriendShareVideoSort")
                .toAwait<HttpResult<List<VideoType>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        // The list is cleared before the new items are added, so a repeated load
                        // replaces the categories instead of duplicating them.
                        videoTypeList.clear()
                        videoTypeList.addAll(it.content)

                        val firstItem = videoTypeList.firstOrNull()
                        // Defaults to the first category. For example, with categories [A, B] the
                        // first list request uses A's id.
                        videoTypeId = firstItem?.video_type_id

                        // The old tabs are removed so that tab positions match videoTypeList one
                        // to one.
                        binding.tabLayout.removeAllViews()
                        videoTypeList.forEach { videoType ->
                            binding.tabLayout.addView(TextView(this@SendWeChatTimeLineVideoActivity)
                                .apply {
                                    layoutParams = DslTabLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        42.dp
                                    )
                                    gravity = Gravity.CENTER
                                    textSize = 15f
                                    text = videoType.type_name
                                })
                        }

                        // This runs only after videoTypeId and the tabs are set, so the first list
                        // request carries the first category.
                        binding.refreshLayout.refresh()
                    } else {
                        // If the category request fails, only a message is shown, and the video
                        // list is never requested.
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun getVideoList() {
        lifecycleScope.launch {
            RxHttp
                .get("v2/api/common/friend/findFriendShareVideo")
                .addQuery("videoTypeId", videoTypeId)
                .toAwait<HttpResult<List<SendWechatTimeLineVideo>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        // Null or empty content shows the empty state, and the old grid items are
                        // not replaced.
                        if (it.content.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                        } else {
                            binding.refreshLayout.showContent()
                            // Replaces all grid items with this response.
                            binding.rvVideos.setModels(it.content)
                        }
                    } else {
                        showMessage(it.msg)
                        // A server-side error and a network failure are handled the same way: a
                        // message is shown and the layout switches to its error state.
                        binding.refreshLayout.showError()
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }
}
