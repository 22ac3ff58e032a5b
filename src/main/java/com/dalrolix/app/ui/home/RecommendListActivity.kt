/*
 * Loads the navigation zones from the server, sorts them into titled groups and shows them in a
 * five-column grid, then routes each tapped zone to a screen, web page, event or WeChat mini
 * program according to its zone_type. initViews attaches the adapter and starts getMoreZone; a
 * successful response goes to parseResult, which appends ZoneGroup nodes to zoneList and passes
 * that list to the adapter. Taps come back from MoreZoneAdapter through onClickZone, because the
 * adapter is built with this activity as its listener. For type 1522, onClickZone needs a
 * logged-in user and then asks getZoneId whether that user may enter before opening the zone page.
 */
package com.dalrolix.app.ui.home

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.IntentUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.hjq.device.compat.DeviceOs
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityRecommendListBinding
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.PageResult
import com.dalrolix.app.http.res.Zone
import com.dalrolix.app.http.res.ZoneEnterAuthRes
import com.dalrolix.app.http.res.ZoneGroup
import com.dalrolix.app.wxapi.WXApi
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 推荐模块 - 更多页面
 */
@Route(path = "/common/recommend_list")
class RecommendListActivity : BaseActivity<ActivityRecommendListBinding>(), OnClickZoneListener {

    /**
     * Built with this activity as its OnClickZoneListener, so a tap on any zone item lands in
     * onClickZone.
     */
    private val moreZoneAdapter = MoreZoneAdapter(this)

    /**
     * Holds the group nodes that parseResult appends; the same list is then given to the adapter
     * through setList.
     */
    private val zoneList: MutableList<BaseNode> = arrayListOf()

    override fun getViewBinding(): ActivityRecommendListBinding {
        return ActivityRecommendListBinding.inflate(layoutInflater)
    }

    /**
     * The layout manager and adapter are set before the request starts, so the result can be shown
     * as soon as it arrives.
     */
    override fun initViews() {
        binding.rvZone.run {
            layoutManager = GridLayoutManager(this@RecommendListActivity, 5)
            adapter = moreZoneAdapter
        }
        getMoreZone()
    }

    /**
     * The loading indicator is hidden on both the success and the failure path. When the server
     * answers but isOk is false, its msg is shown and nothing is parsed.
     */
    private fun getMoreZone() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/common/nav")
                .toAwait<HttpResult<PageResult<Zone>, Any>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk) {
                        // Only the rows of the paged result are used; any other paging fields are
                        // ignored here.
                        parseResult(it.content.rows)
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * With more than 10 zones, the first 10 form the recommended group and the rest are sorted by
     * zone_type into welfare, purchasing-centre and study groups; a later zone whose type is in
     * none of the filters is not shown. For example, with 14 zones whose last four have types
     * 1509, 1522, 1513 and 1600, the groups are 10 recommended, welfare [1509], the two auth
     * items, [1522] and [1513], and 1600 is dropped. With 10 or fewer zones, all of them go into
     * one recommended group.
     */
    private fun parseResult(zones: List<Zone>) {
        // 推荐
        if (CollectionUtils.size(zones) > 10) {
            // take keeps the server's order, so the first ten rows are the ones shown as
            // recommended.
            zoneList.add(ZoneGroup("推荐", zones.take(10)))
            // 福利
            val welfareNode = ZoneGroup(
                "福利", zones.drop(10).
                filter {
                    // The type sets of the three filters over the remaining zones do not overlap,
                    // so a zone appears in at most one of those groups.
                    it.zone_type == 1503
                            || it.zone_type == 1508
                            || it.zone_type == 1509
                            || it.zone_type == 1514
                            || it.zone_type == 1519
                            || it.zone_type == 1520
                            || it.zone_type == 1521
                }
            )
            // The welfare group is added even when its filter matches nothing, unlike the
            // purchasing-centre group below.
            zoneList.add(welfareNode)
            // 认证（不在后台配置）
            val medicineAuth = Zone("药品认证").apply {
                // Types 9999 and 9998 come from no server row; onClickZone maps them to the
                // medicine and member auth routes.
                zone_type = 9999
                isLocalIconUrl = true
                localIconResId = R.drawable.icon_recomment_medicine_auth
            }
            val vipAuth = Zone("会员认证").apply {
                zone_type = 9998
                isLocalIconUrl = true
                localIconResId = R.drawable.icon_recomment_vip_auth
            }
            zoneList.add(
                ZoneGroup(
                    "认证",
                    listOf(medicineAuth, vipAuth)
                )
            )
            // 集采中心（为空时不添加）
            zones.drop(10)
                .filter {
                    // takeIf returns null for an empty match, so the group is left out entirely
                    // when no 1522 zone exists.
                    it.zone_type == 1522
                }.takeIf {
                    it.isNotEmpty()
                }?.let {
                    zoneList.add(ZoneGroup("集采中心", it))
                }
            // 学习&其他
            zoneList.add(
                ZoneGroup(
                    "学习&其他", zones.drop(10).
                    filter {
                        // Like the welfare group, this one is added even if the filter yields an
                        // empty list.
                        it.zone_type == 1512
                                || it.zone_type == 1513
                                || it.zone_type == 1516
                    }
                )
            )
        } else {
            // 推荐
            zoneList.add(ZoneGroup("推荐", ArrayList<BaseNode>(zones)))
        }
        // Groups reach the adapter in the order they were appended: recommended, welfare, auth,
        // the purchasing centre if present, then study and other.
        moreZoneAdapter.setList(zoneList)
    }

    /**
     * The first matching branch wins. Types with no branch of their own, such as 1512, 1513 or
     * 1520, fall through to the last branch, which opens phone_url if it is non-empty and
     * otherwise does nothing.
     */
    override fun onClickZone(zone: Zone) {
        if (zone.zone_type == 9999) {
            ARouter.getInstance()
                .build("/function/medicine_auth")
                .navigation(this@RecommendListActivity)
        } else if (zone.zone_type == 9998) {
            ARouter.getInstance()
                .build("/function/vip_auth")
                    .navigation(this@RecommendListActivity)
        } else if (zone.zone_type == 1509) {
            ARouter.getInstance().build("/function/point_store").navigation(
                this
            )
        } else if (zone.zone_type == 1508
            || zone.zone_type == 1510
        ) {
            ARouter.getInstance().build("/function/get_coupon").navigation(
                this
            )
        } else if (zone.zone_type == 1514) {
            ARouter.getInstance().build("/function/send_wechat_timeline").navigation(
                this
            )
        } else if (zone.zone_type == 1503) {
            ARouter.getInstance().build("/common/register_plus").navigation(
                this
            )
        } else if (zone.zone_type == 1504) {
            ARouter.getInstance().build("/common/brand_search").navigation(
                this
            )
        } else if (zone.zone_type == 1505) {
            // Type 1505 opens no screen here; it posts MainTogglePageEvent(1) on the default
            // EventBus for whichever subscriber handles page switching.
            EventBus.getDefault().post(MainTogglePageEvent(1))
        } else if (zone.zone_type == 1515) {
            // Type 1515 opens this same route again as a new screen.
            ARouter.getInstance().build("/common/recommend_list")
                .navigation(this)
        } else if (zone.zone_type == 1516) {
            openWechatMiniProgram(
                "YOUR_MINI_PROGRAM_ID_1",
                "pages/index/index?fromType=6"
            )
        } else if (zone.zone_type == 1517) {
            openWechatMiniProgram(
                "YOUR_MINI_PROGRAM_ID_2",
                "pages/index/index"
            )
        } else if (zone.zone_type == 1518) {
            // 如果是小程序，走跳转小程序，否则打开网页
            if (zone.is_redirect_xcx == 1) {
                // xcx_id and xcx_path must both be set when is_redirect_xcx is 1, or the non-null
                // assertion throws.
                openWechatMiniProgram(zone.xcx_id!!, zone.xcx_path!!)
            } else {
                // Without a mini program, is_internal_access set to 1 opens phone_url in the
                // in-app web route; any other value sends it to the system browser.
                if (zone.is_internal_access == 1) {
                    // 打开内置 H5
                    ARouter.getInstance()
                        .build("/common/web")
                        .withString("url", zone.phone_url)
                        .navigation(this)
                } else {
                    // 打开系统浏览器
                    openWithSystemWeb(zone.phone_url!!)
                }
            }
        } else if (zone.zone_type == 1519) {
            ARouter.getInstance().build("/common/web")
                .withString("url", zone.phone_url)
                .navigation(
                    this
                )
        } else if (zone.zone_type == 1521) {
            ARouter.getInstance().build("/common/web")
                .withString("url", zone.phone_url)
                .navigation(
                    this
                )
        }  else if (zone.zone_type == 1522) {
            // 集采中心，需要登录
            if (UserManager.instance.isLogin()) {
                // Users who are not logged in are only sent to login; the zone is not opened again
                // after they log in.
                getZoneId()
            } else {
                goLogin()
            }
        } else if (!zone.phone_url.isNullOrEmpty()) {
            if (zone.is_internal_access == 1) {
                // 打开内置 H5
                ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", zone.phone_url)
                    .navigation(this)
            } else {
                // 打开系统浏览器
                openWithSystemWeb(zone.phone_url!!)
            }
        }
    }

    /**
     * 打开微信小程序
     */
    private fun openWechatMiniProgram(appId: String, path: String) {
        // The checks run in order: the compatibility environment first, then whether the WeChat
        // client is installed, and only then register and launch.
        if (DeviceOs.isHarmonyOsNextAndroidCompatible()) {
            showMessage("卓易通内无法使用该功能")
            return
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showMessage("您的设备未安装微信客户端")
            return
        }
        // 注册到微信
        WXApi.getInstance().registerToWx(application)
        // Registration runs on every call, just before the mini program is launched.
        WXApi.getInstance().go2miniProgram(appId, path)
    }

    /**
     * 使用系统浏览器打开
     */
    private fun openWithSystemWeb(url: String) {
        // The view intent is only started if some activity can resolve it, so a device without a
        // browser gets a message instead of a failed launch.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivity(intent)
        } else {
            showMessage("没有可用的浏览器选择")
        }
    }

    /**
     * 查询专区访问权限，有权限时打开专区页面，否则打开提示页
     */
    private fun getZoneId(){
        // Unlike getMoreZone, no loading indicator is shown. When auth is true, the server's
        // zone_h5_route_url is opened; otherwise a fixed notice page is opened. Both go through
        // the in-app web route.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/cust/activityAreaId")
                .toAwait<HttpResult<ZoneEnterAuthRes, Any>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        val route = if (it.content.auth) {
                            it.content.zone_h5_route_url
                        } else {
                            "https://m.zone-portal.example/jc/noSpecificUser.html"
                        }
                        ARouter.getInstance()
                            .build("/common/web")
                            .withString("url", route)
                            .navigation(this@RecommendListActivity)
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun goLogin() {
        // The login screen enters with window_bottom_in, and fake_anim is used as the exit
        // animation.
        ARouter.getInstance().build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim)
            .navigation(this)
    }

}
