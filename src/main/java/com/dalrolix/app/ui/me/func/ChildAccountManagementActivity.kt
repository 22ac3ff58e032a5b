/*
 * Shows a paged list of child accounts loaded from the server, where each row can open an order
 * list filtered to that account, open an edit screen, or be deleted after a confirmation popup.
 * The refresh layout drives loading: refresh resets page to 1 and load-more increments it, and
 * both then call getChildAccountList. That method rolls the page back when a request fails and
 * passes successful results to disposeResult, which either replaces or appends rows. When the
 * response carries a main account, the list is hidden and that account's details are shown
 * instead. An EventBus subscription, registered in initViews and removed in onDestroy, refreshes
 * the list whenever a ChildAccountUpdateEvent is posted.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityChildAccountManagementBinding
import com.dalrolix.app.databinding.ItemChildAccountBinding
import com.dalrolix.app.event.ChildAccountUpdateEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.ChildAccount
import com.dalrolix.app.http.res.MainAccountAttr
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath

@Route(path = RouterPath.CHILD_ACCOUNT_MANAGEMENT)
class ChildAccountManagementActivity : BaseActivity<ActivityChildAccountManagementBinding>() {

    /**
     * Page sent as the "page" query. It starts at 1 and goes back to 1 on refresh. Load-more
     * increments it before requesting and decrements it on failure, so the next load-more asks for
     * the same page again.
     */
    private var page: Int = 1

    override fun getViewBinding(): ActivityChildAccountManagementBinding {
        return ActivityChildAccountManagementBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The isRegistered check keeps a repeated initViews call from registering this subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        ClickUtils.applySingleDebouncing(binding.tvNew) {
            ARouter.getInstance().build("/function/child_account_create").navigation(this)
        }

        binding.rvChildAccountList.linear().dividerSpace(SizeUtils.dp2px(10F)).setup {
            addType<ChildAccount>(R.layout.item_child_account)

            // Each click handler reads the row's model when the click happens, so it acts on the
            // item currently bound at that position.
            R.id.ll_check.onClick {
                val account = getModel<ChildAccount>()
                ARouter.getInstance()
                    .build("/order/order_list")
                    .withInt("type", 101)
                    .withString("childAccountCustId", account.sub_cust_id)
                    .withString("childAccountOrderCheckStatus", "260")
                    .navigation(this@ChildAccountManagementActivity)
            }

            R.id.ll_edit.onClick {
                val account = getModel<ChildAccount>()
                ARouter.getInstance()
                    .build("/function/child_account_edit")
                    .withSerializable("childAccount", account)
                    .navigation(this@ChildAccountManagementActivity)
            }

            R.id.ll_delete.onClick {
                // The adapter position is passed along so the row can be removed locally after a
                // successful delete, without reloading the list.
                confirmDeleteAccount(getModel<ChildAccount>().id, modelPosition)
            }

            onBind {
                val account = getModel<ChildAccount>()
                getBinding<ItemChildAccountBinding>().apply {
                    tvAccountNumber.text = account.subMobile
                    tvAccountNick.text = account.nick_name
                    // The audit entry appears only when is_need_audit is 1. INVISIBLE rather than
                    // GONE keeps its space in the row layout. The badge shows only a positive
                    // count: wait_audit_num 3 shows "3", while 0 hides the badge.
                    if (account.is_need_audit == 1) {
                        llCheck.visibility = View.VISIBLE
                        if (account.wait_audit_num > 0) {
                            tvWaitingCheckCount.visibility = View.VISIBLE
                            tvWaitingCheckCount.text = account.wait_audit_num.toString()
                        } else {
                            tvWaitingCheckCount.visibility = View.INVISIBLE
                        }
                    } else {
                        llCheck.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // The trailing showLoading puts the layout into its loading state as the screen opens.
        binding.refreshLayout.onRefresh {
            this@ChildAccountManagementActivity.page = 1
            getChildAccountList()
        }.onLoadMore {
            this@ChildAccountManagementActivity.page++
            getChildAccountList()
        }.showLoading()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The delete request is sent only from onYes, so dismissing the popup leaves the account
     * untouched.
     */
    private fun confirmDeleteAccount(id: String, position: Int) {
        XPopup.Builder(this)
            .asCustom(CommonConfirmPopup(this, content = "确定删除该账号吗？", callback = object : CommonConfirmCallback {
                override fun onYes() {
                    deleteChildAccount(id, position)
                }
            }))
            .show()
    }

    private fun getChildAccountList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/sub/account/list")
                .addQuery("page", page)
                .toAwait<HttpResult<List<ChildAccount>, MainAccountAttr?>>()
                .awaitResult()
                .onSuccess {
                    // A server-reported failure (isOk false) and a transport failure (onFailure)
                    // are handled the same way. Each rolls back the page only when it is above 1,
                    // so the page never drops below 1, and each shows the error state.
                    if (it.isOk) {
                        binding.refreshLayout.showContent()
                        disposeResult(it)
                    } else {
                        if (page > 1) page--
                        showMessage(it.msg)
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure {
                    if (page > 1) page--
                    showMessage(it.getErrorMsg())
                    binding.refreshLayout.showError()
                }
        }
    }

    private fun disposeResult(result: HttpResult<List<ChildAccount>, MainAccountAttr?>) {
        // Only page 1 decides the layout. Later pages just append to whatever page 1 set up.
        if (this.page == 1) {
            // With no main account in attrs, the list and the add-account area are shown. An empty
            // or null page 1 shows the empty state instead of rows. Otherwise, the list is hidden
            // and the main account's mobile, nick name and company name fill the header.
            if (result.attrs?.mainAccount == null) {
                binding.llAddChildAccount.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.VISIBLE
                binding.clMainAccount.visibility = View.INVISIBLE
                if (result.content.isNullOrEmpty()) {
                    binding.refreshLayout.showEmpty()
                } else {
                    binding.refreshLayout.showContent()
                    binding.rvChildAccountList.setModels(result.content)
                }
            } else {
                binding.llAddChildAccount.visibility = View.GONE
                binding.refreshLayout.visibility = View.INVISIBLE
                binding.clMainAccount.visibility = View.VISIBLE
                binding.tvAccountNumber.text = result.attrs?.mainAccount?.mobile
                binding.tvAccountNick.text = result.attrs?.mainAccount?.nick_name
                binding.tvCompanyName.text = result.attrs?.mainAccount?.company_name
            }
        } else {
            // Later pages are appended below the existing rows instead of replacing them.
            binding.rvChildAccountList.addModels(result.content)
        }

        // fewer than a full page of 10 means there is nothing more to load
        binding.refreshLayout.setNoMoreData((result.content?.size ?: 0) < 10)
    }

    private fun deleteChildAccount(subAccId: String, position: Int) {
        lifecycleScope.launch {
            // The loading indicator is hidden in both the success and failure branches, so it
            // never stays up after the request ends.
            showLoading()
            RxHttp.get("v2/api/sub/account/delete")
                .addQuery("subAccId", subAccId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    hideLoading()
                    // The server's message is shown whether or not isOk is true. The row is
                    // removed only on success.
                    showMessage(it.msg)
                    if (it.isOk) {
                        // The row is removed from the backing list first. notifyItemRemoved then
                        // updates only that row, which avoids rebinding the whole list.
                        binding.rvChildAccountList.mutable.removeAt(position)
                        binding.rvChildAccountList.bindingAdapter.notifyItemRemoved(position)
                    }
                }
                .onFailure {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                }
        }
    }

    @Subscribe
    fun onAddChildAccountSuccess(updateEvent: ChildAccountUpdateEvent?) {
        binding.refreshLayout.refresh()
    }

}
