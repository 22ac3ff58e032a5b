/*
 * Shows the user's browsing history ("foot points") as a list of date headers, product rows and a
 * trailing footer, and lets the user open a product, add it to the cart or clear all history. A
 * pull-to-refresh drives loading: each refresh first checks the user's save-history setting, then
 * fetches grouped history from the server and flattens it into one mixed model list. Adding to the
 * cart reports success through EventBus and opens an authorization popup for two specific error
 * codes. Clicks, page enter and page leave are reported under the same page name.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.CenterImageSpan
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityFootPointManagementBinding
import com.dalrolix.app.databinding.ItemFootPointDateBinding
import com.dalrolix.app.databinding.ItemFootPointItemBinding
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.req.ReqProduct2Cart
import com.dalrolix.app.http.res.FootPoint
import com.dalrolix.app.http.res.FootPointGroup
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

/**
 * Registered with ARouter, so other screens open it through this route path rather than by class.
 */
@Route(path = RouterPath.FOOT_POINT_MANAGEMENT)
class FootPointManagementActivity : BaseActivity<ActivityFootPointManagementBinding>() {
    override fun getViewBinding() = ActivityFootPointManagementBinding.inflate(layoutInflater)

    /**
     * The title bar's right action asks for confirmation before anything is cleared.
     */
    override fun onRightClick(titleBar: TitleBar) {
        askClearAllFootPoint()
    }

    override fun initViews() {
        binding.rvFoot.linear().setup {
            // The model's runtime type picks the layout: String is a date header, FootPoint is a
            // product row and Int is the footer.
            addType<String>(R.layout.item_foot_point_date)
            addType<FootPoint>(R.layout.item_foot_point_item)
            addType<Int>(R.layout.layout_foot_manager_footer)

            // modelPosition counts every model in the list, so date header rows are included in
            // the reported click position.
            onClick(R.id.cl_root) {
                val item = getModel<FootPoint>()
                ARouter.getInstance().build("/product/product_detail")
                    .withString("productId", item.product_id)
                    .withString("saleId", item.saleid)
                    .navigation()
                val event = ReqEvent.createClickEvent(
                    PAGE_NAME, "UC_TRACK"
                )
                event.click_target_id = item.saleid
                event.click_target_name = item.sale_name
                event.click_target_pos = modelPosition
                EventReportUtils.reportEvent(event)
            }
            // Adds exactly one unit of this row's sale to the cart, then reports the click the
            // same way as opening the detail page.
            onClick(R.id.iv_join_shopping_cart) {
                val item = getModel<FootPoint>()
                joinToShopCart(item.saleid)
                val event = ReqEvent.createClickEvent(
                    PAGE_NAME, "UC_TRACK_ADD_CART"
                )
                event.click_target_id = item.saleid
                event.click_target_name = item.sale_name
                event.click_target_pos = modelPosition
                EventReportUtils.reportEvent(event)
            }

            onBind {
                when (itemViewType) {
                    R.layout.item_foot_point_date -> {
                        val binding =
                            getBinding<ItemFootPointDateBinding>()
                        binding.tvDate.text = getModel()
                    }

                    R.layout.item_foot_point_item -> {
                        val binding =
                            getBinding<ItemFootPointItemBinding>()
                        val item = getModel<FootPoint>()
                        binding.ivProductCover.setImageURI(item.list_pic)
                        binding.tvProductName.text = item.sale_name
                        binding.tvModel.text = item.model
                        // Only is_plus equal to 1 gets the badge; any other value, including 0,
                        // shows the plain price text.
                        if (item.is_plus == 1) {
                            // PLUS price: badge icon followed by the price
                            binding.tvProductPrice.text = "[P]".replaceSpan("[P]") {
                                // The "[P]" placeholder is replaced by the drawable, and the price
                                // is appended after it, so the badge sits inline before the price.
                                CenterImageSpan(
                                    binding.root.context,
                                    R.drawable.icon_price_plus
                                )
                            }.addSpan(item.show_price)
                        } else {
                            binding.tvProductPrice.text = item.show_price
                        }
                        // status 76 shows the stock status label
                        if (item.putaway_status == 76) {
                            binding.tvStockStatus.visibility = View.VISIBLE
                        } else {
                            binding.tvStockStatus.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
        // refresh() at the end starts the first load, so the list fills as soon as the views are
        // set up.
        binding.refreshLayout.onRefresh {
            getSettingConfig()
        }.onEmpty {
            // The tag passed to showEmpty picks the message: "closeFootPoint" comes from
            // getSettingConfig, while an untagged showEmpty comes from an empty server result.
            if (it is String && it == "closeFootPoint") {
                findViewById<TextView>(R.id.tv_data_empty)!!.text = "您已设置不保存浏览记录，无法查看足迹。"
            } else {
                findViewById<TextView>(R.id.tv_data_empty)!!.text = "空空如也"
            }
        }.refresh()
    }

    /**
     * Enter and leave events pair up across onResume and onPause, so returning from the detail
     * page reports a new enter.
     */
    override fun onResume() {
        super.onResume()
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    private fun askClearAllFootPoint() {
        XPopup.Builder(this)
            .asCustom(
                CommonConfirmPopup(this, content = "确认清空全部浏览记录吗？", callback = object :
                    CommonConfirmCallback {
                    override fun onYes() {
                        clearFootPoints()
                    }
                })
            ).show()
    }

    /**
     * Gates every refresh; history is fetched only when the user's settings allow it.
     */
    private fun getSettingConfig() {
        val userInfo = UserManager.instance.userInfo
        // A null user, a null setting or any value other than 1 counts as history being off, so
        // the request is skipped.
        if (userInfo?.setting?.save_history != 1) {
            binding.refreshLayout.showEmpty("closeFootPoint")
        } else {
            getFootPointList()
        }
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled when the activity is destroyed.
     */
    private fun getFootPointList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/view/getViews")
                .toAwait<HttpResult<List<FootPointGroup>, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    binding.refreshLayout.finishRefresh()
                    if (result.isOk) {
                        // Flattens the groups in server order. For example, group A with views [x,
                        // y] and group B with no views gives [A date, x, y, B date].
                        val list = mutableListOf<Any>()
                        result.content.forEach {
                            list.add(it.group_date)
                            list.addAll(it.views)
                        }
                        // The list is empty only when content has no groups; a group with no views
                        // still adds its date header.
                        if (list.isEmpty()) {
                            binding.refreshLayout.showEmpty()
                        } else {
                            binding.refreshLayout.showContent()
                            // footer item
                            list.add(0)
                            // Replaces the whole model list; the trailing 0 binds to the footer
                            // layout registered for Int.
                            binding.rvFoot.setModels(list)
                        }
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure {
                    // Stops the refresh indicator on failure as well, so it does not keep
                    // spinning.
                    binding.refreshLayout.finishRefresh()
                    showMessage(it.errorMsg)
                }
        }
    }

    /**
     * The loading dialog is hidden in both the success and the failure branch, so it never stays
     * on screen.
     */
    private fun clearFootPoints() {
        showLoading()
        lifecycleScope.launch {
            RxHttp.postJson("v2/api/member/view/clearViews")
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk) {
                        showMessage("已清空")
                        // Re-runs the full refresh chain, settings check included, so the list
                        // shows the cleared state from the server.
                        binding.refreshLayout.refresh()
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }

    private fun joinToShopCart(saleId: String) {
        showLoading()
        // Built for one sale and sent as a one-element list in the request body.
        val reqData = ReqProduct2Cart(saleId, 1, 0)
        lifecycleScope.launch {
            RxHttp.postBody("v2/api/common/cart/addCartList2")
                .setBody(listOf(reqData))
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk) {
                        // Subscribers to RefreshShoppingCartEvent reload the cart; this screen
                        // only posts the event.
                        EventBus.getDefault().post(RefreshShoppingCartEvent())
                        showMessage(it.msg)
                    } else if (it.code == -1000) {
                        unVipAuth()
                    } else if (it.code == -1001) {
                        unMedicineAuth()
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.errorMsg)
                }
        }
    }

    /**
     * Can be dismissed with back or an outside tap; it only informs the user and does not retry
     * the add.
     */
    fun unVipAuth() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnVIPAuthPopup(this))
            .show()
    }

    /**
     * Built the same way as unVipAuth, with a different popup content.
     */
    fun unMedicineAuth() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnMedicineAuthPopup(this))
            .show()
    }

    companion object {
        /**
         * Shared tag for the page enter, page leave and click events reported from this screen.
         */
        const val PAGE_NAME = "TRACK"
    }
}
