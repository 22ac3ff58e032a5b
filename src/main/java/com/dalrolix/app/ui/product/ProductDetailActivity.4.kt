package com.dalrolix.app.ui.product

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityProductDetailBinding
import com.dalrolix.app.http.res.DeliveryDataResult
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.http.res.ReceiveAddress
import com.dalrolix.app.ui.common.SelectOtherAddressPopup
import com.dalrolix.app.ui.product.adapter.DiscountAdapter
import com.dalrolix.app.ui.product.adapter.ExpressAdapter
import com.dalrolix.app.ui.product.adapter.GroupInfoAdapter
import com.dalrolix.app.ui.product.popup.ActivityPopup
import com.dalrolix.app.ui.product.popup.GroupListPopup
import com.dalrolix.app.ui.product.popup.SelectAddressPopup
import com.dalrolix.app.ui.product.popup.SelectModelPopup
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import org.jsoup.Jsoup

class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>(), View.OnClickListener {

    @JvmField
    var productId: String? = null
    var productInfo: ProductInfo? = null
    @JvmField
    var saleId: String? = null
    private val discountAdapter = DiscountAdapter()
    private val expressAdapter = ExpressAdapter()
    private val groupInfoAdapter = GroupInfoAdapter()
    /**
     * The quantity starts at 1 and carries over each time the popup is reopened.
     */
    private var count = 1
    private val deliveryDataQueryMap = HashMap<String, String>()
    private var selectModelPopup: SelectModelPopup? = null

    companion object

    // 处理HTML数据
    private fun handleHtmlData() {
        val imgUrlList = ArrayList<String>()
        // Text of 20 characters or fewer counts as empty and is set to null. Longer text has every
        // img rewritten to fit the page width and to call window.bridge.openImage on tap, so that
        // handler must exist in the page that shows this HTML.
        if (StringUtils.length(productInfo?.introduce) > 20) {
            val doc = Jsoup.parse("${productInfo?.introduce}")
            val elementList = doc.getElementsByTag("img")
            elementList.forEach {
                // jsoup returns an empty string when src is absent, so every img still adds one
                // entry. detailImageList keeps the order introduce, useText, csText.
                val imgUrl = it.attributes()["src"]
                imgUrlList.add(imgUrl)
                it.removeAttr("style")
                it.removeAttr("title")
                it.attributes().add("style", "max-width:100%;height:auto")
                it.attributes().add("onclick", "window.bridge.openImage(this.src);")
            }
            productInfo?.introduce = doc.outerHtml()
        } else {
            productInfo?.introduce = null
        }
        if (StringUtils.length(productInfo?.useText) > 20) {
            val doc = Jsoup.parse("${productInfo?.useText}")
            val elementList = doc.getElementsByTag("img")
            elementList.forEach {
                val imgUrl = it.attributes()["src"]
                imgUrlList.add(imgUrl)
                it.removeAttr("style")
                it.removeAttr("title")
                it.attributes().add("style", "max-width:100%;height:auto")
                it.attributes().add("onclick", "window.bridge.openImage(this.src);")
            }
            productInfo?.useText = doc.outerHtml()
        } else {
            productInfo?.useText = null
        }
        if (StringUtils.length(productInfo?.csText) > 20) {
            val doc = Jsoup.parse("${productInfo?.csText}")
            val elementList = doc.getElementsByTag("img")
            elementList.forEach {
                val imgUrl = it.attributes()["src"]
                imgUrlList.add(imgUrl)
                it.removeAttr("style")
                it.removeAttr("title")
                it.attributes().add("style", "max-width:100%;height:auto")
                it.attributes().add("onclick", "window.bridge.openImage(this.src);")
            }
            productInfo?.csText = doc.outerHtml()
        } else {
            productInfo?.csText = null
        }
        // The list is rebuilt on each call and replaces the previous one.
        productInfo?.detailImageList = imgUrlList
    }

    // 显示选择规格
    private fun showSelectModel(groupId: String? = null) {
            // A group id selects the other mode value passed to the popup.
            val displayMode = if (!groupId.isNullOrEmpty()) 90 else 88
            productInfo?.also {
                // This keeps the shown popup so it can be reached later.
                selectModelPopup = XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .autoFocusEditText(false)
                    .isLightStatusBar(true)
                    .enableDrag(false)
                    .asCustom(SelectModelPopup(this, it, count, displayMode, object : SelectModelPopup.Callback {

                        // Every quantity change reloads the product detail with the new count.
                        override fun onCountChange(num: Int) {
                            count = num
                            getProductDetail()
                        }

                        override fun onChangeModel(guigeId: String?) {
                            saleId = guigeId
                            // productId is cleared so the reload is driven by the chosen saleId
                            // alone.
                            productId = null
                            getProductDetail()
                        }

                        override fun onLeftClick(num: Int, saleId: String?) {
                            count = num
                            selectModelLeftResult()
                        }

                        override fun onRightClick(num: Int, saleId: String?) {
                            count = num
                            selectModelRightResult(groupId)
                        }

                        override fun withOutLogin() {
                            goLogin()
                        }

                    }))
                    .show() as SelectModelPopup

            }

    }

    // 选择规格左边按钮的结果
    private fun selectModelLeftResult() {
        // For a group product the left button lists other users' groups instead of adding to the
        // cart.
        if (productInfo?.is_tuan == 1) {
            joinOtherGroup()
        } else {
            joinProduct2Cart()
        }
    }

    // 选择规格右边的确认结果
    private fun selectModelRightResult(groupOrderId: String?) {
        if (UserManager.instance.isLogin) {
            // 议价商品转联系品牌客服
            if (productInfo?.show_price == "议价") {
                getProductBrandCustomerService()
                return
            }
            when {
                productInfo?.is_tuan == 1 -> {
                    // 拼团
                    if (groupOrderId.isNullOrEmpty()) {
                        autoGetCoupon(
                            buyNow = false,
                            create = true,
                            isFlash = false,
                            flashId = null,
                            isGroup = true,
                            productGroupId = productInfo?.group_id,
                            groupOrderId = null
                        )
                    } else {
                        autoGetCoupon(
                            buyNow = false,
                            create = false,
                            isFlash = false,
                            flashId = null,
                            isGroup = true,
                            productGroupId = productInfo?.group_id,
                            groupOrderId = groupOrderId
                        )
                    }
                }
                else -> {
                    // A non-group item is always bought directly, as a flash sale only when
                    // is_flash is 1.
                    val isFlash = productInfo?.is_flash == 1
                    autoGetCoupon(
                        buyNow = true,
                        create = false,
                        isFlash = isFlash,
                        flashId = productInfo?.flash_id,
                        isGroup = false,
                        productGroupId = null,
                        groupOrderId = null
                    )
                }
            }
        } else {
            goLogin()
        }
    }

    /**
     * VIP 等级不足
     */
    private fun unVipAuth() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnVIPAuthPopup(this))
            .show()
    }

    /**
     * 药品资质未认证
     */
    private fun unMedicineAuth() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .isLightStatusBar(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnMedicineAuthPopup(this))
            .show()
    }

    /**
     * 加入他人的团
     */
    private fun joinOtherGroup() {
        if (UserManager.instance.isLogin) {
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isLightStatusBar(true)
                .asCustom(GroupListPopup(this,
                    groupInfoAdapter.groupInfos,
                    productInfo!!.groupSaveMoney, object : GroupListPopup.Callback {

                        override fun onClickJoinGroup(groupId: String) {
                            getGroupDetail(groupId)
                        }

                        override fun onClickOpenGroup() {
                            // 我要开团
                            selectModelRightResult(null)
                        }

                    }))
                .show()
        } else {
            goLogin()
        }
    }

    // 选择之后可以获取快递信息
    private fun selectUserAddress(deliveryDateResult: DeliveryDataResult) {
        if (UserManager.instance.isLogin) {
            XPopup.Builder(this)
                .asCustom(SelectAddressPopup(this, deliveryDateResult, object : SelectAddressPopup.Callback {
                    override fun onSelectAddress(address: ReceiveAddress) {
                        // A saved address and a region or coordinates are alternatives. The other
                        // keys are cleared so the query carries only one, while delivery_id stays.
                        deliveryDataQueryMap.remove("province_name")
                        deliveryDataQueryMap.remove("city_name")
                        deliveryDataQueryMap.remove("district_name")
                        deliveryDataQueryMap.remove("longitude")
                        deliveryDataQueryMap.remove("latitude")
                        deliveryDataQueryMap["receive_id"] = address.receive_id
                        getDeliveryData()
                    }

                    override fun onClickOther() {
                        selectOtherAddress()
                    }
                }))
                .show()
        } else {
            // Logged-out users have no saved addresses, so they go straight to picking a region.
            selectOtherAddress()
        }
    }

    // 用户选择的其他地址
    private fun selectOtherAddress() {
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(SelectOtherAddressPopup(this) { province, city, area ->
                deliveryDataQueryMap.remove("receive_id")
                deliveryDataQueryMap.remove("longitude")
                deliveryDataQueryMap.remove("latitude")
                deliveryDataQueryMap["province_name"] = province.name
                deliveryDataQueryMap["city_name"] = city.name
                deliveryDataQueryMap["district_name"] = area.name
                getDeliveryData()
            })
            .show()
    }

    // 选择配送
    private fun selectExpress() {
        expressAdapter.deliveryDataResult?.also {
            // This is -1 when no delivery matches the current name.
            val selectPosition = it.deliverys.indexOfFirst { item ->
                it.delivery_name == item.delivery_name
            }
            XPopup.Builder(this)
                .asBottomList(null, it.deliverys.map { item ->
                    item.delivery_name
                }.toTypedArray(), null, selectPosition) { i, _ ->
                    it.deliverys[i].also { express ->
                        deliveryDataQueryMap["delivery_id"] = express.delivery_id
                        getDeliveryData()
                    }
                }.show()
        }
    }

    // 显示商家活动列表
    private fun showLabels() {
        XPopup.Builder(this)
            .asCustom(ActivityPopup(this, discountAdapter.labels!!))
            .show()
    }

    // 去登录
    private fun goLogin() {
        // The login screen slides in from the bottom.
        ARouter.getInstance().build("/account/login")
            .withTransition(
                R.anim.window_bottom_in,
                R.anim.fake_anim
            ).navigation(this)
    }
}
