/*
 * Shows one live-room entry on the home screen from liveInfo. The row exists only while liveInfo
 * is set and live_status is below 103. Binding writes the room name and plays an asset GIF when
 * the status is 101. Tapping the name opens a WeChat mini program at the room's app_path and
 * reports a HOME/LIVE click. The tap reads liveInfo at click time, so it uses the current value
 * rather than the one that was bound.
 */
package com.dalrolix.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.hjq.device.compat.DeviceOs
import com.hjq.toast.Toaster
import com.dalrolix.app.base.BaseDelegateAdapter
import com.dalrolix.app.base.BaseViewHolder
import com.dalrolix.app.databinding.LayoutHomeLiveBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.LiveInfo
import com.dalrolix.app.wxapi.WXApi

class LiveAdapter : BaseDelegateAdapter<LayoutHomeLiveBinding>() {

	var liveInfo: LiveInfo? = null


	override fun initViewBinding(parent: ViewGroup, viewType: Int): LayoutHomeLiveBinding {
		return LayoutHomeLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { binding ->
			ClickUtils.applySingleDebouncing(binding.tvLiveName) {
				if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
					Toaster.showShort("卓易通内无法使用该功能")
					return@applySingleDebouncing
				}
				if (!AppUtils.isAppInstalled("com.tencent.mm")) {
					Toaster.showShort("您的设备未安装微信客户端")
					return@applySingleDebouncing
				}
				liveInfo?.let {
					// Registration with WeChat is repeated on every tap before the launch.
					WXApi.getInstance().registerToWx(Utils.getApp())
					WXApi.getInstance().go2miniProgram("MINI_PROGRAM_ORIGINAL_ID", it.app_path)
					val event = ReqEvent.createClickEvent("HOME", "LIVE").apply {
						click_target_id = it.room_id
						click_target_name = it.room_name
					}
					// 上报点击事件
					EventReportUtils.reportEvent(event)
				}
			}

		}
	}

	override fun onCreateLayoutHelper(): LayoutHelper = DefaultLayoutHelper()

	override fun onBindViewHolder(holder: BaseViewHolder<LayoutHomeLiveBinding>, position: Int) {

		liveInfo?.let {
			holder.binding.tvLiveName.text = it.room_name
			// Only status 101 shows the GIF; any other status below 103 hides the icon.
			if (it.live_status == 101) {
				holder.binding.ivLive.visibility = View.VISIBLE
				Glide.with(holder.itemView).asGif().load("file:///android_asset/icon_live.gif").into(holder.binding.ivLive)
			} else {
				holder.binding.ivLive.visibility = View.GONE
			}
		}
	}

	override fun getItemCount(): Int {
		// For example, status 102 gives one row, while status 103 or a null liveInfo gives none.
		return if (this.liveInfo == null || liveInfo!!.live_status >= 103) 0 else 1
	}


}
