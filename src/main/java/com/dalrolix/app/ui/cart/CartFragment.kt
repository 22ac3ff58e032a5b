/*
 * Shows the shopping cart as a list in which each seller row is followed by that seller's product
 * rows. It also runs selection, quantity, model, delete, move-to-collect and settle actions
 * against the cart endpoints. Most cart requests return a full cart, which goes through
 * parseShoppingCartResult. That method rebuilds the list and then sends a second cart request for
 * discount data, and only that second pass fills the bottom totals bar. cartData holds the last
 * parsed response, and the selection, settle and discount-detail actions read from it. When the
 * cart is empty, a recommendation grid in the empty-state layout is filled instead.
 */
package com.dalrolix.app.ui.cart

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
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.CartAttr
import com.dalrolix.app.http.res.CartDiscount
import com.dalrolix.app.http.res.CartItem
import com.dalrolix.app.http.res.CartResult
import com.dalrolix.app.http.res.CartSeller
import com.dalrolix.app.http.res.CommonGoods
import com.dalrolix.app.http.res.ProductInfo
import com.dalrolix.app.http.res.ProductRelation
import com.dalrolix.app.ui.common.ChangeCountPopup
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.product.popup.SelectModelPopup
import com.dalrolix.app.ui.product.popup.UnMedicineAuthPopup
import com.dalrolix.app.ui.product.popup.UnVIPAuthPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Receives clicks for the bottom bar buttons registered in initViews. It also subscribes to
 * EventBus cart, login, logout, order and settings events, each of which reloads part of the page.
 */
class CartFragment : BaseFragment<FragmentShoppingCartBinding>(), View.OnClickListener {

    /**
     * False means the settle bar is showing, and true means the delete and move-to-collect buttons
     * are showing; toggleEdit flips it.
     */
    private var isEditModel = false
    /**
     * Set in parseShoppingCartResult when every product is selected. selectOrUnselectAllCart sends
     * its negation, so a fully selected cart is cleared and any other cart is fully selected.
     */
    private var allSelect = false
    /**
     * Kept so that parseProductInfo can refresh the popup in place while it is open instead of
     * stacking a second one.
     */
    private var selectModelPopup: SelectModelPopup? = null

    private var tvGoHome: ShapeTextView? = null
    private var clGuessLikeTitle: ConstraintLayout? = null
    private var rvGuessLikeProduct: RecyclerView? = null

    /**
     * The last full cart response passed to parseShoppingCartResult; null until the first load
     * finishes. showCartDiscountDetail, autoGetCoupon and the discount bar read it.
     */
    private var cartData: HttpResult<CartResult, CartAttr?>? = null

    /**
     * The callback receives the keyboard height. At 0, meaning the keyboard has closed, every row
     * is rebound so that on-screen content matches the models again.
     */
    private val softInputChangedListener = KeyboardUtils.OnSoftInputChangedListener {
        if (it == 0) {
            binding.rvShoppingCart.bindingAdapter.notifyDataSetChanged()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentShoppingCartBinding.inflate(inflater)

    override fun initViews() {
        // The guess-like tv_go_home button is not in this array; onCartEmpty gives it its own
        // debounced listener once it is found.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.tvGoLogin,
                binding.llCheck,
                binding.tvSettle,
                binding.tvDelete,
                binding.tvMoveToCollect,
                binding.llCartDiscount
            ), this
        )
        // Rows are either CartSeller or CartItem, each with its own layout. Child click handlers
        // tell them apart by itemViewType, and each handler reads the model of the row that was
        // clicked.
        binding.rvShoppingCart.linear().setup {
            addType<CartSeller>(R.layout.item_shopping_cart_seller)
            addType<CartItem>(R.layout.item_shopping_cart_product)
            // The seller row shows only the first discount, so this opens the full list for that
            // seller.
            onClick(R.id.cl_discount) {
                showCartSellerDiscount(getModel<CartSeller>().sellerDiscounts)
            }
            // Sends the current selected flag, which the request negates. For example, a checked
            // product with selected = true is sent as select = false. A seller row acts on every
            // product of that seller.
            onClick(R.id.iv_checkbox) {
                if (itemViewType == R.layout.item_shopping_cart_seller) {
                    val model = getModel<CartSeller>()
                    selectorOrUnSelectSeller(model.selectedAll, model.sellerId)
                } else if (itemViewType == R.layout.item_shopping_cart_product) {
                    val model = getModel<CartItem>()
                    selectOrUnselectCart(
                        model.selected,
                        listOf(model.productCartId),
                        model.seller_id
                    )
                }
            }
            // The quantity never goes below 1, so a tap at 1 does nothing. The model is
            // decremented before the request; if the request fails, changeCount reloads the whole
            // cart, which restores the server's count.
            onClick(R.id.fl_count_minus) {
                val model = getModel<CartItem>()
                if (model.num > 1) {
                    model.num--
                    changeCount(model.productCartId, model.num, model.seller_id)
                }
            }
            // There is no upper limit here. A count above stock is reported by the stock warning
            // in onBind after the server responds.
            onClick(R.id.fl_count_add) {
                val model = getModel<CartItem>()
                model.num++
                changeCount(model.productCartId, model.num, model.seller_id)
            }
            // A row with no saleId ignores the tap. Otherwise the product detail is loaded with
            // the current count and cart id, so the model popup can later replace this cart entry.
            onClick(R.id.fl_model) {
                val model = getModel<CartItem>()
                getProductDetail(model.saleId ?: return@onClick, model.productId, model.num, model.productCartId)
            }
            // Opens a popup for typing a count; the value it returns goes through the same
            // changeCount request as the plus and minus buttons.
            onClick(R.id.tv_count) {
                val model = getModel<CartItem>()
                showChangeCount(model.productCartId, model.num, model.seller_id)
            }
            // Opens the product detail page and reports a click event with the adapter position of
            // the row.
            onClick(R.id.cl_root) {
                val model = getModel<CartItem>()
                ARouter.getInstance().build("/product/product_detail")
                    .withString("saleId", model.saleId)
                    .withString("productId", model.productId)
                    .navigation(context)
                EventReportUtils.reportEvent(
                    ReqEvent.createClickEvent(
                        PAGE_NAME,
                        "CART_LIST"
                    ).apply {
                        click_target_id = model.saleId
                        click_target_name = model.saleName
                        click_target_pos = modelPosition
                    }
                )
            }
            // The row's swipe menu is closed before the confirmation popup appears, so the row
            // does not stay open whether the user confirms or cancels.
            onClick(R.id.tv_move_to_collect) {
                val binding = getBinding<ItemShoppingCartProductBinding>()
                val model = getModel<CartItem>()
                binding.root.smoothClose()
                askMoveToCollect(listOf(model.productCartId))
            }
            onClick(R.id.tv_delete) {
                val binding = getBinding<ItemShoppingCartProductBinding>()
                val model = getModel<CartItem>()
                binding.root.smoothClose()
                askDeleteProduct(listOf(model.productCartId))
            }
            // Rows are recycled, so each branch below sets the visibility of every view it touches
            // and does not leave values from an earlier item.
            onBind {
                if (itemViewType == R.layout.item_shopping_cart_seller) {
                    val binding = getBinding<ItemShoppingCartSellerBinding>()
                    val model = getModel<CartSeller>()
                    binding.ivCheckbox.setImageResource(if (model.selectedAll) R.drawable.icon_checked else R.drawable.icon_unchecked)
                    binding.tvStoreName.text = model.sellerAbbr
                    // With no discounts, the discount strip is hidden. Otherwise only the first
                    // entry's name and HTML description are shown.
                    if (model.sellerDiscounts.isEmpty()) {
                        binding.clDiscount.visibility = View.GONE
                    } else {
                        binding.clDiscount.visibility = View.VISIBLE
                        with(model.sellerDiscounts[0]) {
                            binding.tvDiscountName.text = nameTxt
                            binding.tvDiscount.text = Html.fromHtml(descTxt, 0)
                        }
                    }
                } else if (itemViewType == R.layout.item_shopping_cart_product) {
                    val binding = getBinding<ItemShoppingCartProductBinding>()
                    val model = getModel<CartItem>()
                    binding.ivCheckbox.setImageResource(if (model.selected) R.drawable.icon_checked else R.drawable.icon_unchecked)
                    binding.ivProductCover.setImageURI(model.pic)
                    if (model.special_price) {
                        binding.tvProductName.text = spannable {
                            image(
                                context,
                                R.drawable.icon_cart_special_price
                            )
                            model.saleName.text()
                        }
                    } else {
                        binding.tvProductName.text = model.saleName
                    }
                    // The price is formatted to two decimals after a "￥" prefix. For example, 9.5
                    // becomes "￥9.50".
                    binding.tvProductPrice.text = "￥" + NumberUtils.format(model.price, 2)
                    binding.tvModel.text = model.model
                    binding.tvCount.text = model.num.toString()

                    // The gift line appears only when has_gift is exactly 1.
                    if (model.has_gift == 1) {
                        binding.llGiftInfo.visibility = View.VISIBLE
                        binding.tvGiftInfo.setContent(model.gift_desc)
                    } else {
                        binding.llGiftInfo.visibility = View.GONE
                    }

                    // putaway status 76: the product has been taken off the shelf
                    if (model.putawayStatus == 76) {
                        binding.tvSoldOut.visibility = View.VISIBLE
                        binding.tvSoldOut.text = "已下架"
                        binding.rlExtraInformation.visibility = View.VISIBLE
                        binding.tvWarning.text = "已下架，不可购买，请删除后再结算"
                        binding.tvPurchase.visibility = View.GONE
                    } else {
                        binding.tvSoldOut.visibility = View.GONE
                        // Stock rules, for a product that is still listed. If stock is positive
                        // and num is within it, no warning shows. If num exceeds stock, the
                        // warning depends on buy_nostock. If stock is zero or negative, the row
                        // either shows the delivery-cycle warning with the purchase tag or is
                        // marked sold out.
                        when {
                            model.stock > 0 -> {
                                when {
                                    // Example: with stock 3, num 5 and buy_nostock false, the
                                    // warning names 3 as the limit and the purchase tag is hidden.
                                    // With buy_nostock true, it shows purchase_cycle days instead.
                                    model.num > model.stock -> {
                                        if (model.buy_nostock) {
                                            binding.rlExtraInformation.visibility = View.VISIBLE
                                            binding.tvWarning.text =
                                                "库存不足，预计${model.purchase_cycle}天后可发货"
                                            binding.tvPurchase.visibility = View.VISIBLE
                                        } else {
                                            binding.rlExtraInformation.visibility = View.VISIBLE
                                            binding.tvWarning.text =
                                                "库存不足，仅可购买${model.stock}个，请调整数量"
                                            binding.tvPurchase.visibility = View.GONE
                                        }
                                    }
                                    else -> {
                                        binding.rlExtraInformation.visibility = View.GONE
                                        binding.tvPurchase.visibility = View.GONE
                                    }
                                }
                            }
                            else -> {
                                // Without stock, buy_nostock decides whether the item can still be
                                // ordered for later delivery, shown with the purchase tag, or is
                                // marked sold out and must be deleted.
                                if (model.buy_nostock) {
                                    binding.rlExtraInformation.visibility = View.VISIBLE
                                    binding.tvWarning.text =
                                        "库存不足，预计${model.purchase_cycle}天后可发货"
                                    binding.tvPurchase.visibility = View.VISIBLE
                                } else {
                                    binding.tvSoldOut.visibility = View.VISIBLE
                                    binding.tvSoldOut.text = "无货"
                                    binding.rlExtraInformation.visibility = View.VISIBLE
                                    binding.tvWarning.text = "已售完，请删除后再结算"
                                    binding.tvPurchase.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
        // The screen starts outside edit mode, matching isEditModel = false.
        binding.tvMoveToCollect.visibility = View.GONE
        binding.tvDelete.visibility = View.GONE
        binding.tvSettle.visibility = View.VISIBLE

        // Pull-to-refresh reloads the full cart. The onEmpty callback runs onCartEmpty whenever
        // the state layout switches to its empty state.
        binding.refreshLayout.onRefresh {
            getShoppingCartProduct(null)
        }.onEmpty {
            onCartEmpty()
        }.showLoading()

        // The guard avoids registering twice if initViews runs again. The matching unregister is
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Sets up the empty-state recommendation block. Each view is looked up from the refresh layout
     * only the first time and then cached in its field, and the grid adapter is set up only once.
     * After that, each call only reloads the recommendations.
     */
    private fun onCartEmpty() {
        // Tapping this button opens the search page through its own listener, not through onClick.
        if (tvGoHome == null) {
            tvGoHome = binding.refreshLayout.findViewById(R.id.tv_go_home)
            ClickUtils.applySingleDebouncing(tvGoHome) {
                ARouter.getInstance().build("/common/search")
                    .navigation(context)
            }
        }
        if (clGuessLikeTitle == null) {
            clGuessLikeTitle = binding.refreshLayout.findViewById(R.id.cl_guess_like_title)
        }
        if (rvGuessLikeProduct == null) {
            rvGuessLikeProduct = binding.refreshLayout.findViewById(R.id.rv_guess_like_product)
            // A two-column grid with 15dp spacing. Rows open the product detail page and report a
            // click event with their position.
            rvGuessLikeProduct?.grid(2)?.dividerSpace(SizeUtils.dp2px(15F), DividerOrientation.GRID)?.setup {
                addType<CommonGoods>(R.layout.layout_common_product_item)
                onClick(R.id.ll_root) {
                    val model = getModel<CommonGoods>()
                    ARouter.getInstance().build("/product/product_detail")
                        .withString("saleId", model.sale_id)
                        .withString("productId", model.product_id)
                        .navigation(context)
                    EventReportUtils.reportEvent(
                        ReqEvent.createClickEvent(
                            PAGE_NAME,
                            "CART_GUESS"
                        ).apply {
                            click_target_id = model.sale_id
                            click_target_name = model.sale_name
                            click_target_pos = modelPosition
                        }
                    )
                }
                onBind {
                    val model = getModel<CommonGoods>()
                    val binding = getBinding<LayoutCommonProductItemBinding>()
                    binding.ivProductCover.setImageURI(model.product_img_url)
                    // An empty label URL makes the label INVISIBLE, not GONE, so the label's space
                    // stays reserved.
                    if (model.label_img_url.isNullOrEmpty()) {
                        binding.ivProductCoverLabel.visibility = View.INVISIBLE
                    } else {
                        binding.ivProductCoverLabel.visibility = View.VISIBLE
                        binding.ivProductCoverLabel.setImageURI(model.label_img_url)
                    }
                    binding.tvProductName.text = model.sale_name
                    // The "议价" price text is shown as it is. Any other show_price is shown with a
                    // 12sp currency symbol and an 18sp amount. This works because
                    // getGuessLikeProduct strips the "￥" first: "￥12.50" is stored as "12.50" and
                    // drawn as "￥" plus "12.50".
                    if (model.show_price == "议价") {
                        //议价
                        binding.tvProductPrice.text = "议价"
                        binding.tvProductPrice.textSize = 18F
                    } else {
                        //正常
                        binding.tvProductPrice.text = spannable {
                            "￥".absoluteSize(12)
                            model.show_price.absoluteSize(18)
                        }
                    }
                    // The no-free-shipping tag appears only when both is_free_delivery and
                    // free_delivery are 0.
                    binding.tvNoFreeShipping.isVisible =
                        model.is_free_delivery == 0 && model.free_delivery == 0
                    binding.tvGift.isVisible = model.has_gift == 1
                }
            }
        }
        // A logged-in user gets recommendations only if the personal recommendation setting allows
        // it; a logged-out user always gets them.
        if (UserManager.instance.isLogin()) {
            getSettingConfig()
        } else {
            getGuessLikeProduct()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so the keyboard listener is active
        // only while the page is in front.
        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity(),
            softInputChangedListener
        )
        EventReportUtils.reportPageName(PAGE_NAME, null)
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    override fun onDestroy() {
        // Unregisters here, not on view destruction, so events can still arrive while the fragment
        // has no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_go_home -> {
                EventBus.getDefault().post(MainTogglePageEvent(0))
            }
            R.id.tv_go_login -> {
                goLogin()
            }
            R.id.ll_check -> {
                selectOrUnselectAllCart()
            }
            R.id.tv_settle -> {
                trySettleCart()
            }
            R.id.tv_delete -> {
                batchDelete()
            }
            R.id.tv_move_to_collect -> {
                batchMoveToCollect()
            }
            R.id.ll_cart_discount -> {
                showCartDiscountDetail()
            }
        }
    }

    /**
     * Flips between settle mode and edit mode and returns the new state, true meaning edit mode is
     * now showing. The branch is chosen by the old value before the flip.
     */
    fun toggleEdit(): Boolean {
        if (isEditModel) {
            //编辑状态
            binding.tvSettle.visibility = View.VISIBLE
            binding.llSettleInfo.visibility = View.VISIBLE
            binding.tvDelete.visibility = View.GONE
            binding.tvMoveToCollect.visibility = View.GONE
        } else {
            //完成状态
            binding.tvSettle.visibility = View.GONE
            binding.llSettleInfo.visibility = View.GONE
            binding.tvDelete.visibility = View.VISIBLE
            binding.tvMoveToCollect.visibility = View.VISIBLE
        }
        // The flip happens after the views change, so the returned value describes what is now on
        // screen.
        isEditModel = !isEditModel
        return isEditModel
    }

    private fun goLogin() {
        ARouter.getInstance().build("/account/login")
            .withTransition(R.anim.window_bottom_in, R.anim.fake_anim)
            .navigation(context)
    }

    /**
     * The popup starts from the current count, and the value it returns is sent by changeCount for
     * the same cart id and seller.
     */
    private fun showChangeCount(cartId: String, count: Int, sellerId: String) {
        XPopup.Builder(context)
            .asCustom(ChangeCountPopup(requireActivity(), count) {
                changeCount(cartId, it, sellerId)
            })
            .show()
    }

    /**
     * The request runs only when the user confirms; cancelling leaves the cart unchanged.
     */
    private fun askMoveToCollect(cartIds: List<String>) {
        XPopup.Builder(context)
            .asCustom(
                CommonConfirmPopup(
                    requireContext(),
                    content = "确定将选中商品移入收藏，并从购物车删除吗？",
                    callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            moveCart2Collect(cartIds)
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Same confirmation pattern as askMoveToCollect, ending in deleteCartProduct.
     */
    private fun askDeleteProduct(cartIds: List<String>) {
        XPopup.Builder(context)
            .asCustom(
                CommonConfirmPopup(
                    requireContext(),
                    content = "确定从购物车删除选中商品吗？",
                    callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            deleteCartProduct(cartIds)
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Collects the ids of the selected product rows currently in the adapter; seller rows are
     * filtered out by type. With no models or no selection, a message appears and no popup opens.
     */
    private fun batchDelete() {
        val cartIds =
            binding.rvShoppingCart.models?.filterIsInstance<CartItem>()
                ?.filter { it.selected }?.map { it.productCartId }
        if (!cartIds.isNullOrEmpty()) {
            askDeleteProduct(cartIds)
        } else {
            showMessage("未选择商品")
        }
    }

    /**
     * Uses the same selection rule as batchDelete but leads to the move-to-collect confirmation.
     */
    private fun batchMoveToCollect() {
        val cartIds =
            binding.rvShoppingCart.models?.filterIsInstance<CartItem>()
                ?.filter { it.selected }?.map { it.productCartId }
        if (!cartIds.isNullOrEmpty()) {
            askMoveToCollect(cartIds)
        } else {
            showMessage("未选择商品")
        }
    }

    /**
     * Shows every discount of one seller, while the row itself shows only the first.
     */
    private fun showCartSellerDiscount(cartDiscountList: List<CartDiscount>) {
        XPopup.Builder(context)
            .asCustom(CartSellerDiscountPopup(requireActivity(), cartDiscountList))
            .show()
    }

    /**
     * Sticky, so a LoginEvent posted before this fragment registered is still delivered once at
     * registration and triggers a cart load.
     */
    @Subscribe(sticky = true)
    fun loginSuccess(event: LoginEvent) {
        getShoppingCartProduct(null)
    }

    /**
     * After logout the cart is reloaded so that the login prompt and cart contents follow the new
     * state.
     */
    @Subscribe
    fun logout(event: LogoutEvent) {
        getShoppingCartProduct(null)
    }

    @Subscribe
    fun onOrderCancel(event: OrderCancelEvent) {
        getShoppingCartProduct(null)
    }

    /**
     * Recommendations are only reloaded while the empty page is visible, because that is the only
     * place the grid is shown.
     */
    @Subscribe
    fun onSettingConfigUpdate(event: SettingConfigUpdateEvent) {
        if (binding.refreshLayout.stateLayout?.status == Status.EMPTY) {
            getSettingConfig()
        }
    }

    /**
     * Also a subscriber, so posting a RefreshShoppingCartEvent reloads the cart. The
     * pull-to-refresh and other subscribers call it directly with null.
     */
    @Subscribe
    fun getShoppingCartProduct(event: RefreshShoppingCartEvent?) {
        lifecycleScope.launch {

            // Closes the keyboard first, so a count being typed does not stay open over a list
            // that is about to be replaced.
            hideSoftInput()

            // A network failure shows the error message and the error state. A response that is
            // not OK does the same with the server message. Only an OK response reaches
            // parseShoppingCartResult.
            val httpResult = RxHttp.get("v2/api/common/cart/list")
                .toAwait<HttpResult<CartResult, CartAttr?>>()
                .awaitResult()
                .getOrElse {
                    showMessage(it.errorMsg)
                    binding.refreshLayout.showError()
                    return@launch
                }

            if (httpResult.isOk()) {
                binding.refreshLayout.showContent()
                parseShoppingCartResult(httpResult)
            } else {
                showMessage(httpResult.msg)
                binding.refreshLayout.showError()
            }

        }
    }

    /**
     * Applies a full cart response to the screen. With getDiscountInfo true it rebuilds the list
     * and then calls getCartDiscountInfo, which comes back here with false. That second pass
     * updates the bottom bar. A non-empty sellerId merges into the current list instead of
     * replacing it.
     */
    internal fun parseShoppingCartResult(
        httpResult: HttpResult<CartResult, CartAttr?>?,
        sellerId: String? = null,
        getDiscountInfo: Boolean = true
    ) {
        // The login prompt is shown only to logged-out users, and it is updated on every response.
        binding.clLoginStatus.isVisible = !UserManager.instance.isLogin()
        cartData = httpResult
        // Stores lastTokenId from each response, overwriting the previous value, including when
        // the response has no content.
        MMKV.defaultMMKV().putString("last_token_id", cartData?.content?.lastTokenId)
        // Posted on every parse, so a normal load with its discount pass posts the count event
        // twice.
        EventBus.getDefault().post(RefreshShoppingCartCountEvent())
        cartData?.content?.let { body ->
            if (body.totalNum > 0) {
                // Example: 4 products with 4 selected sets allSelect true and checks the all box;
                // 4 products with 3 selected leaves it unchecked.
                allSelect = body.products.size == body.selectedProducts.size
                binding.ivCheckboxAll.setImageResource(if (allSelect) R.drawable.icon_checked else R.drawable.icon_unchecked)

                // Flattens the response into seller, then that seller's products, then the next
                // seller. The adapter picks the row layout from these model types.
                val list = arrayListOf<Any>()
                body.sellerCarts.forEach { sellerCart ->
                    list.add(sellerCart)
                    list.addAll(sellerCart.productInfos)
                }
                if (sellerId.isNullOrEmpty()) {
                    binding.rvShoppingCart.models = list
                } else {
                    // keep the current order and only replace the items returned again
                    val mutableList = binding.rvShoppingCart.mutable
                    // Each current row is compared with every new item using equals, and a
                    // matching row is swapped for the new object in place. Rows with no match keep
                    // their old object, and new items that match no row are not added.
                    mutableList.forEachIndexed { index, item1 ->
                        list.forEach { item2 ->
                            if (item1 != null && item1 == item2) {
                                mutableList[index] = item2
                            }
                        }

                    }
                    // Assigning the merged list back to models rebinds the rows with the swapped
                    // objects.
                    binding.rvShoppingCart.models = mutableList
                }
                // Runs only on the discount pass. The settle label shows selectedTotalNum, for
                // example a count of 3 is shown inside the settle button's parentheses.
                if (!getDiscountInfo) {
                    binding.clBottom.visibility = View.VISIBLE
                    binding.tvSettle.text = "结算(${body.selectedTotalNum})"
                    binding.tvTotalMoney.text = body.selectedTotalMoney.toString()
                    // The discount bar stays hidden when there are no attrs, or when
                    // discountTotalMoney is null or exactly 0F. Any other amount is shown after
                    // the discount label.
                    if (cartData == null || cartData?.attrs == null) {
                        binding.llCartDiscount.visibility = View.GONE
                    } else {
                        if (cartData?.attrs?.discountTotalMoney == null ||
                            cartData?.attrs?.discountTotalMoney == 0F
                        ) {
                            binding.llCartDiscount.visibility = View.GONE
                        } else {
                            binding.llCartDiscount.visibility = View.VISIBLE
                            binding.tvDiscount.text =
                                "下单立减:￥${cartData?.attrs?.discountTotalMoney}"
                        }
                    }
                }
                binding.refreshLayout.showContent()
                // The sellerId is passed on, so the discount pass merges the same way the first
                // pass did.
                if (getDiscountInfo) {
                    getCartDiscountInfo(sellerId)
                }
            } else {
                // The cart has no items. If the page is not already empty, switching to the empty
                // state runs onCartEmpty through the onEmpty callback. If it is already empty,
                // onCartEmpty is called directly so that the recommendations still reload.
                binding.clBottom.visibility = View.GONE
                if (binding.refreshLayout.stateLayout?.status != Status.EMPTY) {
                    binding.refreshLayout.showEmpty()
                } else {
                    onCartEmpty()
                }
            }
        }
    }

    /**
     * Requests the cart with voucher data. Failures only show a message and leave the list from
     * the first pass in place, with the bottom totals not updated by this load.
     */
    private fun getCartDiscountInfo(sellerId: String?) = lifecycleScope.launch {
        val httpResult = RxHttp.get("v2/api/common/cart/cartVouchers")
            .toAwait<HttpResult<CartResult, CartAttr?>>()
            .awaitResult()
            .getOrElse {
                showMessage(it.errorMsg)
                return@launch
            }

        if (httpResult.isOk()) {
            parseShoppingCartResult(httpResult, sellerId, false)
        } else {
            showMessage(httpResult.msg)
        }
    }

    /**
     * Loads recommendations into the empty-state grid and makes the title and grid visible. Both
     * fields are null until onCartEmpty has found them, and the null-safe calls then skip them.
     */
    private fun getGuessLikeProduct() = lifecycleScope.launch {
        val result = RxHttp.get("v2/api/common/search/favorite")
            .toAwait<HttpResult<List<CommonGoods>, Any?>>()
            .awaitResult()
            .getOrElse {
                showMessage(it.errorMsg)
                return@launch
            }
        if (result.isOk()) {
            // Removes the currency symbol from each price, because the grid's onBind draws its own
            // styled "￥".
            result.content.forEach {
                it.show_price = it.show_price.replace("￥", "")
            }
            clGuessLikeTitle?.visibility = View.VISIBLE
            rvGuessLikeProduct?.visibility = View.VISIBLE
            rvGuessLikeProduct?.models = result.content
        } else {
            showMessage(result.msg)
        }
    }

    /**
     * Shows recommendations only when the logged-in user's person_recommendation setting is
     * exactly 1. A missing user or setting hides the block.
     */
    private fun getSettingConfig() {
        if (UserManager.instance.userInfo?.setting?.person_recommendation == 1) {
            getGuessLikeProduct()
        } else {
            clGuessLikeTitle?.visibility = View.GONE
            rvGuessLikeProduct?.visibility = View.GONE
        }
    }

    /**
     * The request itself and the handling of its result run in deleteCartProductRequest, which
     * receives this fragment.
     */
    private fun deleteCartProduct(cartIds: List<String>) = lifecycleScope.launch {
        deleteCartProductRequest(cartIds, this@CartFragment)
    }

    /**
     * Same pattern as deleteCartProduct, passing the ids to moveCart2CollectRequest.
     */
    private fun moveCart2Collect(cartIds: List<String>) = lifecycleScope.launch {
        moveCart2CollectRequest(cartIds, this@CartFragment)
    }

    /**
     * Sends the new count for one cart entry with its seller, so the response is merged in place
     * and not rebuilt.
     */
    private fun changeCount(cartId: String, count: Int, sellerId: String) = lifecycleScope.launch {

        showLoading()

        val httpResult = RxHttp.putJson("v2/api/common/cart/changeCart")
            .add("productCartId", cartId)
            .add("num", count)
            .add("sellerId", sellerId)
            .toAwait<HttpResult<CartResult, CartAttr?>>()
            .awaitResult()
            .getOrElse {
                // On a network failure or a response that is not OK, the whole cart is refreshed.
                // This undoes the local num change made by the plus and minus buttons.
                hideLoading()
                showMessage(it.errorMsg)
                binding.refreshLayout.refresh()
                return@launch
            }

        hideLoading()

        if (httpResult.isOk()) {
            parseShoppingCartResult(httpResult, sellerId, true)
        } else {
            showMessage(httpResult.msg)
            binding.refreshLayout.refresh()
        }
    }

    /**
     * select is the row's current state, and the request sends its negation. cartId holds one id
     * for a row tap or every product id for select-all. sellerId is null for select-all, so the
     * list is replaced instead of merged.
     */
    private fun selectOrUnselectCart(select: Boolean, cartId: List<String>, sellerId: String?) =
        lifecycleScope.launch {

            showLoading()

            val httpResult = RxHttp.putJson("v2/api/common/cart/select")
                .add("select", select.not())
                .add("productCartIds", cartId)
                .add("sellerId", sellerId)
                .toAwait<HttpResult<CartResult, CartAttr?>>()
                .awaitResult()
                .getOrElse {
                    hideLoading()
                    showMessage(it.errorMsg)
                    return@launch
                }

            hideLoading()

            if (httpResult.isOk()) {
                parseShoppingCartResult(httpResult, sellerId, true)
            } else {
                showMessage(httpResult.msg)
                binding.refreshLayout.refresh()
            }
        }

    /**
     * Does nothing when the list holds no product rows.
     */
    private fun selectOrUnselectAllCart() {
        val cartIds = binding.rvShoppingCart.models?.filterIsInstance<CartItem>()?.map {
            it.productCartId
        }
        if (!cartIds.isNullOrEmpty()) {
            selectOrUnselectCart(allSelect, cartIds, null)
        }
    }

    /**
     * Toggles every product of one seller. The request sends the negation of the seller's
     * selectedAll, and the response is merged in place for that seller.
     */
    private fun selectorOrUnSelectSeller(select: Boolean, sellerId: String) =
        lifecycleScope.launch {

            showLoading()

            val httpResult = RxHttp.putJson("v2/api/common/cart/selectBySeller")
                .add("select", select.not())
                .add("sellerId", sellerId)
                .toAwait<HttpResult<CartResult, CartAttr?>>()
                .awaitResult()
                .getOrElse {
                    hideLoading()
                    showMessage(it.errorMsg)
                    return@launch
                }

            hideLoading()

            if (httpResult.isOk()) {
                parseShoppingCartResult(httpResult, sellerId, true)
            } else {
                showMessage(httpResult.msg)
            }
        }

    /**
     * A logged-out user is sent to login. A logged-in user goes through coupon claim, then the
     * settlement check, then order submit, in that order.
     */
    private fun trySettleCart() {
        if (UserManager.instance.isLogin()) {
            autoGetCoupon()
        } else {
            goLogin()
        }
    }

    /**
     * Claims vouchers for the sellers selected in the last parsed cart. The settlement check runs
     * only if this claim succeeds.
     */
    private fun autoGetCoupon() = lifecycleScope.launch {
        val selectedSellerIds = cartData?.content?.selectedSellerIds
        val result = RxHttp.postJson("v2/api/common/shuang/voucher/receiveAll")
            .add("sellerIds", selectedSellerIds)
            .toAwait<HttpResult<Any, Any>>()
            .awaitResult()
            .getOrElse {
                showMessage(it.errorMsg)
                return@launch
            }

        if (result.isOk()) {
            checkBeforePreviewOrder()
        } else {
            showMessage(result.msg)
        }

    }

    private fun checkBeforePreviewOrder() = lifecycleScope.launch {

        showLoading()

        // On success, opens order submit and reports the settle click. Code -1000 opens the VIP
        // auth popup and -1001 opens the medicine auth popup. Any other failure shows the server
        // message.
        val result = RxHttp.get("v2/api/common/cart/settlingCheck")
            .toAwait<HttpResult<Any?, Any?>>()
            .awaitResult()
            .getOrElse {
                hideLoading()
                showMessage(it.errorMsg)
                return@launch
            }

        hideLoading()

        if (result.isOk()) {
            ARouter.getInstance()
                .build("/order/order_submit")
                .navigation(context)
            EventReportUtils.reportEvent(
                ReqEvent.createClickEvent(
                    PAGE_NAME,
                    "CART_SETTLE"
                )
            )
        } else if (result.code == -1000) {
            //未认证VIP
            unVipAuth()
        } else if (result.code == -1001) {
            unMedicineAuth()
        } else {
            showMessage(result.msg)
        }

    }

    /**
     * productId is null when the model popup asks for another model by saleId. count and cartId
     * are passed through so that a later confirmation still targets the same cart entry.
     */
    private fun getProductDetail(
        saleId: String,
        productId: String?,
        count: Int,
        cartId: String
    ) = lifecycleScope.launch {
        fetchProductDetail(saleId, productId, count, this@CartFragment, cartId)
    }

    /**
     * The model options shown by the open SelectModelPopup. Filled on the first parseProductInfo,
     * reused on each later one while the popup is open, and cleared when it closes.
     */
    private val relationList = arrayListOf<ProductRelation>()
    /**
     * Internal, so code elsewhere in the module can trigger the discount request, which runs in
     * fetchProductDiscount with this fragment.
     */
    internal fun getProductDiscount(productInfo: ProductInfo, count: Int, cartId: String) =
        lifecycleScope.launch {
            fetchProductDiscount(productInfo, this@CartFragment, count, cartId)
        }

    /**
     * Prepares a ProductInfo for the model popup: it strips "￥" from the prices, marks which model
     * option is selected, and then refreshes the open popup or opens a new one.
     */
    internal fun parseProductInfo(productInfo: ProductInfo, count: Int, cartId: String) {

        productInfo.show_price = productInfo.show_price?.replace("￥", "")
        productInfo.new_sale_price = productInfo.new_sale_price?.replace("￥", "")

        // Reuses the saved options and marks only the one whose saleId matches. For example, with
        // saved options A and B and a product of sale B, A becomes unselected and B selected. If
        // none matches, none is selected.
        if (relationList.isNotEmpty()) {
            relationList.forEach {
                it.isSelect = false
            }
            val target = relationList.firstOrNull {
                it.saleId == productInfo.sale_id
            }
            target?.isSelect = true
            productInfo.relations = relationList
        } else {
            // On the first pass, a product with no relations gets one selected option named after
            // its model, or the default text when the model is empty. Otherwise the matching
            // option is selected, falling back to the first. The result is copied into
            // relationList for later passes.
            if (productInfo.relations.isNullOrEmpty()) {
                productInfo.relations =
                    listOf(
                        ProductRelation(
                            (if (productInfo.model.isNullOrEmpty()) getString(R.string.default_text) else productInfo.model)!!,
                            productInfo.sale_id, true
                        )
                    )
            } else {
                val target = productInfo.relations?.firstOrNull {
                    it.saleId == productInfo.sale_id
                }
                if (target == null) {
                    productInfo.relations?.first()?.isSelect = true
                } else {
                    target.isSelect = true
                }
            }
            productInfo.relations?.let {
                relationList.addAll(it)
            }
        }

        // An open popup only gets the new product and a page refresh, which is how switching
        // models updates it in place.
        if (selectModelPopup?.isShow == true) {
            selectModelPopup!!.productInfo = productInfo
            selectModelPopup!!.refreshPage()
        } else {
            showSelectModel(productInfo, count, cartId)
        }
    }

    /**
     * Dismissing the popup clears relationList, so the next time it opens the options are rebuilt
     * from the product. Choosing a model reloads the detail by saleId. The left button replaces
     * this cart entry with the chosen saleId and count. A logged-out user is sent to login.
     */
    private fun showSelectModel(productInfo: ProductInfo, count: Int, cartId: String) {
        selectModelPopup = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .autoFocusEditText(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    relationList.clear()
                }
            })
            .autoOpenSoftInput(false)
            .moveUpToKeyboard(true)
            .enableDrag(false)
            .asCustom(
                SelectModelPopup(
                    requireActivity(), productInfo, count, 92,
                    object : SelectModelPopup.Callback {
                        override fun onChangeModel(saleId: String) {
                            getProductDetail(saleId, null, count, cartId)
                        }

                        override fun onLeftClick(count: Int, saleId: String) {
                            changeCartProduct(cartId, saleId, count)
                        }

                        override fun withOutLogin() {
                            goLogin()
                        }
                    }
                )
            )
            .show() as SelectModelPopup
    }

    /**
     * Replaces the product in an existing cart entry. A null sellerId is passed to
     * parseShoppingCartResult, so the whole list is rebuilt, because the entry may have changed.
     */
    private fun changeCartProduct(cartId: String, saleId: String, count: Int) =
        lifecycleScope.launch {

            showLoading()

            val httpResult = RxHttp.postJson("v2/api/common/cart/changeProduct")
                .add("productCartId", cartId)
                .add("saleId", saleId)
                .add("num", count)
                .toAwait<HttpResult<CartResult, CartAttr?>>()
                .awaitResult()
                .getOrElse {
                    hideLoading()
                    showMessage(it.errorMsg)
                    return@launch
                }

            hideLoading()

            if (httpResult.isOk()) {
                parseShoppingCartResult(httpResult, null, true)
            } else {
                showMessage(httpResult.msg)
            }
        }

    /**
     * A dialog that the back key or an outside tap can dismiss; it opens when the settlement check
     * returns -1000.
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
     * Same dialog setup as unVipAuth, opened for code -1001.
     */
    private fun unMedicineAuth() {
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(UnMedicineAuthPopup(requireActivity()))
            .show()
    }

    /**
     * Does nothing until a cart response has been parsed. Otherwise it passes the whole last
     * response to the detail popup.
     */
    private fun showCartDiscountDetail() {
        cartData?.let {
            XPopup.Builder(context)
                .asCustom(CartDiscountDetailPopup(requireActivity(), it))
                .show()
        }
    }

    /**
     * PAGE_NAME labels every page-view and click event this fragment reports.
     */
    companion object {
        const val PAGE_NAME = "CART"
    }

}
