/*
 * A bottom-sheet popup where the user picks a product model, sets a quantity and confirms with one
 * of two buttons; every outcome goes to the caller's Callback. onCreate wires the listeners and a
 * wrapping model list, then refreshPage redraws the product details from productInfo and the
 * button row from joinType. The mutable count is shared state: the edit box, the plus and minus
 * buttons and both confirm handlers write it, and refreshProduct reads it to choose the stock
 * text. Subscribing to or cancelling an arrival reminder posts to the server in lifecycleScope,
 * and on an OK reply it flips productInfo.subscribe and redraws the page.
 */
package com.dalrolix.app.ui.product.popup

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.spannable.replaceSpan
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.toast.Toaster
import com.itxca.spannablex.spannable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.databinding.PopupSelectProductModelBinding
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.req.ReqArrivalNotice
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.ProductInfo
import kotlinx.coroutines.launch
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * count is the starting quantity and is kept in step with the edit box; joinType selects the
 * button layout in refreshButton and should be one of the ENTER_TYPE constants.
 */
class SelectModelPopup(
    context: Context, productInfo: ProductInfo, private var count: Int,
    private val joinType: Int, private val callback: Callback
) :
    BottomPopupView(context), View.OnClickListener {

    companion object {
        // 普通打开
        const val ENTER_TYPE_NORMAL = 88

        // 参团进入
        const val ENTER_TYPE_JOIN_GROUP = 90

        // 从购物车页面进入
        const val ENTER_TYPE_FROM_CART = 92

        // 从搜索结果页进入
        const val ENTER_TYPE_SEARCH_RESULT = 94

    }

    /**
     * Public and replaceable by the owner, for example after onChangeModel loads another model;
     * the new data shows only once refreshPage is called.
     */
    var productInfo: ProductInfo = productInfo

    private val selectModelAdapter = SelectModelAdapter()

    /**
     * Bound lazily to popupImplView, so it must not be touched before the popup has inflated its
     * layout; onCreate is its first use.
     */
    private val binding by lazy { PopupSelectProductModelBinding.bind(popupImplView) }


    override fun getImplLayoutId(): Int = R.layout.popup_select_product_model

    override fun onCreate() {
        // The two confirm buttons, the reminder link and the coupon row are debounced so a quick
        // double tap fires once, while the plus and minus buttons keep plain listeners so every
        // tap counts.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.tvLeft, binding.tvRight, binding.tvSubscribe, binding.llCouponPrice
            ), this
        )
        binding.flCountMinus.setOnClickListener(this)
        binding.flCountAdd.setOnClickListener(this)
        // Empty or non-numeric input falls back to 1 when the Done action arrives. The listener
        // returns true for every action, so the editor action is always consumed.
        binding.etCount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val addCount = binding.etCount.text.toString().toIntOrNull() ?: 1
                count = addCount
                callback.onCountChange(addCount)
            }
            true
        }

        // Row direction with wrapping lets model chips flow onto as many lines as they need
        // instead of scrolling sideways.
        binding.rvModel.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        // Keeps exactly one selected model: tapping the model that is already selected does
        // nothing; otherwise every flag is cleared, the tapped one is set, all rows redraw, and
        // its saleId (which must be non-null) is reported.
        selectModelAdapter.setOnItemClickListener { adapter, view, position ->
            val relation = selectModelAdapter.getItem(position)
            if (!relation.isSelect) {
                for (productRelation in selectModelAdapter.data) {
                    productRelation.isSelect = false
                }
                relation.isSelect = true
                selectModelAdapter.notifyItemRangeChanged(0, selectModelAdapter.itemCount)
                callback.onChangeModel(relation.saleId!!)
            }
        }
        binding.rvModel.adapter = selectModelAdapter

        refreshPage()
    }

    /**
     * Public so the owner can redraw after replacing productInfo; the subscribe handlers also call
     * it after a successful request.
     */
    fun refreshPage() {
        refreshProduct()
        refreshButton()
    }

    private fun refreshProduct() {
        // 更新商品信息
        binding.tvProductName.text = productInfo.sale_name
        // With no pictures, or a null list, the bundled default image is shown instead of loading
        // a URI.
        val pic = productInfo.pics?.firstOrNull()
        if (pic == null) {
            binding.ivProductCover.setActualImageResource(R.drawable.img_default_image)
        } else {
            binding.ivProductCover.setImageURI(pic.middelPic)
        }
        // Writes the shared count back into the box and drops focus, so any unconfirmed text typed
        // by the user is overwritten.
        binding.etCount.setText("$count")
        binding.etCount.clearFocus()
        // 更新商品规格
        selectModelAdapter.setList(productInfo.relations)
        // Null when relations is null, and -1 when no model is selected; in both cases the list is
        // not scrolled.
        val selectPosition = productInfo.relations?.indexOfFirst { it.isSelect }
        if (selectPosition != null && selectPosition != -1) {
            // 选中的规格滚到到可视范围内
            binding.rvModel.scrollToPosition(selectPosition)
        }
        // 更新有效期信息
        if (productInfo.expireDate == null) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
            // between products with and without an expiry date.
            binding.tvEffectiveDate.visibility = View.INVISIBLE
        } else {
            binding.tvEffectiveDate.visibility = View.VISIBLE
            binding.tvEffectiveDate.text = "有效期至\n" +
                    TimeUtils.millis2String(productInfo.expireDate!!, "yyyy-MM-dd")
        }
        // 更新库存状态文案
        if (productInfo.is_flash == 1) {
            // 秒杀商品数量不够的话，不显示距离到货日期
            binding.tvStockStatus.text = if (productInfo.flash_stock_num > 0) {
                // Example: with flash_stock_num 5, a count of 3 shows the in-stock text and a
                // count of 6 shows the short-stock text; a stock of 0 shows the flash-ended text
                // whatever the count.
                if (count <= productInfo.flash_stock_num) {
                    "有货"
                } else {
                    "库存不足"
                }
            } else {
                "秒杀结束"
            }
            // Flash-sale items never offer the arrival-reminder link.
            binding.tvSubscribe.visibility = View.GONE
        } else {
            // 计算显示文案
            if (productInfo.stock > 0) {
                // Example: with stock 10 and count 12, this takes the short-stock path:
                // buy_nostock 1 shows the purchase-cycle wait, a zero estimated_delivery_time
                // shows the no-stock text, and any other value is formatted as an MM.dd arrival
                // date.
                if (count <= productInfo.stock) {
                    binding.tvStockStatus.text = "有货"
                } else {
                    binding.tvStockStatus.text = "库存不足"
                    if (productInfo.buy_nostock == 1) {
                        binding.tvStockStatus.text =
                            "订货中，预计${productInfo.purchase_cycle}天后可发货"
                    } else if (productInfo.estimated_delivery_time == 0L) {
                        binding.tvStockStatus.text = "无货"
                    } else {
                        binding.tvStockStatus.text =
                            "订货中，预计${TimeUtils.millis2String(productInfo.estimated_delivery_time, "MM.dd")}到货"
                    }
                    // 显示到货提醒入口
                    binding.tvSubscribe.visibility = View.VISIBLE
                    // The same link toggles: it reads as a cancel action while subscribed and as a
                    // subscribe action otherwise, and toggleSubscribe picks the request from the
                    // same flag.
                    if (productInfo.subscribe) {
                        binding.tvSubscribe.text = "取消提醒"
                    } else {
                        binding.tvSubscribe.text = "到货提醒"
                    }
                }
            } else {
                // With stock at or below zero, buy_nostock 1 uses the delivery date when one is
                // set and falls back to the purchase-cycle wait only when estimated_delivery_time
                // is 0, unlike the branch above.
                if (productInfo.buy_nostock == 1) {
                    binding.tvStockStatus.text = if (productInfo.estimated_delivery_time == 0L) {
                        "订货中，预计${productInfo.purchase_cycle}天后可发货"
                    } else {
                        "订货中，预计${
                            TimeUtils.millis2String(
                                productInfo.estimated_delivery_time,
                                "MM.dd"
                            )
                        }到货"
                    }
                } else {
                    binding.tvStockStatus.text = if (productInfo.estimated_delivery_time == 0L) {
                        "无货"
                    } else {
                        "订货中，预计${
                            TimeUtils.millis2String(
                                productInfo.estimated_delivery_time,
                                "MM.dd"
                            )
                        }到货"
                    }
                }
                // 显示到货提醒入口
                binding.tvSubscribe.visibility = View.VISIBLE
                if (productInfo.subscribe) {
                    binding.tvSubscribe.text = "取消提醒"
                } else {
                    binding.tvSubscribe.text = "到货提醒"
                }
            }
        }
        // 更新商品价格
        if (productInfo.show_price == "议价") {
            // A show_price equal to the literal negotiation marker is shown as plain text, with no
            // currency sign and no coupon row.
            binding.tvProductPrice.text = "议价"
        } else {
            // replaceSpan draws only the currency sign at 12dp, so it appears smaller than the
            // amount.
            val newText = "￥${productInfo.show_price}".replaceSpan("￥") {
                AbsoluteSizeSpan(12, true)
            }
            binding.tvProductPrice.text = newText
            // 更新优惠券历史最低价信息
            if (productInfo.is_self_seller) {
                // 自营商品只有显示到手价或可议价的情况下才显示
                if (productInfo.is_show_handprice == 1 || productInfo.is_nego == 1) {
                    // Self-run items need either is_show_handprice or is_nego to be 1 and a
                    // lowestReductInfo before the coupon price shows; other sellers need only
                    // lowestReductInfo.
                    if (productInfo.lowestReductInfo != null) {
                        binding.llCouponPrice.visibility = View.VISIBLE
                        // Builds the lowest post-coupon price, followed by a suffix drawn at size
                        // 10.
                        binding.tvProductPriceCoupon.text = spannable {
                            "券后￥${productInfo.lowestReductInfo?.lowest_price}".text()
                            "起".absoluteSize(size = 10)
                        }
                    } else {
                        binding.llCouponPrice.visibility = View.GONE
                    }
                } else {
                    binding.llCouponPrice.visibility = View.GONE
                }
            } else {
                if (productInfo.lowestReductInfo != null) {
                    binding.llCouponPrice.visibility = View.VISIBLE
                    binding.tvProductPriceCoupon.text = spannable {
                        "券后￥${productInfo.lowestReductInfo?.lowest_price}".text()
                        "起".absoluteSize(size = 10)
                    }
                } else {
                    binding.llCouponPrice.visibility = View.GONE
                }
            }
        }
        // 更新商品限购信息
        if (productInfo.show_price == "议价") {
            // 议价商品不显示购买数量限制
            binding.tvLimitInfo.visibility = View.GONE
        } else {
            // A limit_num of 0 or less means there is no purchase limit, so the limit line is
            // hidden.
            if (productInfo.limit_num > 0) {
                binding.tvLimitInfo.text = "(每人限购${productInfo.limit_num})"
            } else {
                binding.tvLimitInfo.visibility = View.GONE
            }
        }
    }

    /**
     * A joinType that matches none of the four constants leaves both buttons as they were.
     */
    private fun refreshButton() {
        // 更新按钮状态文案
        when (joinType) {
            // Opened from the cart, only the left button shows, so onLeftClick handles the
            // confirm.
            ENTER_TYPE_FROM_CART -> {
                binding.tvLeft.visibility = View.VISIBLE
                binding.tvRight.visibility = View.GONE
                binding.tvLeft.text = "确定"
                binding.tvLeft.isEnabled = true
            }

            ENTER_TYPE_JOIN_GROUP -> {
                binding.tvLeft.visibility = View.GONE
                binding.tvRight.visibility = View.VISIBLE
                binding.tvRight.text = "确定参团"
                binding.tvRight.isEnabled = true
            }

            // Unlike the other branches, this one leaves isEnabled of the right button unchanged.
            ENTER_TYPE_SEARCH_RESULT -> {
                binding.tvLeft.visibility = View.GONE
                binding.tvRight.visibility = View.VISIBLE
                binding.tvRight.text = "确定"
            }

            ENTER_TYPE_NORMAL -> {
                // 根据商品状态显示文案
                if (productInfo.show_price == "议价") {
                    // For negotiated prices the right button's visibility is not set here, so it
                    // stays as the layout or an earlier refresh left it.
                    binding.tvLeft.visibility = View.GONE
                    binding.tvRight.text = "去议价"
                    binding.tvRight.isEnabled = true
                } else {
                    if (productInfo.is_tuan == 1) {
                        binding.tvLeft.visibility = View.VISIBLE
                        binding.tvRight.visibility = View.VISIBLE
                        binding.tvLeft.text = "去参团"
                        binding.tvRight.text = "我要开团"
                        binding.tvLeft.isEnabled = true
                        binding.tvRight.isEnabled = true
                    } else {
                        // The flash-sale buy button is disabled once flash_stock_num reaches 0 or
                        // below, matching the flash-ended stock text.
                        if (productInfo.is_flash == 1) {
                            binding.tvLeft.visibility = View.GONE
                            binding.tvRight.visibility = View.VISIBLE
                            binding.tvRight.text = "立即抢购"
                            binding.tvRight.isEnabled = productInfo.flash_stock_num > 0
                        } else {
                            binding.tvLeft.visibility = View.VISIBLE
                            binding.tvRight.visibility = View.VISIBLE
                            binding.tvLeft.setText(R.string.join_shopping_cart)
                            binding.tvRight.setText(R.string.buy_now)
                            binding.tvLeft.isEnabled = true
                            binding.tvRight.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes by view id; all six ids come from the popup layout and were registered in onCreate.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_count_minus -> minusCount()
            R.id.fl_count_add -> addCount()
            R.id.tv_left -> onLeftClick()
            R.id.tv_right -> onRightClick()
            R.id.tv_subscribe -> toggleSubscribe()
            R.id.ll_coupon_price -> showPriceTrendChartPopup()
        }
    }

    private fun onLeftClick() {
        // Reads the box directly, so a typed number counts even without pressing Done; empty or
        // invalid text becomes 1.
        var addCount = binding.etCount.text.toString().toIntOrNull() ?: 1
        count = addCount
        // 没有规格列表时不处理
        val relations = productInfo.relations?.size ?: return
        // Example: in normal mode with 3 models, the popup stays open while the callback runs;
        // with 1 model or in any other mode it closes first. A null relations list returns before
        // any callback, but an empty list goes on to the dismiss branch.
        if (joinType == ENTER_TYPE_NORMAL && relations > 1) {
            // 多规格时不关闭弹窗
            callback.onLeftClick(count, productInfo.sale_id!!)
        } else {
            dismissWith { callback.onLeftClick(count, productInfo.sale_id!!) }
        }
    }

    private fun onRightClick() {
        var addCount = binding.etCount.text.toString().toIntOrNull() ?: 1
        count = addCount
        // dismissWith runs the callback only after the popup has closed; the id passed is
        // productInfo.sale_id, not the tapped relation's saleId.
        dismissWith { callback.onRightClick(count, productInfo.sale_id!!) }
    }

    private fun minusCount() {
        // Clamping to 2 before the pre-decrement keeps the result at least 1: a count of 1 becomes
        // 2 and then 1, and a count of 5 becomes 4.
        if (count < 2) {
            count = 2
        }
        binding.etCount.setText("${--count}")
        callback.onCountChange(count)
    }

    private fun addCount() {
        // Blocks only when count equals stock exactly and backorders are off; example: with stock
        // 10, a count of 9 goes to 10 and the next tap shows the short-stock toast.
        if (count == productInfo.stock && productInfo.buy_nostock == 0) {
            Toaster.showShort("库存不足")
        } else {
            binding.etCount.setText("${++count}")
            callback.onCountChange(count)
        }
    }

    private fun toggleSubscribe() {
        // Guests cannot subscribe, so the popup closes and the owner handles the login flow
        // through withOutLogin.
        if (!UserManager.instance.isLogin()) {
            dismissWith { callback.withOutLogin() }
            return
        }
        if (productInfo.subscribe) {
            cancelSubscribe()
        } else {
            showArriveSubscribePopup()
        }
    }

    private fun showArriveSubscribePopup() {
        // Opens a centered quantity dialog; the number entered there becomes the subscribe count.
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(ProductArriveSubscribePopup(context, object :
                ProductArriveSubscribePopup.Callback {
                override fun inputFinish(subscribeCount: Int) {
                    addSubscribe(subscribeCount)
                }
            }))
            .show()
    }

    private fun addSubscribe(subscribeCount: Int) {
        // The third argument is false here and true in cancelSubscribe, which also sends a count
        // of 0 to the same endpoint.
        val reqArrivalNotice = ReqArrivalNotice(productInfo.sale_id, subscribeCount, false)
        // Tied to the popup's lifecycle, so the request is cancelled if the popup is destroyed
        // before the reply arrives.
        lifecycleScope.launch {
            val r = try {
                Result.success(
                    RxHttp.postBody("v2/api/subscribe/productArrive")
                        .setBody(reqArrivalNotice)
                        .toAwait<HttpResult<Any, Any>>()
                        .await()
                )
            } catch (e: Throwable) {
                // Lets a cancellation of this coroutine propagate instead of being wrapped as a
                // failure, so no error toast appears for it.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // The server message is shown whether or not isOk is true; the flag change, redraw and
            // event report happen only on an OK reply.
            r.onSuccess { res ->
                if (res.isOk) {
                    productInfo.subscribe = true
                    refreshPage()
                    // 上报到货提醒点击事件
                    val event =
                        ReqEvent.createClickEvent("PRODUCT_DETAIL", "PD_ARRIVAL_REMINDER")
                    // The event carries the product's sale id and name so the reminder click can
                    // be tied to this item.
                    event.click_target_id = productInfo.sale_id
                    event.click_target_name = productInfo.sale_name
                    EventReportUtils.reportEvent(event)
                }
                Toaster.showShort(res.msg)
            }.onFailure {
                Toaster.showShort(it.errorMsg)
            }
        }
    }

    private fun cancelSubscribe() {
        val reqArrivalNotice = ReqArrivalNotice(productInfo.sale_id, 0, true)
        lifecycleScope.launch {
            val r = try {
                Result.success(
                    RxHttp.postBody("v2/api/subscribe/productArrive")
                        .setBody(reqArrivalNotice)
                        .toAwait<HttpResult<Any, Any>>()
                        .await()
                )
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            r.onSuccess { res ->
                if (res.isOk) {
                    // Clearing the flag before redrawing makes the link switch back to its
                    // subscribe label.
                    productInfo.subscribe = false
                    refreshPage()
                }
                Toaster.showShort(res.msg)
            }.onFailure {
                Toaster.showShort(it.errorMsg)
            }
        }
    }

    private fun showPriceTrendChartPopup() {
        // Passes the current productInfo, so the chart shows whichever model is loaded at the time
        // of the tap.
        XPopup.Builder(context)
            .asCustom(PriceTrendChartPopup(context, productInfo))
            .show()
    }


    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface Callback {
        fun onCountChange(count: Int) {}

        fun onChangeModel(saleId: String) {}

        fun onLeftClick(count: Int, saleId: String) {}

        fun onRightClick(count: Int, saleId: String) {}

        fun withOutLogin() {}
    }
}
