/*
 * Lets the user confirm a points-mall exchange. It loads the product named by the routed id and
 * the user's point balance, and keeps a quantity and its total point cost in step with the count
 * field. It then submits one of three order requests, chosen by the product's type. That type,
 * read in parseProductResult, decides which sections are visible and which submit method onClick
 * runs, so confirm does nothing until product details arrive. Two reusable request objects carry
 * state between calls, and each successful submit closes the screen after 500 ms.
 */
package com.dalrolix.app.ui.me.point

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.effective.android.panel.utils.hideSoftInput
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityPointExchangeOrderSubmitBinding
import com.dalrolix.app.event.RefreshUserInfoEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.req.ReqExchangeProduct
import com.dalrolix.app.http.req.ReqExchangeVirtualGoods
import com.dalrolix.app.http.res.PointProduct
import com.dalrolix.app.http.res.RewardPointResult
import com.dalrolix.app.http.res.UserAddress
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.POINT_PRODUCT_EXCHANGE_ORDER_SUBMIT)
class PointExchangeOrderSubmitActivity : BaseActivity<ActivityPointExchangeOrderSubmitBinding>(), View.OnClickListener {

    companion object {
        /**
         * Request code passed to navigation in selectAddress and matched in onActivityResult; only
         * results carrying it are read as an address pick.
         */
        private const val SELECT_ADDRESS = 0x63
    }

    /**
     * Filled from the "id" extra by the injector before initViews copies it into both requests and
     * the detail query; it stays null when the extra is absent.
     */
    @Autowired
    @JvmField
    var id: String? = null

    /**
     * Points per unit, taken from the product's credit; it stays 0 until details load, so any
     * total computed earlier shows 0.
     */
    private var productPointPrice = 0
    /**
     * Stays 0 until details load, which sends onClick to its empty else branch, so an early
     * confirm tap does nothing.
     */
    private var rechargeProductType: Int = 0
    /**
     * Collects the product id, address fields, quantity, credit and mark for the type-1745 submit;
     * address fields persist across repeated address picks.
     */
    private val reqExchangeProduct = ReqExchangeProduct()
    /**
     * Shared by the coupon and virtual submits; only rechargeProductId is set up front, and num
     * and mark are overwritten on each submit.
     */
    private val reqExchangeVirtualGoods = ReqExchangeVirtualGoods()
    /**
     * Last parsed quantity; the field text stays the source, and every reader reparses it before
     * use.
     */
    private var count = 1

    override fun getViewBinding(): ActivityPointExchangeOrderSubmitBinding =
        ActivityPointExchangeOrderSubmitBinding.inflate(layoutInflater)

    override fun initViews() {
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvYes, binding.clSelectAddress, binding.llAddressInfo), this)
        binding.flCountMinus.setOnClickListener { minusCount() }
        binding.flCountAdd.setOnClickListener { addCount() }
        // Returning false keeps the default editor-action handling after the keyboard is hidden.
        binding.etCount.setOnEditorActionListener { _, _, _ ->
            hideSoftInput(this)
            false
        }

        // Typing alone updates nothing, so the total is recomputed when the keyboard shows or
        // hides.
        KeyboardUtils.registerSoftInputChangedListener(this, onSoftInputChangedListener)

        val addressId = reqExchangeProduct.receive_addr_id
        if (!addressId.isNullOrEmpty()) {
            binding.llAddressInfo.isVisible = true
            binding.clNoAddress.isVisible = false
        } else {
            binding.llAddressInfo.isVisible = false
            binding.clNoAddress.isVisible = true
        }
        // Seeds the field with 1, so the first add reads 1 and writes 2.
        binding.etCount.setText(count.toString())
        reqExchangeProduct.product_id = id
        reqExchangeVirtualGoods.rechargeProductId = id

        // Both requests run concurrently; only the product request shows loading.
        getProductDetail()
        getMyPoint()
    }

    private val onSoftInputChangedListener =
        KeyboardUtils.OnSoftInputChangedListener { height ->
            val text = binding.etCount.text
            // Empty or non-numeric text counts as 1 but leaves the field unchanged; e.g. "3" at
            // price 200 shows 600, while "x" shows 200.
            count = if (text.isNullOrEmpty()) 1 else text.toString().toIntOrNull() ?: 1
            binding.tvUsePoint.text = (count * productPointPrice).toString()
        }

    override fun onDestroy() {
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SELECT_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            // The picked id replaces any earlier one; name, phone and address are refreshed only
            // when addressDetail succeeds, so a failed lookup pairs the new id with older fields.
            reqExchangeProduct.receive_addr_id = data.getStringExtra("addressId")
            addressDetail()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun getProductDetail() {
        lifecycleScope.launch {
            showLoading()
            RxHttp.get("v2/api/common/integral/mall/details")
                .addQuery("id", id)
                .toAwait<HttpResult<PointProduct, Any?>>()
                .awaitResult()
                .onSuccess {
                    // Loading is hidden in both success branches and on failure, so it is never
                    // left showing.
                    hideLoading()
                    if (it.isOk()) {
                        parseProductResult(it.content)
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

    private fun parseProductResult(product: PointProduct) {
        rechargeProductType = product.recharge_product_type
        productPointPrice = product.credit
        binding.ivCover.setImageURI(product.img_url)
        binding.tvProductName.text = product.name
        // The limit is only displayed; the count buttons and submit do not enforce it.
        if (product.limit_num > 0) {
            binding.tvLimitInfo.isVisible = true
            binding.tvLimitInfo.text = "每人限兑:${product.limit_num}${product.pack_unit}"
        } else {
            binding.tvLimitInfo.isVisible = false
        }
        binding.tvPointPrice.text = "${product.credit}积分"
        // Recomputed because the price just changed from 0; count 2 at credit 150 shows 300.
        binding.tvUsePoint.text = (count * productPointPrice).toString()

        // Coupon (1747) and virtual (1748) goods need no delivery address
        when (rechargeProductType) {
            1747, 1748 -> {
                binding.llAddress.isVisible = false
                // The quantity row is hidden for 1748 because that submit always sends 1.
                if (rechargeProductType == 1748) {
                    binding.clCount.isVisible = false
                } else {
                    binding.clCount.isVisible = true
                }
            }
            else -> {
                // Other types show the address section and leave clCount at its layout default.
                binding.llAddress.isVisible = true
            }
        }


    }

    /**
     * Fetches full details for the selected address id, with no loading indicator.
     */
    private fun addressDetail() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/address/getinfo")
                .addQuery("receiveId", reqExchangeProduct.receive_addr_id)
                .toAwait<HttpResult<UserAddress, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        parseAddressResult(it.content)
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    showMessage(it.errorMsg)
                }
        }


    }

    private fun parseAddressResult(address: UserAddress) {
        reqExchangeProduct.receive_name = address.real_name
        reqExchangeProduct.receive_phone = address.phone
        // The same unseparated concatenation is both sent and shown.
        reqExchangeProduct.receive_addr =
            "${address.province_name}${address.city_name}${address.area_name}${address.detail}"
        binding.llAddressInfo.isVisible = true
        binding.clNoAddress.isVisible = false
        binding.tvUserInfo.text = "${address.real_name}  ${address.phone}"
        binding.tvAddressInfo.text =
            "${address.province_name}${address.city_name}${address.area_name}${address.detail}"
    }

    private fun getMyPoint() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/wallet/myCredit")
                .addQuery("page", 1)
                .toAwait<HttpResult<RewardPointResult, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        // The balance is only displayed; no submit compares it with the total.
                        binding.tvCanUsePoint.text = "${it.content.creditTotal}"
                    } else {
                        // Shows 0 both when the server rejects the request and when it fails.
                        binding.tvCanUsePoint.text ="0"
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    binding.tvCanUsePoint.text = "0"
                    showMessage(it.errorMsg)
                }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_yes -> {
                // Types other than 1745, 1747 and 1748 reach the empty else branch, so confirm
                // does nothing for them.
                when (rechargeProductType) {
                    1745 -> {
                        submitRealGoodsOrder()
                    }
                    1747 -> {
                        submitCouponGoodsOrder()
                    }
                    1748 -> {
                        submitVirtualGoodsOrder()
                    }
                    else -> {
                    }
                }
            }
            R.id.cl_select_address, R.id.ll_address_info -> {
                selectAddress()
            }
        }
        // Handles the count buttons if they route here; initViews gives them their own listeners.
        when (v.id) {
            R.id.fl_count_minus -> {
                minusCount()
            }
            R.id.fl_count_add -> {
                addCount()
            }
        }
    }

    private fun selectAddress() {
        hideSoftInput(this)
        // The pick returns through onActivityResult under SELECT_ADDRESS.
        ARouter.getInstance().build("/account/address_management")
            .withBoolean("isSelect", true)
            .navigation(this, SELECT_ADDRESS)
    }

    private fun addCount() {
        // Reparses the field so typed edits count; unparsable text becomes 1, then 2.
        count = binding.etCount.text.toString().toIntOrNull() ?: 1
        count += 1
        binding.etCount.setText(count.toString())
        binding.tvUsePoint.text = (count * productPointPrice).toString()
    }


    private fun minusCount() {
        count = binding.etCount.text.toString().toIntOrNull() ?: 1
        // Floors at 1: field values "1", "0" and "-5" all give 1.
        count = if (count > 1) {
            --count
        } else {
            1
        }
        binding.etCount.setText(count.toString())
        binding.tvUsePoint.text = (count * productPointPrice).toString()
    }

    /**
     * Checks product id, then address, then quantity; the first failure shows a message and stops.
     */
    private fun submitRealGoodsOrder() {
        val text = binding.etCount.text
        if (reqExchangeProduct.product_id.isNullOrEmpty()) {
            showMessage("商品有误，请重新选择")
            return
        }
        if (reqExchangeProduct.receive_addr_id.isNullOrEmpty()) {
            showMessage("请选择收货地址")
            return
        }
        if (text.isNullOrEmpty()) {
            showMessage("数量错误")
        } else {
            // Unlike add and minus, unparsable text becomes 0 here and is rejected.
            count = text.toString().toIntOrNull() ?: 0
            if (count <= 0) {
                showMessage("数量错误")
                return
            }
            reqExchangeProduct.cardnum = count
            // The credit is computed locally: 4 units at 250 sends 1000.
            reqExchangeProduct.credit = count * productPointPrice
            val mark = binding.etMark.text
            // The mark is written only when non-empty, so an earlier mark stays in the request.
            if (!mark.isNullOrEmpty()) {
                reqExchangeProduct.mark = mark.toString()
            }
            lifecycleScope.launch {
                showLoading()
                RxHttp.postBody("v2/api/integral/onlineProduct")
                    .setBody(reqExchangeProduct)
                    .toAwait<HttpResult<Any?, Any?>>()
                    .awaitResult()
                    .onSuccess {
                        hideLoading()
                        if (it.isOk()) {
                            showMessage("兑换成功")
                            // Finishing is delayed 500 ms after the success message is posted.
                            ThreadUtils.runOnUiThreadDelayed({
                                finish()
                            }, 500)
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
    }

    /**
     * Checks neither product id nor address; it sends the field's count and mark.
     */
    private fun submitCouponGoodsOrder() {
        val text = binding.etCount.text
        if (text.isNullOrEmpty()) {
            showMessage("数量错误")
        } else {
            count = text.toString().toIntOrNull() ?: 0
            if (count <= 0) {
                showMessage("数量错误")
                return
            }
            reqExchangeVirtualGoods.num = count
            // The template turns an empty field into an empty string.
            reqExchangeVirtualGoods.mark = "${binding.etMark.text}"

            lifecycleScope.launch {
                showLoading()
                RxHttp.postBody("v2/api/integral/onlineVoucher")
                    .setBody(reqExchangeVirtualGoods)
                    .toAwait<HttpResult<Any?, Any?>>()
                    .awaitResult()
                    .onSuccess {
                        hideLoading()
                        if (it.isOk()) {
                            showMessage("兑换成功")
                            // Lets subscribers reload user info; the type-1745 path posts no such
                            // event.
                            EventBus.getDefault().post(RefreshUserInfoEvent())
                            ThreadUtils.runOnUiThreadDelayed({
                                finish()
                            }, 500)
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
    }

    private fun submitVirtualGoodsOrder() {
        // Quantity is fixed at 1 and type at 1748, ignoring the count field.
        reqExchangeVirtualGoods.num = 1
        reqExchangeVirtualGoods.mark = "${binding.etMark.text}"
        reqExchangeVirtualGoods.rechargeProductType = 1748
        lifecycleScope.launch {
            showLoading()
            RxHttp.postBody("v2/api/integral/onlinePrivateDomain")
                .setBody(reqExchangeVirtualGoods)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        showMessage("兑换成功")
                        EventBus.getDefault().post(RefreshUserInfoEvent())
                        ThreadUtils.runOnUiThreadDelayed({
                            finish()
                        }, 500)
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
}
