/*
 * Shows the shopping cart as one flat list in which each seller header row is followed by that
 * seller's product rows. It also drives the bottom bar for settling, the total and edit mode.
 * Every cart change (count, selection, deletion, moving to favourites, changing the spec) calls a
 * cart endpoint that returns the whole cart, and each response goes through
 * parseShoppingCartResult to rebuild the list and bottom bar. An empty cart shows the empty state,
 * and onCartEmpty fills a recommendation grid there. Login, logout, order-cancel and refresh
 * events arrive through EventBus and reload the cart. Changing a spec runs getProductDetail, then
 * parseProductInfo, then the spec popup, sharing relationList until the popup is dismissed.
 */
package com.dalrolix.app.ui.shoppingcart

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.statelayout.Status
import com.effective.android.panel.utils.hideSoftInput
import com.hjq.shape.view.ShapeTextView
import com.itxca.spannablex.spannable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mmkv.MMKV
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentShoppingCartBinding
import com.dalrolix.app.databinding.ItemShoppingCartProductBinding
import com.dalrolix.app.databinding.ItemShoppingCartSellerBinding
import com.dalrolix.app.databinding.LayoutCommonProductItemBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.LogoutEvent
import com.dalrolix.app.event.MainTogglePageEvent
import com.dalrolix.app.event.OrderCancelEvent
import com.dalrolix.app.event.RefreshShoppingCartCountEvent
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.event.SettingConfigUpdateEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.CartDiscount
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.http.res.ShoppingCartItem
import com.dalrolix.app.http.res.ShoppingCartResult
import com.dalrolix.app.http.res.ShoppingCartSeller
import com.dalrolix.app.ui.common.ChangeCountPopup
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.product.popup.SelectModelPopup
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Buttons in the bottom bar arrive through onClick. Buttons inside list rows are wired in the
 * adapter setup in initViews.
 */
class ShoppingCartFragment : BaseFragment<FragmentShoppingCartBinding>(), View.OnClickListener {

    /**
     * true - 编辑模式
     */
    private var isEditModel = false

    /**
     * 全选状态
     */
    private var allSelect = false

    /**
     * These three views sit inside the refresh layout's empty state. They are looked up on the
     * first onCartEmpty call and stay null before that, which is why every later use goes through
     * ?.
     */
    private var tvGoHome: ShapeTextView? = null
    private var clGuessLikeTitle: ConstraintLayout? = null
    private var rvGuessLikeProduct: RecyclerView? = null

    /**
     * Keeps the last spec popup so parseProductInfo can update it in place while it is showing
     * instead of opening a second one.
     */
    private var selectModelPopup: SelectModelPopup? = null
    /**
     * Spec relations saved from the first detail fetch of a popup session and reused for each spec
     * switch inside that popup. The popup's onDismiss clears it.
     */
    private val relationList = mutableListOf<ProductInfo.Relation>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShoppingCartBinding {
        return FragmentShoppingCartBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.apply {

            // One debounced listener covers these bottom-bar views, so fast double taps reach
            // onClick only once.
            ClickUtils.applySingleDebouncing(
                arrayOf(tvGoLogin, llCheck, tvSettle, tvDelete, tvMoveToCollect),
                this@ShoppingCartFragment
            )

            // Rows are typed by model class: a ShoppingCartSeller binds the seller header layout
            // and a ShoppingCartItem binds the product layout.
            rvShoppingCart.linear().setup {
                addType<ShoppingCartSeller>(R.layout.item_shopping_cart_seller)
                addType<ShoppingCartItem>(R.layout.item_shopping_cart_product)
                // The header shows only the first seller discount; this click opens the popup with
                // the seller's full discount list.
                onClick(R.id.cl_discount) {
                    // 打开门店满减列表
                    val sellerDiscounts = getModel<ShoppingCartSeller>().sellerDiscounts
                    showCartDiscount(sellerDiscounts)
                }
                // Both row layouts use the same checkbox id, so the view type decides whether a
                // whole seller or a single product is toggled. Each call passes the current state,
                // and the request sends the opposite.
                onClick(R.id.iv_checkbox) {
                    if (itemViewType == R.layout.item_shopping_cart_seller) {
                        val model = getModel<ShoppingCartSeller>()
                        selectorOrUnSelectSeller(model.isSelectedAll, model.sellerId)
                    } else if (itemViewType == R.layout.item_shopping_cart_product) {
                        val model = getModel<ShoppingCartItem>()
                        // Passing the seller id makes parseShoppingCartResult take its in-place
                        // update path instead of rebuilding the whole list.
                        selectOrUnselectCart(model.selected,
                            listOf(model.productCartId),model.seller_id)
                    }
                }
                // 减数量
                onClick(R.id.fl_count_minus) {
                    val model = getModel<ShoppingCartItem>()
                    // The count never goes below 1 from this button, and at 1 the tap does
                    // nothing. num is changed on the model before the request; if the request
                    // fails or is rejected, changeCount reloads the cart.
                    if (model.num > 1) {
                        model.num--
                        changeCount(model.productCartId, model.num, model.seller_id)
                    }
                }
                // 增加数量
                onClick(R.id.fl_count_add) {
                    val model = getModel<ShoppingCartItem>()
                    // The raised count goes to the server as it is. Stock warnings come from the
                    // refreshed models when the rows are bound again.
                    model.num++
                    changeCount(model.productCartId, model.num, model.seller_id)
                }
                // 更换规格
                onClick(R.id.fl_model) {
                    val model = getModel<ShoppingCartItem>()
                    // Fetches details for the current sale. The result opens the spec popup with
                    // the row's count and cart id so the chosen spec can replace this cart line.
                    getProductDetail(model.saleId, model.productId, model.num, model.productCartId)
                }
                // 输入变更数量
                onClick(R.id.tv_count) {
                    val model = getModel<ShoppingCartItem>()
                    // Opens a numeric input seeded with the current count. The confirmed value
                    // goes through the same changeCount request as the plus and minus buttons.
                    showChangeCount(model.productCartId, model.num, model.seller_id)
                }
                // 点击商品 - 跳转商品详情
                onClick(R.id.cl_root) {
                    val item = getModel<ShoppingCartItem>()
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", item.saleId)
                        .withString("productId", item.productId)
                        .navigation(context)

                    val event = ReqEvent.createClickEvent(PAGE_NAME, "CART_LIST")
                    event.click_target_id = item.saleId
                    event.click_target_name = item.saleName
                    // modelPosition counts seller header rows too. For example, the first product
                    // of the first seller reports 1, not 0.
                    event.click_target_pos = modelPosition
                    EventReportUtils.reportEvent(event)
                }
                // 移入收藏
                onClick(R.id.tv_move_to_collect) {
                    val itemVB = getBinding<ItemShoppingCartProductBinding>()
                    val model = getModel<ShoppingCartItem>()
                    // Row-level actions act on one cart id. The bottom-bar batch actions send
                    // every selected id through the same confirmation dialogs.
                    itemVB.root.smoothClose()
                    askMoveToCollect(listOf(model.productCartId))
                }
                // 删除
                onClick(R.id.tv_delete) {
                    val itemVB = getBinding<ItemShoppingCartProductBinding>()
                    val model = getModel<ShoppingCartItem>()
                    itemVB.root.smoothClose()
                    askDeleteProduct(listOf(model.productCartId))
                }
                onBind {
                    if (itemViewType == R.layout.item_shopping_cart_seller) {
                        val itemBinding = getBinding<ItemShoppingCartSellerBinding>()
                        val model = getModel<ShoppingCartSeller>()

                        // The header checkbox uses the server's isSelectedAll flag rather than
                        // counting its products' selected flags.
                        itemBinding.ivCheckbox.setImageResource(if (model.isSelectedAll) {
                            R.drawable.icon_checked
                        } else {
                            R.drawable.icon_unchecked
                        })
                        itemBinding.tvStoreName.text = model.sellerAbbr

                        if (model.sellerDiscounts.isNullOrEmpty()) {
                            itemBinding.clDiscount.isVisible = false
                        } else {
                            itemBinding.clDiscount.isVisible = true

                            val sellerDiscount = model.sellerDiscounts.first()
                            itemBinding.tvDiscountName.text = sellerDiscount.nameTxt
                            // descTxt is rendered as HTML, so markup sent by the server shows as
                            // styled text.
                            itemBinding.tvDiscount.text = Html.fromHtml(sellerDiscount.descTxt, Html.FROM_HTML_MODE_LEGACY)
                        }
                    } else if (itemViewType == R.layout.item_shopping_cart_product) {
                        val itemBinding = getBinding<ItemShoppingCartProductBinding>()
                        val model = getModel<ShoppingCartItem>()

                        itemBinding.ivCheckbox.setImageResource(if (model.selected) {
                            R.drawable.icon_checked
                        } else {
                            R.drawable.icon_unchecked
                        })
                        itemBinding.ivProductCover.setImageURI(model.pic)

                        // Special-price items get an inline icon before the name, built as a
                        // single spannable.
                        if (model.special_price) {
                            itemBinding.tvProductName.text = spannable {
                                image(context, R.drawable.icon_cart_special_price)
                                text(model.saleName)
                            }
                        } else {
                            itemBinding.tvProductName.text = model.saleName
                        }

                        // The price always shows two decimals, so 12.5 becomes "￥12.50".
                        itemBinding.tvProductPrice.text = "￥" + NumberUtils.format(model.price, 2)
                        itemBinding.tvModel.text = model.model
                        itemBinding.tvCount.text = model.num.toString()

                        if (model.has_gift == 1) {
                            itemBinding.llGiftInfo.isVisible = true
                            itemBinding.tvGiftInfo.setContent(model.gift_desc)
                        } else {
                            itemBinding.llGiftInfo.isVisible = false
                        }

                        // Each branch sets the visibility of every warning view because rows are
                        // recycled. Status 76 shows the removed label with no purchase hint.
                        // Otherwise, with stock 5 and num 8, buy_nostock true shows the
                        // purchase-cycle warning and the purchase tag, and false shows "only 5 can
                        // be bought". With stock 0 and buy_nostock false, the no-stock badge and
                        // the sold-out warning appear.
                        when (model.putawayStatus) {
                            // 下架
                            76 -> {
                                itemBinding.tvSoldOut.isVisible = true
                                itemBinding.tvSoldOut.text = "已下架"

                                itemBinding.rlExtraInformation.isVisible = true
                                itemBinding.tvWarning.text = "已下架，不可购买，请删除后再结算"
                                itemBinding.tvPurchase.isVisible = false
                            }
                            else -> {
                                // Reset first because the zero-stock branch below may switch the
                                // badge back on with different text.
                                itemBinding.tvSoldOut.isVisible = false
                                if (model.stock > 0) {
                                    if (model.num > model.stock) {
                                        // 库存不足
                                        if (model.buy_nostock) {
                                            // 可以采购
                                            itemBinding.rlExtraInformation.isVisible = true
                                            itemBinding.tvWarning.text = "库存不足，预计${model.purchase_cycle}" + "天后可发货"
                                            itemBinding.tvPurchase.isVisible = true
                                        } else {
                                            itemBinding.rlExtraInformation.isVisible = true
                                            itemBinding.tvWarning.text = "库存不足，仅可购买${model.stock}个，请调整数量"
                                            itemBinding.tvPurchase.isVisible = false
                                        }
                                    } else {
                                        itemBinding.rlExtraInformation.isVisible = false
                                        itemBinding.tvPurchase.isVisible = false
                                    }
                                } else {
                                    if (model.buy_nostock) {
                                        // 可以采购
                                        itemBinding.rlExtraInformation.isVisible = true
                                        itemBinding.tvWarning.text = "库存不足，预计${model.purchase_cycle}" + "天后可发货"
                                        itemBinding.tvPurchase.isVisible = true
                                    } else {
                                        itemBinding.tvSoldOut.isVisible = true
                                        itemBinding.tvSoldOut.text = "无货"

                                        itemBinding.rlExtraInformation.isVisible = true
                                        itemBinding.tvWarning.text = "已售完，请删除后再结算"
                                        itemBinding.tvPurchase.isVisible = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Starts in non-edit mode to match isEditModel being false.
            tvMoveToCollect.isVisible = false
            tvDelete.isVisible = false
            tvSettle.isVisible = true
            // 接口返回空时加载猜你喜欢
            refreshLayout.onRefresh {
                getShoppingCartProduct()
            }.onEmpty {
                onCartEmpty()
            }.showLoading()
        }

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * The views and the grid adapter are set up only on the first call. Each call then decides
     * whether to load recommendations: logged-in users go through their recommendation setting,
     * and guests always load them.
     */
    private fun onCartEmpty() {

        if (tvGoHome == null) {
            tvGoHome = binding.refreshLayout.findViewById(R.id.tv_go_home)
            // This button in the empty state opens the search route.
            ClickUtils.applySingleDebouncing(tvGoHome) {
                ARouter.getInstance().build("/common/search").navigation(context)
            }

        }

        if (clGuessLikeTitle == null) {
            clGuessLikeTitle = binding.refreshLayout.findViewById(R.id.cl_guess_like_title)
        }

        if (rvGuessLikeProduct == null) {
            rvGuessLikeProduct = binding.refreshLayout.findViewById(R.id.rv_guess_like_product)
            // A two-column grid with 15dp spacing in both directions.
            rvGuessLikeProduct?.grid(2)?.dividerSpace(SizeUtils.dp2px(15F), orientation = DividerOrientation.GRID)?.setup {
                addType<CommonGoods>(R.layout.layout_common_product_item)
                onClick(R.id.ll_root) {
                    val model = getModel<CommonGoods>()
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", model.sale_id)
                        .withString("productId", model.product_id)
                        .navigation(context)

                    val event = ReqEvent.createClickEvent(PAGE_NAME, "CART_GUESS")
                    event.click_target_id = model.sale_id
                    event.click_target_name = model.sale_name
                    event.click_target_pos = modelPosition
                    EventReportUtils.reportEvent(event)
                }
                onBind {
                    val model = getModel<CommonGoods>()
                    val itemBinding = getBinding<LayoutCommonProductItemBinding>()

                    itemBinding.ivProductCover.setImageURI(model.product_img_url)
                    if (model.label_img_url.isNullOrEmpty()) {
                        // INVISIBLE rather than GONE keeps the label's space, so covers with and
                        // without a label line up.
                        itemBinding.ivProductCoverLabel.visibility = View.INVISIBLE
                    } else {
                        itemBinding.ivProductCoverLabel.isVisible = true
                        itemBinding.ivProductCoverLabel.setImageURI(model.label_img_url)
                    }
                    itemBinding.tvProductName.text = model.sale_name

                    // The literal negotiable-price text is shown large without a currency sign.
                    // Other prices get a small ￥ and a large number, which works because
                    // getGuessLikeProduct has already removed any ￥ from show_price.
                    if (model.show_price == "议价") {
                        itemBinding.tvProductPrice.text = "议价"
                        itemBinding.tvProductPrice.textSize = 18F
                    } else {
                        itemBinding.tvProductPrice.text = spannable {
                            absoluteSize("￥", 12)
                            absoluteSize(model.show_price, 18)
                        }
                    }
                    // Either of the two free-delivery flags set to 1 shows the free-shipping tag.
                    itemBinding.tvFreeShipping.isVisible = model.is_free_delivery == 1 || model.free_delivery == 1
                    itemBinding.tvGift.isVisible = model.has_gift == 1
                }
            }
        }

        if (UserManager.instance.isLogin) {
            getSettingConfig()
        } else {
            getGuessLikeProduct()
        }
    }

    //监听软键盘状态
    private val softInputChangedListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        if (height == 0) {
            // 键盘隐藏后刷新列表
            binding.rvShoppingCart.bindingAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume and removed in onPause, so the listener is only active while
        // the page is in front.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), softInputChangedListener)
        EventReportUtils.reportPageName(PAGE_NAME, null)
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    /**
     * Unregistering happens in onDestroy, the counterpart of the registration in initViews.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_go_home -> {
                // 切换到首页
                EventBus.getDefault().post(MainTogglePageEvent(0))
            }
            R.id.tv_go_login -> {
                // go login
                goLogin()
            }
            R.id.ll_check -> {
                // 全选/全不选
                selectOrUnselectAllCart()
            }
            R.id.tv_settle -> {
                // 跳转预览订单界面
                checkBeforePreviewOrder()
            }
            R.id.tv_delete -> {
                // 删除
                batchDelete()
            }
            R.id.tv_move_to_collect -> {
                // 移入收藏
                batchMoveToCollect()
            }
        }
    }

    /**
     * 结算 / 删除 切换
     */
    fun toggleEdit(): Boolean {
        binding.apply {
            if (isEditModel) {
                tvSettle.isVisible = true
                clSettleInfo.isVisible = true
                tvDelete.isVisible = false
                tvMoveToCollect.isVisible = false
            } else {
                tvSettle.isVisible = false
                clSettleInfo.isVisible = false
                tvDelete.isVisible = true
                tvMoveToCollect.isVisible = true
            }
            isEditModel = !isEditModel
            return isEditModel
        }
    }

    /**
     * 去登录
     */
    private fun goLogin() {
        // The login screen slides in from the bottom.
        ARouter.getInstance().build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim).navigation(context)
    }

    /**
     * 修改数量dialog
     */
    private fun showChangeCount(cartId: String, count: Int, sellerId: String) {
        XPopup.Builder(context).isLightStatusBar(true).asCustom(
            ChangeCountPopup(requireActivity(), count) { finalCount ->
                changeCount(cartId, finalCount, sellerId)
            }).show()
    }

    /**
     * 询问移入收藏
     */
    private fun askMoveToCollect(cartIds: List<String>) {
        // Only confirming acts. Dismissing the dialog sends nothing.
        XPopup.Builder(context).asCustom(
                CommonConfirmPopup(requireContext(),
                    content = "确定将选中商品移入收藏，并从购物车删除吗？",
                    callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            moveCart2Collect(cartIds)
                        }
                    })
            ).show()
    }

    /**
     * 询问删除
     */
    private fun askDeleteProduct(cartIds: List<String>) {
        XPopup.Builder(context).asCustom(
                CommonConfirmPopup(requireContext(),
                    content = "确定从购物车删除选中商品吗？",
                    callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            deleteCartProduct(cartIds)
                        }
                    })
            ).show()
    }

    /**
     * 删除选中商品
     */
    private fun batchDelete() {
        // filterIsInstance skips seller header rows. Selected product ids are collected across all
        // sellers. A null model list or an empty selection only shows a message.
        val selectItemList = binding.rvShoppingCart.models?.filterIsInstance<ShoppingCartItem>()
            ?.filter { it.selected == true }?.map { it.productCartId }
        if (selectItemList == null || selectItemList.isEmpty()) {
            showMessage("未选择商品")
            return
        }
        askDeleteProduct(selectItemList)
    }

    /**
     * 移入收藏选中商品
     */
    private fun batchMoveToCollect() {
        val selectItemList = binding.rvShoppingCart.models?.filterIsInstance<ShoppingCartItem>()
            ?.filter { it.selected == true }?.map { it.productCartId }
        if (selectItemList == null || selectItemList.isEmpty()) {
            showMessage("未选择商品")
            return
        }

        askMoveToCollect(selectItemList)
    }

    /**
     * 弹出门店满减列表
     */
    private fun showCartDiscount(cartDiscountList: List<CartDiscount>) {
        XPopup.Builder(context).isLightStatusBar(true).asCustom(
            ShoppingCartDiscountPopup(requireActivity(), cartDiscountList)
        ).show()
    }

    /**
     * 登录成功购物车信息重新拉取
     */
    @Subscribe(sticky = true)
    fun loginSuccess(event: LoginEvent) {
        getShoppingCartProduct()
    }

    /**
     * logout 购物车变游客拉去列表
     */
    @Subscribe
    fun logout(event: LogoutEvent) {
        // After logout the cart is reloaded, now as a guest.
        getShoppingCartProduct()
    }

    /**
     * 取消订单时刷新购物车
     */
    @Subscribe
    fun onOrderCancel(event: OrderCancelEvent) {
        getShoppingCartProduct()
    }

    /**
     * 拉取配置成功刷新猜你喜欢
     */
    @Subscribe
    fun onSettingConfigUpdate(event: SettingConfigUpdateEvent) {
        // Recommendations only appear in the empty state, so a config change is only applied while
        // that state is showing.
        if (binding.refreshLayout.stateLayout?.status == Status.EMPTY) {
            getSettingConfig()
        }
    }

    /**
     * 获取购物车信息
     */
    @Subscribe
    fun getShoppingCartProduct(event: RefreshShoppingCartEvent? = null) {
        lifecycleScope.launch {
            // Any open keyboard is closed before the reload replaces the rows.
            hideSoftInput()

            // runCatching turns thrown network or parse errors into onFailure. A response that
            // arrives but is not ok shows the server message. Both cases switch the layout to its
            // error state.
            RxHttp.get("v2/api/common/cart/list").toAwait<HttpResult<ShoppingCartResult, Any?>>().runCatching {
                await()
            }.onSuccess {
                if (it.isOk()) {
                    binding.refreshLayout.showContent()
                    parseShoppingCartResult(it)
                } else {
                    showMessage(it.msg)
                    binding.refreshLayout.showError()
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
                binding.refreshLayout.showError()
            }
        }
    }

    /**
     * 购物车信息拉取成功
     * @param refreshSeller 是否只刷新指定seller（修改数量/修改选中状态会）
     */
    fun parseShoppingCartResult(httpResult: HttpResult<ShoppingCartResult, Any?>, refreshSeller: String? = null) {
        // The login prompt bar is shown only to guests.
        binding.clLoginStatus.isVisible = !UserManager.instance.isLogin
        val result = httpResult.content
        MMKV.defaultMMKV().putString("last_token_id", result.lastTokenId)
        // The count event is posted for every response, empty carts included, so subscribers can
        // refresh their count.
        EventBus.getDefault().post(RefreshShoppingCartCountEvent())

        if (result.totalNum > 0) {
            // 显示底部结算
            binding.clBottom.isVisible = true
            binding.tvSettle.text = "结算(${result.selectedTotalNum})"
            binding.tvTotalMoney.text = spannable {
                text("合计：")
                color(
                    result.selectedTotalMoney.toString(),
                    ColorUtils.getColor(R.color.cF31B1B)
                )
            }

            // True when every product is selected. For example, 3 products with 3 selected gives
            // true, and 3 with 2 selected gives false.
            allSelect = result.products.size == result.selectedProducts.size
            binding.ivCheckboxAll.setImageResource(if (allSelect) {
                R.drawable.icon_checked
            } else {
                R.drawable.icon_unchecked
            })

            // Full rebuild: sellers A (a1, a2) and B (b1) become [A, a1, a2, B, b1].
            if (refreshSeller.isNullOrEmpty()) {
                val models = mutableListOf<Any>()
                result.sellerCarts.forEach { shoppingCartSeller ->
                    models.add(shoppingCartSeller)
                    models.addAll(shoppingCartSeller.productInfos)
                }
                binding.rvShoppingCart.models = models
            } else {
                // In-place path: every current row that equals (==) a freshly parsed row is
                // replaced by the new object. Rows are never added or removed here, so the list
                // keeps its length and order.
                val models = binding.rvShoppingCart.mutable
                val mutableModels = mutableListOf<Any>()
                result.sellerCarts.forEach { shoppingCartSeller ->
                    mutableModels.add(shoppingCartSeller)
                    mutableModels.addAll(shoppingCartSeller.productInfos)
                }
                models.forEachIndexed { index, any ->
                    mutableModels.forEach {
                        if (any == it) {
                            models[index] = it
                        }
                    }
                }
                // Reassigning models makes the adapter rebind every row with the replaced objects.
                binding.rvShoppingCart.models = models
            }

            binding.refreshLayout.showContent()

            // Seller discounts are summed from the rows now in the list. For example, 5.0 and 3.5
            // show "下单立减:-￥8.50". A sum of 0 or null hides the line.
            val discountMoney = binding.rvShoppingCart.models?.filterIsInstance<ShoppingCartSeller>()
                ?.map { it.sellerDiscountTotalMoney }?.sum()

            if (discountMoney != null && discountMoney > 0F) {
                binding.tvDiscount.isVisible = true
                binding.tvDiscount.text = "下单立减:-￥" + NumberUtils.format(discountMoney, 2)
            } else {
                binding.tvDiscount.isVisible = false
            }

        } else {
            // 显示空页面
            binding.clBottom.isVisible = false
            // The first time the cart is empty, showEmpty switches states and fires onEmpty. If
            // the empty state is already showing, onCartEmpty is called directly so the
            // recommendations still refresh.
            if (binding.refreshLayout.stateLayout?.status != Status.EMPTY) {
                binding.refreshLayout.showEmpty()
            } else {
                onCartEmpty()
            }
        }
    }

    /**
     * 加载猜你喜欢列表数据
     */
    private fun getGuessLikeProduct() {
        // Strips ￥ from each show_price, so "￥12.00" becomes "12.00" and the grid's own prefix is
        // not doubled. The grid is only shown on success; failures only show a message.
        lifecycleScope.launch {
            // 加载智能推荐数据
            RxHttp.get("v2/api/common/search/favorite").toAwait<HttpResult<MutableList<CommonGoods>, Any?>>().runCatching {
                await()
            }.onSuccess {
                if (it.isOk()) {
                    it.content.forEach { productItem ->
                        val price = productItem.show_price.replace("￥", "")
                        productItem.show_price = price
                    }
                    clGuessLikeTitle?.isVisible = true
                    rvGuessLikeProduct?.isVisible = true
                    rvGuessLikeProduct?.models = it.content
                } else {
                    showMessage(it.msg)
                }
            }.onFailure {
                showMessage(it.getErrorMsg())
            }
        }
    }

    /**
     * 根据用户设置判断是否需要加载猜你喜欢列表
     */
    private fun getSettingConfig() {
        // Recommendations load only when person_recommendation is 1. A missing user, a missing
        // setting or any other value hides the grid title and list.
        val showGuessLike = UserManager.instance.userInfo?.setting?.person_recommendation
        if (showGuessLike == 1) {
            getGuessLikeProduct()
        } else {
            // 不显示猜你喜欢
            clGuessLikeTitle?.isVisible = false
            rvGuessLikeProduct?.isVisible = false
        }
    }

    /**
     * 删除商品
     */
    private fun deleteCartProduct(cartIds: List<String>) {
        // The ids go in the JSON body of a DELETE. The returned cart goes through a full rebuild.
        lifecycleScope.launch {
            showLoading()
            RxHttp.deleteJson("v2/api/common/cart/delete")
                .add("productCartIds", cartIds)
                .toAwait<HttpResult<ShoppingCartResult, Any?>>().runCatching {
                    await()
                }.onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        parseShoppingCartResult(it)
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
     * 删除购物车 && 移入收藏
     */
    private fun moveCart2Collect(cartIds: List<String>) {
        // A successful move returns the updated cart, which is rebuilt fully like after a delete.
        lifecycleScope.launch {
            showLoading()
            RxHttp.postJson("v2/api/common/cart/moveToCollect")
                .add("productCartIds", cartIds)
                .toAwait<HttpResult<ShoppingCartResult, Any?>>().runCatching {
                    await()
                }.onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        parseShoppingCartResult(it)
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
     * 修改数量
     */
    private fun changeCount(cartId: String, count: Int, sellerId: String) {
        // A success updates only the rows in place, keyed by seller. A rejected or failed request
        // triggers refreshLayout.refresh(), which reloads the whole cart, so a num changed locally
        // by the plus or minus buttons is replaced by the server's value.
        lifecycleScope.launch {
            showLoading()
            RxHttp.putJson("v2/api/common/cart/changeCart")
                .add("productCartId", cartId)
                .add("num", count)
                .add("sellerId", sellerId)
                .toAwait<HttpResult<ShoppingCartResult, Any?>>().runCatching {
                    await()
                }.onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        parseShoppingCartResult(it, sellerId)
                    } else {
                        showMessage(it.msg)
                        binding.refreshLayout.refresh()
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.refresh()
                }
        }

    }

    /**
     * 选中商品对应列表
     */
    private fun selectOrUnselectCart(select: Boolean, cartId: List<String>, sellerId: String?) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.putJson("v2/api/common/cart/select")
                .add("select", !select)
                .add("productCartIds", cartId)
                .add("sellerId", sellerId)
                .toAwait<HttpResult<ShoppingCartResult, Any?>>().runCatching {
                    await()
                }.onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        parseShoppingCartResult(it, sellerId)
                    } else {
                        showMessage(it.msg)
                        binding.refreshLayout.refresh()
                    }
                }.onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * 全选/全不选
     */
    private fun selectOrUnselectAllCart() {
        // Sends every product id with the current allSelect, so a fully selected cart becomes
        // fully unselected and anything else becomes fully selected. An empty list sends nothing.
        binding.rvShoppingCart.models?.filterIsInstance<ShoppingCartItem>()?.map { it.productCartId }
            ?.let {
                if (it.isNotEmpty()) {
                    selectOrUnselectCart(allSelect, it, null)
                }
            }
    }

    /**
     * 选中/取消选中 商品卡片
     * @param isSelectAll 店铺是否已全选，全选调取消选中，反之同理
     * @param sellerId 门店id
     */
    private fun selectorOrUnSelectSeller(isSelectAll: Boolean, sellerId: String) {
        lifecycleScope.launch {
            showLoading()
            RxHttp.putJson("v2/api/common/cart/selectBySeller")
                .add("select", !isSelectAll)
                .add("sellerId", sellerId)
                .toAwait<HttpResult<ShoppingCartResult, Any?>>().runCatching {
                    await()
                }.onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        parseShoppingCartResult(it, sellerId)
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
     * 预览订单
     */
    private fun checkBeforePreviewOrder() {
        // Guests are sent to login without a request. The server check must pass before the order
        // submit screen opens. Codes -1000 and -1001 open the two authorization popups, and any
        // other code shows the server message.
        if (!UserManager.instance.isLogin) {
            // 未登录去登陆
            goLogin()
            return
        }

        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/common/cart/settlingCheck").toAwait<HttpResult<Any?, Any?>>().runCatching {
                await()
            }.onSuccess {
                hideLoading()
                if (it.isOk()) {
                    ARouter.getInstance().build("/order/order_submit").navigation(context)

                    EventReportUtils.reportEvent(ReqEvent.createClickEvent(PAGE_NAME, "CART_SETTLE"))
                } else if (it.code == -1000) {
                    unVipAuth()
                } else if (it.code == -1001) {
                    unMedicineAuth()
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
     * 获取详情
     */
    private fun getProductDetail(saleId: String, productId: String?, count: Int, cartId: String) {
        // productId can be null. Spec switches inside the popup send only the new saleId. No
        // loading indicator is shown during this request.
        lifecycleScope.launch {
            RxHttp.get("v2/api/common/product/detail")
                .add("saleId", saleId)
                .add("productId", productId)
                .toAwait<HttpResult<ProductInfo, Any?>>().runCatching {
                    await()
                }.onSuccess {
                    if (it.isOk()) {
                        parseProductInfo(it, count, cartId)
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * 解析详情
     */
    fun parseProductInfo(httpResult: HttpResult<ProductInfo, Any?>, count: Int, cartId: String) {
        val result = httpResult.content
        result?.apply {
            show_price = show_price?.replace("￥", "")
            if (result.new_sale_price != null) {
                result.new_sale_price = result.new_sale_price.replace("￥", "")
            }
        }

        if (relationList.isNotEmpty()) {
            relationList.forEach { it.select = false }

            var currentRelation: ProductInfo.Relation? = null
            for (relation in relationList) {
                if (relation.saleId == result.sale_id) {
                    currentRelation = relation
                    break
                }
            }
            currentRelation?.select = true

            // The saved list replaces whatever relations this response carried, so the popup keeps
            // the spec list from its first fetch.
            result.relations.clear()

            result.relations.addAll(relationList)
        } else {
            // relations 为空时，使用 model 创建默认规格
            if (result.relations.isNullOrEmpty()) {
                // 默认选中第一个
                val currentRelation = ProductInfo.Relation(if (result.model.isNullOrEmpty()) {
                    getString(R.string.default_text)
                } else {
                    result.model
                }, result.sale_id, true)
                if (result.relations == null)
                    result.relations = mutableListOf()
                result.relations.add(currentRelation)
            } else {
                // 回写选中信息
                val currentRelation = result.relations.firstOrNull {
                    it.saleId == result.sale_id
                }
                if (currentRelation != null) {
                    currentRelation.select = true
                    result.relations.remove(currentRelation)
                    result.relations.add(0, currentRelation)
                } else {
                    // 默认选中第一个
                    result.relations[0].select = true
                }
            }

            // Saved so later spec switches in this popup reuse this list.
            relationList.addAll(result.relations)
        }


        val popup = selectModelPopup
        // A popup that is missing or no longer showing is replaced by a new one; a showing popup
        // gets the new product and redraws.
        if (popup == null || !popup.isShow) {
            showSelectModel(result, count, cartId)
        } else {
            popup.setProductInfo(result)
            popup.refreshPage()
        }
    }

    /**
     * 拉去详情成功显示规格选择弹窗
     * @param productInfo 详情
     * @param count 当前数量
     */
    private fun showSelectModel(productInfo: ProductInfo, count: Int, cartId: String) {
        // Dismissing clears relationList so the next popup starts from a fresh detail fetch.
        // Switching spec refetches details with the same count and cart id. Confirming sends the
        // chosen saleId and count to replace this cart line.
        selectModelPopup = XPopup.Builder(context).popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .autoFocusEditText(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    relationList.clear()
                }
            })
            .autoOpenSoftInput(false)
            .moveUpToKeyboard(true)
            .enableDrag(false)
            .asCustom(SelectModelPopup(
                requireActivity(), productInfo, count, 92,
                object : SelectModelPopup.Callback {
                    override fun onChangeModel(saleId: String) {
                        getProductDetail(saleId, null, count, cartId)
                    }

                    override fun onLeftClick(count: Int, saleId: String) {
                        // 修改购物车商品接口
                        changeCartProduct(cartId, saleId, count)
                    }

                    override fun withOutLogin() {
                        goLogin()
                    }
                })
        ).show() as SelectModelPopup
    }

    /**
     * 修改购物车商品
     */
    private fun changeCartProduct(cartId: String, saleId: String, count: Int) {
        // The line may now hold a different sale, so the response is rebuilt fully instead of
        // updated in place.
        lifecycleScope.launch {
            showLoading()
            RxHttp.postJson("v2/api/common/cart/changeProduct")
                .add("productCartId", cartId)
                .add("saleId", saleId)
                .add("num", count)
                .toAwait<HttpResult<ShoppingCartResult, Any?>>().runCatching {
                    await()
                }.onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        parseShoppingCartResult(it)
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
     * 需要认证
     */
    private fun unVipAuth() {
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnVIPAuthPopup(requireActivity()))
            .show()
    }

    /**
     * 需要药证
     */
    private fun unMedicineAuth() {
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnMedicineAuthPopup(requireActivity()))
            .show()
    }

    companion object {
        /**
         * The page name used for every page and click event reported from this screen.
         */
        const val PAGE_NAME = "CART"
    }

}
