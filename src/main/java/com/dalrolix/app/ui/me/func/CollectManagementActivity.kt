/*
 * Shows a paged list of the user's favourited products from the server. A row tap opens the
 * product, or, in edit mode, the user selects rows to remove from favourites or add to the cart.
 * The isEdit flag is shared state: onRightClick toggles it, the adapter's onBind reads it to pick
 * the checkbox or the cart icon, and the batch actions call onRightClick afterwards to leave edit
 * mode. Selection lives in each CollectProduct's isSelect field, and the select-all icon is
 * recomputed over all models after every change. The page counter is set by the refresh layout's
 * callbacks, read by getCollectList and rolled back when a later page fails.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityCollectManagementBinding
import com.dalrolix.app.databinding.LayoutCollectItemBinding
import com.dalrolix.app.event.RefreshShoppingCartEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.req.ReqProduct2Cart
import com.dalrolix.app.http.res.CollectProduct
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
 * Registered with ARouter under RouterPath.COLLECT_MANAGEMENT so other screens can open it by
 * path. It is the click listener for the bottom-bar buttons.
 */
@Route(path = RouterPath.COLLECT_MANAGEMENT)
class CollectManagementActivity : BaseActivity<ActivityCollectManagementBinding>(), View.OnClickListener {
    companion object {
        /**
         * Page identifier attached to every enter, leave and click event reported from this
         * screen.
         */
        const val PAGE_NAME = "FAV_MGR"
    }

    /**
     * True while rows show selection checkboxes; only onRightClick flips it.
     */
    private var isEdit = false
    /**
     * 1-based page index sent to the favourites request; a failed load-more decrements it back, so
     * the same page is requested again next time.
     */
    private var page: Int = 1
    override fun getViewBinding(): ActivityCollectManagementBinding {
        return ActivityCollectManagementBinding.inflate(layoutInflater)
    }

    /**
     * Leaving edit mode clears every selection first, so the next edit session starts with nothing
     * selected. A full notifyDataSetChanged is used because every row swaps between checkbox and
     * cart icon.
     */
    override fun onRightClick(titleBar: TitleBar) {
        if (isEdit) {
            binding.rvCollect.models?.filterIsInstance<CollectProduct>()?.forEach {
                it.isSelect = false
            }
        }
        isEdit = !isEdit
        binding.rvCollect.bindingAdapter.notifyDataSetChanged()
        binding.titleBar.setRightTitle(if (isEdit) "取消" else "管理")
        binding.clBottom.isVisible = isEdit
        // all() is true for an empty list, so with zero models the select-all icon shows checked;
        // a null models list gives false and shows unchecked.
        if (binding.rvCollect.models?.all { it is CollectProduct && it.isSelect } == true)
            binding.ivCheckboxAll.setImageResource(R.drawable.icon_checked)
        else
            binding.ivCheckboxAll.setImageResource(R.drawable.icon_unchecked)
    }

    override fun initViews() {
        // The manage button stays hidden until getCollectList receives a non-empty page.
        binding.titleBar.rightView.isVisible = false
        // Debouncing makes a rapid double tap on select-all, add-to-cart or delete run only once;
        // all four views are handled in onClick.
        ClickUtils.applySingleDebouncing(arrayOf(binding.ivCheckboxAll, binding.tvCheckAll, binding.tvJoinCart, binding.tvDelete), this)

        binding.rvCollect.linear().dividerSpace(10.dp).setup {
            addType<CollectProduct>(R.layout.layout_collect_item)
            // In edit mode a row tap toggles its selection; otherwise it opens the product detail
            // and reports the click.
            onClick(R.id.cl_root) {
                val model = getModel<CollectProduct>()
                if (isEdit) {
                    model.isSelect = !model.isSelect
                    // The "selected" payload reaches onPayload, which only redraws the checkbox
                    // instead of rebinding the whole row.
                    notifyItemChanged(modelPosition, "selected")
                    //全部选中或取消全部选中
                    if (models?.all { it is CollectProduct && it.isSelect } == true)
                        binding.ivCheckboxAll.setImageResource(R.drawable.icon_checked)
                    else
                        binding.ivCheckboxAll.setImageResource(R.drawable.icon_unchecked)
                } else {
                    ARouter.getInstance().build("/product/product_detail").withString("saleId", model.saleid).navigation(context)
                    //事件上报
                    val reqEvent = ReqEvent.createClickEvent(PAGE_NAME, "UC_FAV")
                    reqEvent.click_target_id = model.saleid
                    reqEvent.click_target_name = model.sale_name
                    // The reported position is the row's index among the adapter models.
                    reqEvent.click_target_pos = modelPosition
                    EventReportUtils.reportEvent(reqEvent)
                }
            }
            R.id.iv_check.onClick {
                val model = getModel<CollectProduct>()
                model.isSelect = !model.isSelect
                // Notified without a payload, so the full onBind redraws the row.
                notifyItemChanged(modelPosition)
                //全部选中或取消全部选中
                if (models?.all { it is CollectProduct && it.isSelect } == true)
                    binding.ivCheckboxAll.setImageResource(R.drawable.icon_checked)
                else
                    binding.ivCheckboxAll.setImageResource(R.drawable.icon_unchecked)
            }
            // Adds just this one product through the same path as the batch add-to-cart.
            R.id.iv_join_shopping_cart.onClick {
                val model = getModel<CollectProduct>()
                joinToShopCart(listOf(model.saleid))
                //事件上报
                val reqEvent = ReqEvent.createClickEvent(PAGE_NAME, "UC_FAV_ADD_CART")
                reqEvent.click_target_id = model.saleid
                reqEvent.click_target_name = model.sale_name
                reqEvent.click_target_pos = modelPosition
                EventReportUtils.reportEvent(reqEvent)
            }
            // Edit mode shows the checkbox and hides the cart icon; normal mode does the opposite,
            // so each row offers only one action at a time.
            onBind {
                val model = getModel<CollectProduct>()
                val binding = getBinding<LayoutCollectItemBinding>()
                if (isEdit) {
                    binding.ivCheck.isVisible = true
                    binding.ivJoinShoppingCart.isVisible = false
                    binding.ivCheck.setImageResource(if (model.isSelect) R.drawable.icon_checked else R.drawable.icon_unchecked)
                } else {
                    binding.ivCheck.isVisible = false
                    binding.ivJoinShoppingCart.isVisible = true
                }
                binding.ivProductCover.setImageURI(model.list_pic)
                binding.tvProductName.text = model.sale_name
                binding.tvModel.text = model.model
                binding.tvProductPrice.text = model.show_price
                // The stock label appears only when putaway_status equals 76; any other value
                // hides it.
                if (model.putaway_status == 76)
                    binding.tvStockStatus.isVisible = true
                else
                    binding.tvStockStatus.isVisible = false
            }
            onPayload {
                // Only the first payload entry is checked; other payloads leave the row unchanged.
                if (it.firstOrNull() == "selected") {
                    val model = getModel<CollectProduct>()
                    val binding = getBinding<LayoutCollectItemBinding>()
                    binding.ivCheck.setImageResource(if (model.isSelect) R.drawable.icon_checked else R.drawable.icon_unchecked)
                }
            }
        }
        binding.clBottom.isVisible = isEdit
        // Refresh resets page to 1 so getCollectList replaces the list; load-more increments page
        // first so results are appended. showLoading shows the loading state and starts the first
        // refresh.
        binding.refreshLayout.onRefresh {
            page = 1
            getCollectList()
        }.onLoadMore {
            page++
            getCollectList()
        }.showLoading()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // If every row is already selected, all are cleared; otherwise all are selected.
            // Example: 2 of 3 selected gives allSelected false, so all three become selected and
            // the icon turns checked. An empty list does nothing.
            R.id.tv_check_all, R.id.iv_checkbox_all -> { //全选 or 取消全选
                binding.rvCollect.models?.apply {
                    if (!this.isEmpty()) {
                        val allSelected = all { it is CollectProduct && it.isSelect }
                        forEach {
                            if (it is CollectProduct) it.isSelect = !allSelected
                        }
                        binding.rvCollect.bindingAdapter.notifyDataSetChanged()
                        binding.ivCheckboxAll.setImageResource(if (!allSelected) R.drawable.icon_checked else R.drawable.icon_unchecked)
                    }
                }
            }
            // Deletion asks for confirmation; only the yes button calls batchCancelCollect.
            R.id.tv_delete -> { //删除
                XPopup.Builder(this)
                    .asCustom(CommonConfirmPopup(this, "提示", "确定要删除选中收藏吗？", callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            batchCancelCollect()
                        }
                    }))
                    .show()
            }
            R.id.tv_join_cart -> { //加购物车
                batchJoinToShopCart()
            }
        }
    }

    /**
     * An enter event is sent on every resume and a leave event on every pause, so returning from
     * product detail counts as a new visit.
     */
    override fun onResume() {
        super.onResume()
        //事件上报
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        //事件上报
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    private fun getCollectList() {
        lifecycleScope.launch {
            val result = RxHttp.get("v2/api/member/myfavor/favorites").addQuery("page", page)
                .toAwait<HttpResult<List<CollectProduct>, Any?>>().awaitResult()
                .onFailure {
                    showMessage(it.getErrorMsg())
                    if (page > 1) page--
                    binding.refreshLayout.showError()
                }.getOrNull() ?: return@launch
            if (result.isOk()) {
                // Page 1 replaces the models. An empty first page shows the empty state and makes
                // the manage button INVISIBLE.
                if (page == 1) {
                    if (result.content.isNullOrEmpty()) {
                        binding.refreshLayout.showEmpty()
                        binding.titleBar.rightView.setVisibility(View.INVISIBLE)
                    } else {
                        binding.rvCollect.models = result.content
                        binding.titleBar.rightView.isVisible = true
                        binding.refreshLayout.showContent()
                    }
                } else {
                    // Later pages are appended to the existing models.
                    binding.rvCollect.addModels(result.content)
                    binding.refreshLayout.showContent()
                    binding.titleBar.rightView.isVisible = true
                }
                // Only an empty page ends paging. Example: page 3 returning nothing disables
                // load-more, while a partly filled page still allows another request.
                binding.refreshLayout.setNoMoreData(result.content.isNullOrEmpty())
            } else {
                // A server-side error shows its message and rolls back the page number like a
                // network failure.
                showMessage(result.msg)
                if (page > 1) page--
                binding.refreshLayout.showError()
            }
        }
    }

    private fun batchCancelCollect() {
        // Deletion sends each product's id field, while add-to-cart sends saleid.
        val idList =
            binding.rvCollect.models?.filterIsInstance<CollectProduct>()?.filter { it.isSelect }?.map { it.id }
        if (idList.isNullOrEmpty()) {
            showMessage("请选择收藏的商品")
            return
        }
        showLoading()
        lifecycleScope.launch {
            val result = RxHttp.postBody("v2/api/member/myfavor/batchCancelAtten").setBody(idList)
                .toAwait<HttpResult<Any?, Any?>>().awaitResult()
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }.getOrNull() ?: return@launch
            hideLoading()
            if (result.isOk()) {
                // Reloads from page 1 so deleted rows disappear, then leaves edit mode.
                binding.refreshLayout.refresh()
                if (isEdit) {
                    onRightClick(binding.titleBar)
                }
            }
            // The server message is shown whether the deletion succeeded or not.
            showMessage(result.msg)
        }
    }

    private fun batchJoinToShopCart() {
        val idList =
            binding.rvCollect.models?.filterIsInstance<CollectProduct>()?.filter { it.isSelect }?.map { it.saleid }
        if (idList.isNullOrEmpty()) {
            showMessage("请选择收藏的商品")
            return
        }
        // Shares the request and result handling with the single-row cart button.
        joinToShopCart(idList)
    }

    private fun joinToShopCart(idList: List<String?>) {
        showLoading()
        // Each sale id is wrapped in a ReqProduct2Cart with the fixed arguments 1 and 0.
        val reqIdList = idList.map { ReqProduct2Cart(it, 1, 0) }
        lifecycleScope.launch {
            val result = RxHttp.postBody("v2/api/common/cart/addCartList2").setBody(reqIdList)
                .toAwait<HttpResult<Any?, Any?>>().awaitResult()
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }.getOrNull() ?: return@launch
            hideLoading()
            if (result.isOk()) {
                showMessage(result.msg)
                // Posts RefreshShoppingCartEvent so EventBus subscribers can reload the cart.
                EventBus.getDefault().post(RefreshShoppingCartEvent())
            } else if (result.code == -1000) {
                unVipAuth()
            } else if (result.code == -1001) {
                unMedicineAuth()
            } else showMessage(result.msg)
            // Edit mode ends after any server response; a network failure returns earlier and
            // keeps the selection.
            if (isEdit) onRightClick(binding.titleBar)
        }
    }

    private fun unVipAuth() {
        // The popup closes on back press or a tap outside it.
        XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(UnVIPAuthPopup(this))
            .show()
    }

    private fun unMedicineAuth() {
        // Same popup setup as unVipAuth, only with the medicine authorization content.
        XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(UnMedicineAuthPopup(this)).show()
    }
}
