/*
 * Shows the user's saved addresses in a swipeable list loaded from the server, and lets each one
 * be copied, edited, deleted or made the default. initViews registers with EventBus, sets up the
 * adapter and pull-to-refresh, and then shows the loading state, from which the refresh callback
 * runs getAddressList. A RefreshAddressListEvent or a successful default change reloads the list
 * through refreshLayout.refresh(). A delete removes the row locally instead. When isSelect is true
 * the screen acts as a picker: tapping a row returns its id as a result and swiping is turned off.
 */
package com.dalrolix.app.ui.me.func

import android.app.Activity
import android.content.Intent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.itxca.spannablex.utils.dp
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityAddressManagementBinding
import com.dalrolix.app.databinding.LayoutShoppingAddressItemBinding
import com.dalrolix.app.event.RefreshAddressListEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.UserAddress
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Autowired

@Route(path = RouterPath.ADDRESS_MANAGEMENT)
class AddressManagementActivity : BaseActivity<ActivityAddressManagementBinding>() {

    /**
     * Filled from the intent by the generated injector. False means plain management mode.
     */
    @Autowired
    @JvmField
    var isSelect = false

    override fun getViewBinding(): ActivityAddressManagementBinding {
        return ActivityAddressManagementBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initViews from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        ClickUtils.applySingleDebouncing(binding.tvAddAddress) {
            // Opens the editor without an addressId, unlike the edit icon further down.
            ARouter.getInstance().build("/account/edit_address").navigation(this)
        }

        // Each row is bound to a UserAddress model, with 10dp spacing between rows.
        binding.rvAddress.linear().dividerSpace(10.dp).setup {
            addType<UserAddress>(R.layout.layout_shopping_address_item)

            // Outside select mode, tapping the row does nothing.
            onClick(R.id.cl_root) {
                if (isSelect) { //此页面做选择地址使用
                    val intent = Intent()
                    // The calling screen reads the chosen id from "addressId" in the result
                    // intent.
                    intent.putExtra("addressId", getModel<UserAddress>().id)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            onClick(R.id.tv_copy) {
                val itemBinding = (getBinding<LayoutShoppingAddressItemBinding>())
                itemBinding.swipe.smoothClose()

                val address = getModel<UserAddress>()
                // The region parts and the detail are joined with no separators, and name and
                // phone follow, each after one space. For example, P, C, A, D1, N, 123 gives
                // "PCAD1 N 123".
                val addressStr = "${address.province_name}${address.city_name}${address.area_name}${address.detail} ${address.real_name} ${address.phone}"
                ClipboardUtils.copyText(addressStr)
                showMessage("地址已复制")
            }

            onClick(R.id.tv_set_default) {
                val itemBinding = (getBinding<LayoutShoppingAddressItemBinding>())
                itemBinding.swipe.quickClose()
                val addressId = getModel<UserAddress>().id
                // The list isn't changed here. setDefaultAddress reloads it on success, so the
                // default badge moves to this row.
                setDefaultAddress(addressId)
            }

            onClick(R.id.tv_delete) {
                val itemBinding = (getBinding<LayoutShoppingAddressItemBinding>())
                itemBinding.swipe.quickClose()
                val addressId = getModel<UserAddress>().id
                // Passes the row's current position, so a successful delete can remove that row
                // without a reload.
                deleteAddress(addressId, modelPosition)
            }

            onClick(R.id.iv_edit) {
                ARouter.getInstance().build("/account/edit_address").withString("addressId", getModel<UserAddress>().id).navigation(this@AddressManagementActivity)
            }

            onBind {
                val item = getModel<UserAddress>()
                val itemBinding = (getBinding<LayoutShoppingAddressItemBinding>())
                itemBinding.tvName.text = item.real_name
                itemBinding.tvPhone.text = item.phone
                itemBinding.tvAddress.text = "${item.province_name}${item.city_name}${item.area_name}${item.detail}"

                // Only is_default equal to 1 marks the default. Any other value is treated as not
                // default.
                if (item.is_default == 1) {
                    itemBinding.tvSetDefault.isVisible = false
                    itemBinding.tvIsDefault.isVisible = true
                } else {
                    itemBinding.tvSetDefault.isVisible = true
                    // Rows are recycled, so both views are set in every branch. Here the badge is
                    // INVISIBLE and keeps its space, while the default branch makes the
                    // set-default button GONE.
                    itemBinding.tvIsDefault.isInvisible = true
                }

                // The swipe menu (copy, set default, delete) is disabled in select mode.
                itemBinding.swipe.isSwipeEnable = !(isSelect)
            }

        }

        binding.refreshLayout.onRefresh {
            getAddressList()
        }.showLoading()
    }

    override fun onDestroy() {
        // Mirrors the register guard. Unregistering before super.onDestroy stops events from
        // reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy()
    }

    @Subscribe
    fun refreshData(event : RefreshAddressListEvent?) {
        binding.refreshLayout.refresh()
    }

    /**
     * There are four outcomes. An ok result with addresses shows the content, and an ok result
     * with null or empty content shows the empty state. A non-ok code shows the server message and
     * the error state, and a failed request shows its error text and the error state.
     */
    private fun getAddressList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/address/list")
                .toAwait<HttpResult<List<UserAddress>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        if (it.content.isNullOrEmpty()) {
                            binding.refreshLayout.showEmpty()
                        } else {
                            binding.refreshLayout.showContent()
                            // setModels replaces every row, so each reload rebuilds the list from
                            // the server data.
                            binding.rvAddress.setModels(it.content)
                        }
                    } else {
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }

    private fun deleteAddress(addressId : String, position: Int) {
        lifecycleScope.launch {
            // The loading dialog is hidden in both the success and failure branches.
            showLoading()
            RxHttp.deleteForm("v2/api/member/address/del")
                .addQuery("receiveId", addressId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    if (it.isOk()) {
                        // Removes the item from the adapter's backing list and notifies only that
                        // position, so no reload is needed.
                        binding.rvAddress.mutable.removeAt(position)
                        binding.rvAddress.bindingAdapter.notifyItemRemoved(position)
                        showMessage("删除成功")
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun setDefaultAddress(addressId : String) {
        // No loading dialog is shown here. Feedback comes from the reload or from an error
        // message.
        lifecycleScope.launch {
            RxHttp.putForm("v2/api/member/address/change_default")
                .addQuery("receiveId", addressId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk()) {
                        // Reloads the whole list instead of patching it, because the previous
                        // default row also loses its badge.
                        binding.refreshLayout.refresh()
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }
}
