/*
 * Shows a paged list of agent-shop records loaded from the server and lets the user add, edit or
 * delete them. initViews wires the add button and each row's edit button to ARouter navigation,
 * and the delete button to a confirmation popup. It also sets the refresh layout's callbacks,
 * which adjust the shared page counter before calling getAgentShoppingList. That call replaces the
 * rows on page 1 and appends them on later pages. An EditAgentShopSuccessEvent triggers a full
 * reload, and the EventBus registration made in initViews is released in onDestroy.
 */
package com.dalrolix.app.ui.me.func

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityAgentShopManagementBinding
import com.dalrolix.app.databinding.LayoutAgentShopItemBinding
import com.dalrolix.app.event.EditAgentShopSuccessEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.AgentShop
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

@Route(path = RouterPath.AGENT_SHOPPING_MANAGEMENT)
class AgentShopManagementActivity : BaseActivity<ActivityAgentShopManagementBinding>() {

    override fun getViewBinding(): ActivityAgentShopManagementBinding {
        return ActivityAgentShopManagementBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The check stops a repeated initViews call from registering twice, since EventBus throws
        // when a subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Debounced so rapid taps open the edit screen only once; unlike the row edit button, no
        // id extra is passed here.
        ClickUtils.applySingleDebouncing(binding.tvAddAgentShopping) {
            ARouter.getInstance().build("/function/edit_agent_shop").navigation(this)
        }
        // Each row is bound from an AgentShop model, with a 10dp gap between rows.
        binding.rvAgentShopping.linear().dividerSpace(10.dp).setup {
            addType<AgentShop>(R.layout.layout_agent_shop_item)
            onClick(R.id.tv_edit) {
                val agentShop = getModel<AgentShop>()
                // The tapped row's id goes in the "id" extra, which the row edit differs from the
                // add button by.
                ARouter.getInstance().build("/function/edit_agent_shop")
                    .withString("id", agentShop.id)
                    .navigation(context)
            }
            onClick(R.id.tv_delete) {
                // The position is read at tap time, but deleteAgentShop finds the row again by id
                // once the server answers.
                askDelete(getModel<AgentShop>().id, modelPosition)
            }
            onBind {
                val agentShop = getModel<AgentShop>()
                val agentShopBinding = getBinding<LayoutAgentShopItemBinding>()
                agentShopBinding.ivHead.setImageURI(agentShop.pic_url)
                agentShopBinding.tvNickName.text = agentShop.nick_name
                agentShopBinding.tvCreateTime.text =
                    TimeUtils.millis2String(agentShop.create_time, "yyyy-MM-dd")
                agentShopBinding.tvContent.text = agentShop.content
                // A null or empty cs_mark hides the whole answer block; otherwise the answer icon
                // is drawn, followed by two spaces and the mark text.
                if (agentShop.cs_mark.isNullOrEmpty()) {
                    agentShopBinding.clAnswer.visibility = View.GONE
                } else {
                    agentShopBinding.clAnswer.visibility = View.VISIBLE
                    agentShopBinding.tvAnswerContent.text = spannable {
                        image(context, R.drawable.icon_answer)
                        "  ${agentShop.cs_mark}".text()
                    }
                }
                // Audit status codes: 260 pending, 261 approved, 262 rejected
                when (agentShop.cs_audit_status) {
                    260 -> {
                        agentShopBinding.tvStatus.text = "待审核"
                        agentShopBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                        // Of the three statuses, only the pending one leaves the edit button
                        // visible; the approved and rejected records can no longer be edited from
                        // here.
                        agentShopBinding.tvEdit.visibility = View.VISIBLE
                    }
                    261 -> {
                        agentShopBinding.tvStatus.text = "审核通过"
                        agentShopBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.c00A5E3))
                        agentShopBinding.tvEdit.visibility = View.GONE
                    }
                    262 -> {
                        agentShopBinding.tvStatus.text = "审核未通过"
                        agentShopBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.cF31B1B))
                        agentShopBinding.tvEdit.visibility = View.GONE
                    }
                }
            }
        }
        // Resetting page to 1 makes the next result replace the list instead of being appended.
        binding.refreshLayout.onRefresh {
            page = 1
            getAgentShoppingList()
        }.onLoadMore {
            // The counter moves forward before the request; the failure paths in
            // getAgentShoppingList step it back.
            page += 1
            getAgentShoppingList()
        }.showLoading()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Holds the page last requested; it is shared by the refresh callbacks and
     * getAgentShoppingList and starts at 1.
     */
    private var page: Int = 1

    private fun askDelete(id: String, position: Int) {
        XPopup.Builder(this).asCustom(
            CommonConfirmPopup(this,
                content = "确定删除该条代购单吗？",
                callback = object : CommonConfirmCallback {
                    // Cancelling only closes the popup, so nothing is deleted.
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onYes() {
                        deleteAgentShop(id, position)
                    }
                })
        ).show()
    }

    @Subscribe
    fun onEditAgentShopSuccess(event: EditAgentShopSuccessEvent) {
        // Fired after an edit elsewhere succeeds; refresh reloads from page 1 through the
        // onRefresh callback, so edited or added records appear.
        binding.refreshLayout.refresh()
    }

    private fun getAgentShoppingList() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/order/proxy/list")
                .addQuery("page", page)
                .toAwait<HttpResult<List<AgentShop>, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    if (result.isOk()) {
                        // Only the first page decides between the empty view and content; later
                        // pages always append, even when they are empty.
                        if (page == 1) {
                            if (result.content.isNullOrEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvAgentShopping.models = result.content
                            }
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvAgentShopping.addModels(result.content)
                        }
                        // A short page ends paging, for example 7 items with a pageSize of 10
                        // disables load-more, while a full page of 10 leaves it on.
                        binding.refreshLayout.setNoMoreData(result.content.size < result.pageSize)
                    } else {
                        showMessage(result.msg)
                        // Rolling back means a later load-more asks for the same page again, for
                        // example page 3 fails and the counter returns to 2; page 1 is never
                        // lowered.
                        if (page > 1) page -= 1
                        binding.refreshLayout.showError()
                    }
                }
                .onFailure { e ->
                    showMessage(e.getErrorMsg())
                    if (page > 1) page -= 1
                    binding.refreshLayout.showError()
                }
        }
    }

    private fun deleteAgentShop(id: String, position: Int) {
        lifecycleScope.launch {
            // The loading indicator is hidden on both the success and failure paths.
            showLoading()
            RxHttp.deleteForm("v2/api/order/proxy/delOrder")
                .addQuery("orderid", id)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()
                    if (result.isOk()) {
                        // The row is looked up by id when the request finishes, since the list may
                        // have changed meanwhile; the model list and the adapter notification use
                        // that same index.
                        val index = binding.rvAgentShopping.mutable.indexOfFirst { (it as? AgentShop)?.id == id }
                        // The index is -1 when no row has this id, for example after a refresh
                        // removed it, and then the list is left unchanged.
                        if (index >= 0) {
                            binding.rvAgentShopping.mutable.removeAt(index)
                            binding.rvAgentShopping.bindingAdapter.notifyItemRemoved(index)
                        }
                    }
                    // The server message is shown whether or not the delete was accepted.
                    showMessage(result.msg)
                }
                .onFailure { e ->
                    hideLoading()
                    showMessage(e.getErrorMsg())
                }
        }
    }

}
