package com.dalrolix.app.ui.product

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.hjq.device.compat.DeviceOs
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.WeChatShareProductResultEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.LiveInfo
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.http.res.QueryCustomServiceResult
import com.dalrolix.app.ui.common.CommonAlertPopup
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.product.popup.PriceTrendChartPopup
import com.dalrolix.app.utils.LocationUtils
import com.dalrolix.app.wxapi.WXApi
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), View.OnClickListener {

    companion object

    @JvmField
    var saleId: String? = null

    /**
     * 货物id
     */
    @JvmField
    var productId: String? = null

    @JvmField
    var productInfo: ProductInfo? = null


    /**
     * Query parameters for the delivery data request, filled with coordinates after the location
     * permission result.
     */
    private val deliveryDataQueryMap = HashMap<String, String>()

    private fun getLiveInfo() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/productRoom")
                .addQuery("productId", productId)
                .toAwait<HttpResult<LiveInfo?, Any?>>()
                .awaitResult {
                    if (it.isOk()) {
                        val liveInfo = it.content
                        if (liveInfo != null) {
                            // Status 101 or 102 shows the float only when none tagged
                            // "PRODUCT_DETAIL_LIVE" is already up; every other case, including one
                            // already showing, dismisses it.
                            if ((liveInfo.live_status == 101 || liveInfo.live_status == 102) && !EasyFloat.isShow("PRODUCT_DETAIL_LIVE")) {
                                showLiveFloatView(liveInfo)
                            } else {
                                EasyFloat.dismiss("PRODUCT_DETAIL_LIVE")
                            }
                        } else {
                            EasyFloat.dismiss("PRODUCT_DETAIL_LIVE")
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun showLiveFloatView(liveInfo: LiveInfo) {
        // Kept so the float callbacks can reach this activity, since `this` inside them refers to
        // another receiver.
        val activity = this
        EasyFloat.with(this)
            // 设置浮窗xml布局文件，并可设置详细信息
            .setLayout(R.layout.layout_product_detail_live)
            // 设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            // 设置吸附方式，共15种模式，更有Left、Right等直接固定在边的模式，详情参考SidePattern
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            // 设置浮窗的标签，用于区分多个浮窗
            .setTag("PRODUCT_DETAIL_LIVE")
            // 右上角，向下偏移300dp
            .setGravity(Gravity.END or Gravity.TOP, 0, SizeUtils.dp2px(300f))
            .registerCallback {
                // createResult 每个浮窗独立回调
                createResult { isCreated, msg, view ->
                    val ivLiveCover = view?.findViewById<SimpleDraweeView>(R.id.iv_live_cover)
                    val ivLiveStatus = view?.findViewById<ImageView>(R.id.iv_live_status)
                    val ivClose = view?.findViewById<ImageView>(R.id.iv_close)
                    ivLiveCover?.setImageURI(liveInfo.live_bd_img_url)
                    ivLiveCover?.setOnClickListener {
                        // This check runs before the WeChat install check, so on this platform the
                        // WeChat message is never shown.
                        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
                            activity.showMessage("卓易通内无法使用该功能")
                            return@setOnClickListener
                        }
                        //调起直播间
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            activity.showMessage("您的设备未安装微信客户端")
                            return@setOnClickListener
                        }
                        // The app registers with WeChat before launching the mini program.
                        WXApi.getInstance().registerToWx(activity.application)
                        WXApi.getInstance().go2miniProgram(
                            "MINI_PROGRAM_ORIGINAL_ID",
                            liveInfo.app_path
                        )
                    }
                    ivClose?.setOnClickListener {
                        EasyFloat.dismiss("PRODUCT_DETAIL_LIVE")
                    }
                    if (liveInfo.live_status == 101) {//直播中
                        ivLiveStatus?.setImageResource(R.drawable.icon_product_detail_live_running)
                    } else { //未开始
                        ivLiveStatus?.setImageResource(R.drawable.icon_product_detail_live_not_start)
                    }
                }
            }.show()
    }

    private fun go2Chat(result: QueryCustomServiceResult) {
        ARouter.getInstance()
            .build("/common/chat")
            .withString("targetId", result.cust_id)
            .withString("nickName", result.cs_name)
            .withString("customServiceHead", result.user_img)
            .withString("productId", productId)
            .withString("saleId", saleId)
            .withString("productName", productInfo?.sale_name)
            .withString("productCover", productInfo?.pics?.firstOrNull()?.middelPic)
            .navigation(this)
    }

    private fun requestLocationPermission() {
        // Address keys from an earlier query are removed, so the delivery query that follows is
        // keyed by coordinates only.
        deliveryDataQueryMap.remove("province_name")
        deliveryDataQueryMap.remove("city_name")
        deliveryDataQueryMap.remove("district_name")
        deliveryDataQueryMap.remove("receive_id")
        requestPermission(
            listOf(
                PermissionLists.getAccessCoarseLocationPermission(),
                PermissionLists.getAccessFineLocationPermission()
            ), "示例App获取您设备的位置权限以为您匹配距离最近的物流仓库"
        ) { _, deniedList ->
            if (deniedList.isEmpty()) {
                val location = LocationUtils.getLocation(applicationContext) {
                }
                if (location != null) {
                    // Only strictly positive longitude and latitude are used; zero or negative
                    // values fall back to the default coordinates. A null location sends no
                    // delivery query at all.
                    if (location.longitude > 0L && location.latitude > 0L) {
                        deliveryDataQueryMap["longitude"] = location.longitude.toString()
                        deliveryDataQueryMap["latitude"] = location.latitude.toString()
                        getDeliveryData()
                    } else {
                        // Same fallback coordinates as the denied-permission branch below.
                        deliveryDataQueryMap["longitude"] = "112.84987"
                        deliveryDataQueryMap["latitude"] = "28.23743"
                        getDeliveryData()
                    }
                }
            } else {
                //默认长沙坐标
                deliveryDataQueryMap["longitude"] = "112.84987"
                deliveryDataQueryMap["latitude"] = "28.23743"
                getDeliveryData()
            }
        }
    }

    @Subscribe
    fun onLogin(loginEvent: LoginEvent) {
        val userInfo = UserManager.instance.userInfo
        val topActivity = ActivityUtils.getTopActivity()
        // A validOldPwd of 0 triggers the reminder, but only when the top activity is a
        // ProductDetailActivity.
        if (userInfo != null && userInfo.validOldPwd == 0) {
            if (topActivity is ProductDetailActivity) {
                remindModifyPassword()
            }
        }
    }

    @Subscribe
    fun onShareProductSuccessEvent(event: WeChatShareProductResultEvent) {
        // Share results for other products are ignored; only a matching saleId shows the toast.
        if (event.saleId == saleId) {
            showMessage("分享成功")
        }
    }

    private fun remindModifyPassword() {
        XPopup.Builder(this).asCustom(
            CommonConfirmPopup(
                this,
                content = "您的密码过于简单。为保护账号安全，建议修改密码。",
                cancelText = "关闭",
                okText = "修改密码",
                confirmCallback = object : CommonConfirmCallback {
                    override fun onYes() {
                        ARouter.getInstance()
                            .build("/account/identity_auth")
                            .withInt("target", 3)
                            .navigation(this@ProductDetailActivity)
                    }
                })
        ).show()
    }


    private fun showLimitPopup() {
        // Back press and outside touch cannot close this popup, so confirming is the only way out.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(CommonAlertPopup(this, "提示信息", "对不起，当前商品限制访问", true, confirmCallback = object: CommonConfirmCallback {
                override fun onYes() {
                    // The tab switch is posted before navigating, so the main screen opens on page
                    // 0.
                    EventBus.getDefault().post(MainTogglePageEvent(0))
                    ARouter.getInstance().build("/common/main")
                        .navigation(this@ProductDetailActivity)
                }
            })).show()
    }

    private fun showPriceTrendChartPopup() {
        // Needs productInfo to be non-null; otherwise this throws.
        XPopup.Builder(this).asCustom(PriceTrendChartPopup(this, productInfo!!)).show()
    }

    private fun getProductPosition(): Int {
        // Always returns 0.
        return 0
    }

}
