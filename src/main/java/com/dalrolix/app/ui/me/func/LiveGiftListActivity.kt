/*
 * Shows a paged list of live-stream prize records from the server, binding each record's token,
 * date, room, receiver and shipping status to a row, with a tracking link once shipped. The
 * refresh layout drives paging: refresh resets page to 1, load-more increments it, and both call
 * getGiftList, which replaces or appends rows and rolls the page back on error. When the list is
 * empty, the empty view's button is wired once, and getLiveInfo decides from the room status
 * whether to show it. The button opens a WeChat mini program using the room's path.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.device.compat.DeviceOs
import com.hjq.shape.view.ShapeTextView
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityLiveGiftListBinding
import com.dalrolix.app.databinding.ItemLiveGiftBinding
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.res.LiveGiftRecord
import com.dalrolix.app.http.res.LiveInfo
import com.dalrolix.app.ui.common.DeliveryTrackActivity
import com.dalrolix.app.wxapi.WXApi
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

//直播奖励
@Route(path = RouterPath.LIVE_GIFT_LIST)
class LiveGiftListActivity : BaseActivity<ActivityLiveGiftListBinding>() {
    /**
     * Page number sent as the query parameter; it starts at 1 and is rolled back on failure only
     * when above 1.
     */
    private var page = 1
    /**
     * Set by getLiveInfo only when content is non-null; goWechatSmallProgram reads its app_path.
     */
    private var liveInfo: LiveInfo? = null
    /**
     * Looked up inside the empty view on the first onEmpty, so visibility changes made before then
     * are ignored.
     */
    private var tvGoLiveRoom: ShapeTextView? = null

    override fun getViewBinding() = ActivityLiveGiftListBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.rvGift.linear().setup {
            addType<LiveGiftRecord>(R.layout.item_live_gift)
            onBind {
                val binding = getBinding<ItemLiveGiftBinding>()
                val model = getModel<LiveGiftRecord>()
                binding.tvGiftToken.text = "获奖令牌：${model.prize_token}"
                // create_time is treated as epoch milliseconds.
                binding.tvDate.text = TimeUtils.millis2String(model.create_time, "yyyy-MM-dd")

                binding.ivLiveRoomCover.setImageURI(model.cover_img)
                binding.tvLiveRoomName.text = model.room_name

                binding.tvReceiver.text = "${model.consignee}      ${model.telephone}"
                binding.tvReceiverAddress.text = "${model.provinceName}${model.cityName}${model.areaName}${model.address}"

                // Only status 1 counts as shipped; any other value, such as 0, shows pending and
                // hides the link with INVISIBLE, which keeps its space in the row.
                if (model.delivery_status == 1) {
                    binding.tvStatus.text = "已发货"
                    binding.tvViewDeliveryInfo.visibility = View.VISIBLE
                } else {
                    binding.tvStatus.text = "待发货"
                    binding.tvViewDeliveryInfo.visibility = View.INVISIBLE
                }
            }
            onClick(R.id.tv_view_delivery_info) {
                val model = getModel<LiveGiftRecord>()
                // express_code is passed as sendRecordId, and the type tells the tracking screen
                // this is a live gift.
                ARouter.getInstance().build("/common/delivery_track")
                    .withString("sendRecordId", model.express_code)
                    .withInt("type", DeliveryTrackActivity.TYPE_LIVE_GIFT)
                    .navigation(this@LiveGiftListActivity)
            }
        }
        // The chain ends with refresh(), which triggers the first load of page 1.
        binding.refreshLayout.onRefresh {
            page = 1
            getGiftList()
        }.onLoadMore {
            page++
            getGiftList()
        }.onEmpty {
            // The null check keeps the lookup and the debounced listener to a single attachment,
            // although getLiveInfo runs every time the empty state appears.
            if (tvGoLiveRoom == null) {
                tvGoLiveRoom = binding.refreshLayout.findViewById(R.id.tv_go_live_room)
                ClickUtils.applySingleDebouncing(tvGoLiveRoom) {
                    goWechatSmallProgram()
                }
            }
            getLiveInfo()
        }.refresh()
    }

    private fun getGiftList() {
        lifecycleScope.launch {
            RxHttp.get("/v2/api/member/view/live")
                .addQuery("page", page)
                .toAwait<HttpResult<List<LiveGiftRecord>, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    binding.refreshLayout.finish()

                    if (result.isOk()) {
                        // Page 1 replaces all rows; later pages append.
                        if (page == 1) {
                            if (result.content.isNullOrEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvGift.setModels(result.content)
                            }
                        } else {
                            binding.rvGift.addModels(result.content)
                        }
                        // Load-more stops when a page returns fewer items than pageSize; for
                        // example, 7 items with pageSize 10 ends paging. Null content counts as 0.
                        binding.refreshLayout.setNoMoreData((result.content?.size ?: 0) < result.pageSize)
                    } else {
                        // Undoes the increment from onLoadMore so the next load asks for the same
                        // page again.
                        if (page > 1) page--
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    binding.refreshLayout.finish()
                    if (page > 1) page--
                    showMessage(e.errorMsg)
                }
        }
    }

    private fun getLiveInfo() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/indexRoom")
                .toAwait<HttpResult<LiveInfo?, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        // Null content hides the button but keeps any earlier liveInfo.
                        if (result.content != null) {
                            liveInfo = result.content
                            // Only status 101 or 102 shows the button; any other status hides it.
                            if (result.content?.live_status == 101 || result.content?.live_status == 102) {
                                tvGoLiveRoom?.visibility = View.VISIBLE
                            }else{
                                tvGoLiveRoom?.visibility = View.GONE
                            }
                        }else{
                            tvGoLiveRoom?.visibility = View.GONE
                        }
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { e ->
                    showMessage(e.errorMsg)
                }
        }
    }

    //前往微信小程序
    private fun goWechatSmallProgram() {
        // Stops with a message when running in the HarmonyOS Android-compatible environment.
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            showMessage("卓易通内无法使用该功能")
            return
        }
        // Checks that the WeChat package is installed before registering or launching.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showMessage("你的设备未安装微信客户端")
            return
        }
        // Registers with WeChat before launching; app_path is null if getLiveInfo has not yet
        // stored a room.
        WXApi.getInstance().registerToWx(application)
        WXApi.getInstance().go2miniProgram("YOUR_MINI_PROGRAM_ID", liveInfo?.app_path)
    }

}
