/*
 * Shows the user's AI conversations in a side drawer, grouped under header rows, and lets them
 * open, create, rename or delete one. onCreate sets up the list's two row types and click
 * handlers, then starts getRecord through the state layout, which turns the server's groups into
 * one mixed list. Rename and delete each show a popup first, call the server, and on success
 * update the same adapter position in place instead of reloading. Opening or creating a
 * conversation closes the drawer first and only then notifies the callback.
 */
package com.dalrolix.app.ui.ai

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.dalrolix.app.R
import com.dalrolix.app.databinding.ItemAiChatRecordBinding
import com.dalrolix.app.databinding.ItemAiChatRecordGroupBinding
import com.dalrolix.app.databinding.PopupAiChatRecordBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.errorMsg
import com.dalrolix.app.http.res.AiConversation
import com.dalrolix.app.http.res.AiConversationGroup
import com.dalrolix.app.ui.common.CommonConfirmCallback
import com.dalrolix.app.ui.common.CommonConfirmPopup
import com.dalrolix.app.ui.common.CommonInputPopup
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class AiChatRecordPopup(context: Context, private val callback: Callback) :
    DrawerPopupView(context) {

    /**
     * Bound lazily, so popupImplView is only read when onCreate first uses binding.
     */
    private val binding by lazy { PopupAiChatRecordBinding.bind(popupImplView) }

    /**
     * Implemented by the host screen, which receives the user's choice after the drawer has
     * closed.
     */
    interface Callback {
        fun onClickCreate()
        fun onClickConversation(id: String)
    }

    override fun getImplLayoutId() = R.layout.popup_ai_chat_record

    override fun onCreate() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.clTop)
        ClickUtils.applySingleDebouncing(binding.ivClose) { dismiss() }
        // dismissWith runs the callback only after the dismissal finishes, so the host acts on a
        // closed drawer.
        ClickUtils.applySingleDebouncing(binding.tvCreate) { dismissWith { callback.onClickCreate() } }
        binding.rvRecord.linear().setup {
            addType<AiConversationGroup>(R.layout.item_ai_chat_record_group)
            addType<AiConversation>(R.layout.item_ai_chat_record)
            onClick(R.id.cl_root) {
                val item = getModel<AiConversation>()
                // The id is read when the row is tapped and passed on after the drawer closes.
                dismissWith { callback.onClickConversation(item.conversationId) }
            }
            onClick(R.id.tv_rename) {
                val item = getModel<AiConversation>()
                // Hides the row's revealed actions before the rename popup opens. modelPosition is
                // taken now and reused after the server replies, so it assumes the list has not
                // changed in between.
                getBinding<ItemAiChatRecordBinding>().root.quickClose()
                showRename(item, modelPosition)
            }
            onClick(R.id.tv_delete) {
                val item = getModel<AiConversation>()
                getBinding<ItemAiChatRecordBinding>().root.quickClose()
                confirmDelete(item.conversationId, modelPosition)
            }
            onBind {
                // The adapter uses each layout id as the view type, so comparing against the group
                // layout tells header rows from conversation rows.
                if (itemViewType == R.layout.item_ai_chat_record_group) {
                    getBinding<ItemAiChatRecordGroupBinding>().tvGroupTitle.text =
                        getModel<AiConversationGroup>().groupName
                } else {
                    getBinding<ItemAiChatRecordBinding>().tvRecordName.text =
                        getModel<AiConversation>().title
                }
            }
        }
        // onRefresh registers getRecord as the reload action, and showLoading runs it, which
        // performs the first load.
        binding.stateLayout.onRefresh { getRecord() }.showLoading()
    }

    private fun getRecord() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/ai/conversationList")
                .toAwait<HttpResult<List<AiConversationGroup>, Any>>()
                .awaitResult()
                .onSuccess { postEnd ->
                    if (postEnd.isOk()) {
                        binding.stateLayout.showContent()
                        // Flatten groups: each group header is followed by its conversations
                        val list = mutableListOf<Any>()
                        // Each group is followed by its own conversations. For example, groups A
                        // (two chats) and B (one chat) become the rows A, a1, a2, B, b1.
                        postEnd.content.forEach { group ->
                            list.add(group)
                            list.addAll(group.conversationList)
                        }
                        binding.rvRecord.setModels(list)
                    } else {
                        // Reached when the server replies but rejects the request, as opposed to
                        // onFailure below, which handles a request that did not complete.
                        binding.stateLayout.showError()
                        Toaster.showShort(postEnd.msg)
                    }
                }
                .onFailure {
                    binding.stateLayout.showError()
                    Toaster.showShort(it.errorMsg)
                }
        }
    }

    private fun confirmDelete(id: String, position: Int) {
        XPopup.Builder(context)
            .asCustom(
                CommonConfirmPopup(
                    context, "删除会话提示", "确认删除会话？", rightText = "删除", callback = object : CommonConfirmCallback {
                        override fun onYes() {
                            // The server is only called after the user confirms, so cancelling
                            // leaves the list untouched.
                            deleteConversation(id, position)
                        }
                    })
            )
            .show()
    }

    private fun deleteConversation(id: String, position: Int) {
        lifecycleScope.launch {
            RxHttp.postForm("v2/api/ai/delConversation").addQuery("conversationId", id)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { postEnd ->
                    if (postEnd.isOk()) {
                        Toaster.showShort("删除成功")
                        // Removes only the conversation row at its flattened index. The group
                        // header stays, even if that group is now empty.
                        binding.rvRecord.mutable.removeAt(position)
                        // Removing the item from the list does not update the adapter by itself.
                        // This call refreshes that single row without a full reload.
                        binding.rvRecord.bindingAdapter.notifyItemRemoved(position)
                    } else {
                        Toaster.showShort(postEnd.msg)
                    }
                }
                .onFailure {
                    Toaster.showShort(it.errorMsg)
                }
        }
    }

    private fun showRename(conversation: AiConversation, position: Int) {
        XPopup.Builder(context)
            .asCustom(
                CommonInputPopup(
                    context, "会话重命名", "请输入会话名称", conversation.title,
                    callback = { title ->
                        renameConversation(conversation, position, title)
                    })
            )
            .show()
    }

    private fun renameConversation(conversation: AiConversation, position: Int, title: String) {
        lifecycleScope.launch {
            RxHttp.postForm("v2/api/ai/updateConversation").addQuery("conversationId", conversation.conversationId)
                .addQuery("title", title)
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { postEnd ->
                    if (postEnd.isOk()) {
                        Toaster.showShort("修改成功")
                        // Changes the model object held by the adapter, so the onBind run by
                        // notifyItemChanged shows the new title without fetching again.
                        conversation.title = title
                        binding.rvRecord.bindingAdapter.notifyItemChanged(position)
                    } else {
                        Toaster.showShort(postEnd.msg)
                    }
                }
                .onFailure {
                    Toaster.showShort(it.errorMsg)
                }
        }
    }
}
