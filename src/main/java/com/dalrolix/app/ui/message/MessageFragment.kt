/*
 * Shows the message tab as one list that merges system message channels, online customer service
 * contacts and chat conversations, fetched one after another and rebuilt on each refresh.
 * Pull-to-refresh, login, read events, socket connection and every incoming socket message all go
 * through refreshConversationList, which rebuilds the whole list rather than patching it. Taps
 * route by conversation type to the system message screen or the chat screen. The fragment
 * registers with EventBus and with the injected socket service in initViews and unregisters both
 * in onDestroy, and it shows or hides a reconnect bar from the socket callbacks.
 */
package com.dalrolix.app.ui.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ObjectUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseFragment
import com.dalrolix.app.databinding.FragmentMessageBinding
import com.dalrolix.app.event.LoginEvent
import com.dalrolix.app.event.NeedConnectSocketEvent
import com.dalrolix.app.event.RefreshConversationListEvent
import com.dalrolix.app.event.RefreshUnreadMessageCountEvent
import com.dalrolix.app.event.SystemMessageReadEvent
import com.dalrolix.app.http.EventReportUtils
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.req.ReqEvent
import com.dalrolix.app.http.res.ConversationTemp
import com.dalrolix.app.http.res.OnLineCustomService
import com.dalrolix.app.http.res.PageResult
import com.dalrolix.app.http.res.SystemMessageTemp
import com.dalrolix.app.model.Conversation
import com.dalrolix.app.model.Message
import com.dalrolix.app.service.MessageListener
import com.dalrolix.app.service.WebSocketService
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Autowired

class MessageFragment : BaseFragment<FragmentMessageBinding>(), MessageListener {
    /**
     * Filled by the ARouter injector class for this fragment and null until then, so every use
     * goes through a safe call.
     */
    @Autowired
    @JvmField
    var webSocketService: WebSocketService? = null

    private val messageListAdapter = MessageListAdapter()

    companion object {
        // Page name sent with the page-view and enter and leave events in onResume and onPause.
        const val PAGE_NAME = "MESSAGE_LIST"
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater)
    }

    override fun initViews() {
        // The right title button marks all system messages read on the server, debounced against
        // repeated taps.
        ClickUtils.applySingleDebouncing(binding.titleBar.rightView) {
            readAllSystemMessage()
        }

        // Tapping the status bar posts NeedConnectSocketEvent instead of reconnecting here.
        ClickUtils.applySingleDebouncing(binding.clSocketStatus) {
            EventBus.getDefault().post(NeedConnectSocketEvent())
        }

        binding.refreshLayout.apply {
            setOnRefreshListener {
                refreshConversationList(null)
            }
        }

        // Type 1 rows are system channels and type 2 rows are chat contacts, as the parse methods
        // set them; rows of any other type ignore taps.
        messageListAdapter.setOnItemClickListener { _, _, position ->
            messageListAdapter.getItem(position).apply {
                if (type == 1) {
                    onClickSystemMessage(msg_channel)
                }
                else if (type == 2) {
                    goChat(this)
                }
            }

        }
        binding.rvMessage.adapter = messageListAdapter

        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Paired with unregisterMessageListener in onDestroy so the service stops calling back
        // into a destroyed fragment.
        webSocketService?.registerMessageListener(this)

        // The socket status bar offers a reconnect, so it is shown only while disconnected
        if (webSocketService?.isConnected() == false) {
            binding.clSocketStatus.visibility = View.VISIBLE
        }

        // Logged-out users get no fetch here; the sticky LoginEvent handler fills the list once
        // login happens.
        if (UserManager.instance.isLogin()) {
            refreshConversationList(null)
        }
    }

    /**
     * Passes the conversation id, title and avatar to the chat screen as route extras.
     */
    private fun goChat(conversation: Conversation) {
        ARouter.getInstance()
            .build("/common/chat")
            .withString("targetId", conversation.id)
            .withString("nickName", conversation.title)
            .withString("customServiceHead", conversation.headImage)
            .navigation(context)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            titleBarMarginTop(binding.titleBar)
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            init()
        }
        // Enter and leave events are sent in onResume and onPause, so each visible period is
        // bracketed by one pair.
        EventReportUtils.reportPageName(PAGE_NAME, null)
        EventReportUtils.reportEvent(ReqEvent.createPageEnterEvent(PAGE_NAME))
    }

    override fun onPause() {
        super.onPause()
        EventReportUtils.reportEvent(ReqEvent.createPageLeaveEvent(PAGE_NAME))
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        webSocketService?.unregisterMessageListener(this)
        super.onDestroy()
    }

    private fun onClickSystemMessage(msgChannel: Int) {
        ARouter.getInstance().build("/common/system_message")
            .withInt("channel", msgChannel)
            .navigation()
    }

    /**
     * Sticky, so a LoginEvent posted before this fragment registered is still delivered at
     * registration time.
     */
    @Subscribe(sticky = true)
    fun onLoginSuccess(event: LoginEvent) {
        refreshConversationList(null)
    }

    @Subscribe
    fun onSystemMessageRead(event: SystemMessageReadEvent) {
        refreshConversationList(null)
    }

    /**
     * Requests run one after another: system messages, then customer service, then conversations,
     * and each flatMap adds its rows to one local list before handing back the next request. A
     * non-ok response only shows its msg and the chain continues with the rows it has. A thrown
     * error jumps to the error callback and leaves the adapter's previous list on screen. Each
     * call builds its own list, so overlapping refreshes share no state and the last to finish
     * sets the adapter.
     */
    @Subscribe
    fun refreshConversationList(event: RefreshConversationListEvent?) {
        val conversationList = mutableListOf<Conversation>()
        val systemMessageTask = HttpRetrofit.getInstance().apiService.getSystemMessageList()
            .compose(RxHelper.schedulersTransformer())
        val customerServiceTask = HttpRetrofit.getInstance().apiService.getCustomerServiceList()
            .compose(RxHelper.schedulersTransformer())
        val conversationTask = HttpRetrofit.getInstance().apiService.getConversationList()
            .compose(RxHelper.schedulersTransformer())
        systemMessageTask
            .flatMap {
                if (it.isOk) {
                    conversationList.addAll(parseSystemMessage(it.content))
                } else {
                    showMessage(it.msg)
                }
                customerServiceTask
            }
            .flatMap {
                if (it.isOk) {
                    conversationList.addAll(parseCustomService(it.content))
                } else {
                    showMessage(it.msg)
                }
                conversationTask
            }
            .compose(RxHelper.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe({
                binding.refreshLayout.finishRefresh()
                if (it.isOk) {
                    parseConversation(it.content).forEach { conversation ->
                        val index = conversationList.indexOf(conversation)
                        if (index != -1) {
                            conversationList[index] = conversation
                        } else {
                            conversationList.add(conversation)
                        }
                    }
                } else {
                    showMessage(it.msg)
                }
                // Set even when the conversations response was not ok, so the system and customer
                // service rows still show.
                messageListAdapter.setList(conversationList)
            }, {
                // The spinner is stopped on failure too; without this, pull-to-refresh would stay
                // stuck.
                binding.refreshLayout.finishRefresh()
                val apiException = HttpExceptionHandle.handleException(it)
                showMessage(apiException.msg)
            })
    }

    /**
     * Builds one type 1 row per channel, with unread taken from cnt. Only channels 1600 to 1604
     * get a title here; any other channel keeps Conversation's default title.
     */
    private fun parseSystemMessage(list: List<SystemMessageTemp>): List<Conversation> {
        val conversationList = mutableListOf<Conversation>()
        list.forEach {
            val conversation = Conversation()
            conversation.type = 1
            conversation.unread = it.cnt
            conversation.msg_channel = it.msg_channel
            when (it.msg_channel) {
                1600 -> {
                    conversation.title = "牙医头条"
                }
                1601 -> {
                    conversation.title = "最新公告"
                }
                1602 -> {
                    conversation.title = "物流通知"
                }
                1603 -> {
                    conversation.title = "到货提醒"
                }
                1604 -> {
                    conversation.title = "系统信息"
                }
            }
            // Channels without a last message show no preview or time; when there is one, it is
            // shown with the text message layout.
            if (ObjectUtils.isNotEmpty(it.last)) {
                conversation.last_msg_type = R.layout.item_chat_message_text
                conversation.last_msg = it.last.msg_title
                conversation.last_time = it.last.create_time
            }

            conversationList.add(conversation)
        }
        return conversationList
    }

    /**
     * Customer service contacts become type 2 rows keyed by cust_id with no unread count or last
     * message, until a conversation equal to the row replaces it.
     */
    private fun parseCustomService(pageResult: PageResult<OnLineCustomService>): List<Conversation> {
        val conversationList = mutableListOf<Conversation>()
        pageResult.rows.forEach {
            val conversation = Conversation()
            conversation.type = 2
            conversation.id = it.cust_id
            conversation.title = it.cs_name
            conversation.headImage = it.imgUrl
            conversationList.add(conversation)
        }
        return conversationList
    }

    /**
     * Conversation rows are type 2 and keyed by name; top is true only when is_top is exactly 1.
     */
    private fun parseConversation(pageResult: PageResult<ConversationTemp>): List<Conversation> {
        val conversationList = mutableListOf<Conversation>()
        pageResult.rows.forEach {
            val conversation = Conversation()
            conversation.type = 2
            conversation.id = it.name
            conversation.title = it.nick_name
            conversation.headImage = it.avatar
            conversation.last_msg_type = R.layout.item_chat_message_text
            conversation.last_msg = it.last_msg
            conversation.last_time = it.last_time
            conversation.unread = it.unread
            conversation.top = (it.is_top == 1)

            conversationList.add(conversation)
        }
        return conversationList
    }

    /**
     * Loading is hidden on both outcomes. On success the unread count is asked to refresh through
     * RefreshUnreadMessageCountEvent, and the list is reloaded so the channels show their new
     * unread counts. The coroutine runs in lifecycleScope, so it is cancelled together with the
     * fragment's lifecycle.
     */
    private fun readAllSystemMessage() {
        showLoading()
        lifecycleScope.launch {
            RxHttp.get("v2/api/member/message/oneKeyRead")
                .toAwait<HttpResult<Any, Any>>()
                .awaitResult()
                .onSuccess { result ->
                    hideLoading()

                    if (result.isOk) {
                        EventBus.getDefault().post(RefreshUnreadMessageCountEvent())
                        refreshConversationList(null)
                    } else {
                        showMessage(result.msg)
                    }
                }
                .onFailure { throwable ->
                    hideLoading()
                    val errMsg = throwable.getErrorMsg()
                    showMessage(errMsg)
                }
        }
    }

    /**
     * WebSocket监听开始
     */
    override fun onSocketConnected() {
        // Messages may have been missed while the socket was down, so the whole list is reloaded.
        binding.clSocketStatus.visibility = View.GONE
        refreshConversationList(null)
    }

    /**
     * WebSocket监听关闭
     */
    override fun onSocketDisconnected() {
        // Shows the bar whose tap asks for a reconnect.
        binding.clSocketStatus.visibility = View.VISIBLE
    }

    /**
     * 接收到消息
     */
    override fun onReceiveMessage(message: Message) {
        // The message itself is unused; any incoming message triggers a full reload of all three
        // lists.
        refreshConversationList(null)
    }
}
