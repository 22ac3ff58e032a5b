/*
 * Runs an AI customer service chat. A question is posted with the current conversation id and the
 * deep-thinking and web-search switches. The answer streams back as server-sent events that are
 * appended to an AiAnswer model and redrawn piece by piece. The fields answering and
 * serverSentEvent hold the answer in progress, and finishAnswer clears both when an answer is
 * completed, canceled, stopped, failed or replaced. Creating a conversation or opening one from
 * the record popup first ends any running answer and then replaces the list. Stopping and rating
 * call the server only when the answer already has a chat id.
 */
package com.dalrolix.app.ui.ai

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.here.oksse.OkSse
import com.here.oksse.ServerSentEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityAiCustomServiceBinding
import com.dalrolix.app.databinding.ItemAiAnswerMessageBinding
import com.dalrolix.app.databinding.ItemAiQuestionMessageBinding
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.AiChatRecord
import com.dalrolix.app.http.res.AiConversation
import com.dalrolix.app.http.service.AiService
import com.dalrolix.app.model.ai.AiAnswer
import com.dalrolix.app.model.ai.AiQuestion
import com.dalrolix.app.model.ai.AiResult
import com.dalrolix.app.model.ai.AiServiceChat
import com.dalrolix.app.model.ai.AiServiceMessage
import kotlinx.coroutines.launch
import rxhttp.RxHttpPlugins
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.util.UUID

/**
 * AI客服：一问一答，回答以服务端事件流逐段到达并随到随显；可停止回答、评价回答、新建会话和查看会话记录。
 */
@Route(path = RouterPath.AI_CUSTOM_SERVICE)
class AiCustomServiceActivity : BaseActivity<ActivityAiCustomServiceBinding>(), View.OnClickListener {

    /**
     * Null until createConversation or getChatRecord succeeds. While it is null, sendQuestion
     * creates a conversation before asking.
     */
    private var conversationId: String? = null

    /** 深度思考 / 联网搜索 开关 */
    private var deepSeek = false
    /**
     * Read only when a request is built, so toggling it mid-answer affects only the next question.
     */
    private var networkSearch = false

    /** 正在回答的内容及其事件流，回答结束后为空 */
    private var answering: AiAnswer? = null
    /**
     * Closed and set to null in finishAnswer, and closed again in onDestroy.
     */
    private var serverSentEvent: ServerSentEvent? = null

    override fun getViewBinding() = ActivityAiCustomServiceBinding.inflate(layoutInflater)

    override fun initViews() {
        // Debouncing stops a quick double tap from sending the same question twice or creating two
        // conversations.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.ivSend, binding.ivStop, binding.llDeepSeek, binding.llNetworkSearch,
                binding.ivCreateConversation, binding.ivConversationRecord
            ), this
        )
        // The list mixes AiQuestion and AiAnswer models, and the model class picks the layout.
        binding.rvConversation.linear().setup {
            addType<AiQuestion>(R.layout.item_ai_question_message)
            addType<AiAnswer>(R.layout.item_ai_answer_message)
            onClick(R.id.iv_copy) {
                // The copy icon sits in the result menu, which bindAnswer shows only for finished
                // answers, so the copied content is complete.
                ClipboardUtils.copyText(getModel<AiAnswer>().content)
                showMessage("已复制")
            }
            // The row position is passed along so that, on success, only that row is redrawn.
            onClick(R.id.iv_favour, R.id.iv_oppose) {
                // 1：赞 2：踩
                rateAnswer(getModel(), if (it == R.id.iv_favour) 1 else 2, modelPosition)
            }
            // Any row that is not a question is bound as an answer.
            onBind {
                if (itemViewType == R.layout.item_ai_question_message) {
                    getBinding<ItemAiQuestionMessageBinding>().tvMessage.text = getModel<AiQuestion>().msgContent
                } else {
                    bindAnswer(getBinding(), getModel())
                }
            }
        }
        // The screen stays empty until the first question is added or a record is loaded.
        binding.stateLayout.showEmpty()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_send -> sendQuestion()
            R.id.iv_stop -> stopAnswer()
            // The flag and the row, icon and text views flip together, so all four always show the
            // same state.
            R.id.ll_deep_seek -> {
                deepSeek = !deepSeek
                binding.llDeepSeek.isSelected = deepSeek
                binding.ivDeepSeek.isSelected = deepSeek
                binding.tvDeepSeek.isSelected = deepSeek
            }

            R.id.ll_network_search -> {
                networkSearch = !networkSearch
                binding.llNetworkSearch.isSelected = networkSearch
                binding.ivNetworkSearch.isSelected = networkSearch
                binding.tvNetworkSearch.isSelected = networkSearch
            }

            R.id.iv_create_conversation -> createConversation()
            R.id.iv_conversation_record -> {
                // Both popup callbacks go through methods that first end any running answer.
                XPopup.Builder(this)
                    .popupPosition(PopupPosition.Left)
                    .asCustom(AiChatRecordPopup(this, object : AiChatRecordPopup.Callback {
                        override fun onClickCreate() {
                            createConversation()
                        }

                        override fun onClickConversation(id: String) {
                            getChatRecord(id)
                        }
                    }))
                    .show()
            }
        }
    }

    private fun bindAnswer(binding: ItemAiAnswerMessageBinding, answer: AiAnswer) {
        // The deep-thinking block of an answer row is always hidden.
        binding.llDeepSeek.isGone = true
        binding.tvResponseContent.text = answer.content
        binding.tvResponseContent.isVisible = answer.content.isNotEmpty()
        // The animation shows only before the first text arrives. Once a delta such as "Hi" makes
        // content non-empty, the animation hides and the text shows.
        binding.lottieView.isVisible = answer.msgStatus == STATUS_ANSWERING && answer.content.isEmpty()
        // Copy and rating are offered only for finished answers, which include all answers loaded
        // from a record.
        binding.llResultMenu.isVisible = answer.msgStatus == STATUS_DONE
        binding.ivFavour.isSelected = answer.resultOption == 1
        binding.ivOppose.isSelected = answer.resultOption == 2
        // Only stopped and failed answers get a tip; for the others both tip views are hidden.
        val tips = when (answer.msgStatus) {
            STATUS_STOPPED -> "已停止回答"
            STATUS_FAILED -> "回答失败，请重新提问"
            else -> null
        }
        binding.tvResultTips.text = tips
        binding.tvResultTips.isVisible = tips != null
        binding.vResultTips.isVisible = tips != null
    }

    private fun sendQuestion() {
        // Trimmed, so input made only of spaces counts as empty.
        val question = binding.etQuestionContent.text.toString().trim()
        if (question.isEmpty()) {
            showMessage("请输入您的问题")
            return
        }
        val id = conversationId
        // The question waits for the new conversation id. Because createConversation clears the
        // list first, the question lands in an empty list.
        if (id == null) {
            // 还没有会话时先创建，再提问
            createConversation { ask(it, question) }
        } else {
            ask(id, question)
        }
    }

    private fun ask(id: String, question: String) {
        // The input is cleared only here, so if createConversation fails the typed question stays
        // in the box.
        binding.etQuestionContent.text?.clear()
        // The answer starts without a chat id; the chat.created event fills it in later.
        val answer = AiAnswer(null, STATUS_ANSWERING)
        // Set before the stream opens, so this answer's events pass the identity check in
        // onAnswerEvent.
        answering = answer
        binding.stateLayout.showContent()
        // The question and a placeholder answer are added together; the question gets a random
        // local id.
        binding.rvConversation.addModels(
            listOf(AiQuestion(UUID.randomUUID().toString(), "text", question, if (deepSeek) 1 else 0, TimeUtils.getNowMills()), answer)
        )
        scrollToBottom()
        // The send button is swapped for the stop button until finishAnswer swaps them back.
        showAnswering(true)
        // 提问并以事件流接收回答
        val request = RxHttp.postForm(AiService.CHAT)
            .add("conversation_id", id)
            .add("content", question)
            .add("ai_model", if (deepSeek) 1 else 0)
            .add("web_search", if (networkSearch) 1 else 0)
            .buildRequest()
        // Each listener callback is posted to the UI thread before it touches models or views.
        serverSentEvent = OkSse(RxHttpPlugins.getOkHttpClient()).newServerSentEvent(request, object : SimpleServiceSendEventListener() {
            override fun onMessage(sse: ServerSentEvent, id: String?, event: String?, message: String?) {
                ThreadUtils.runOnUiThread { onAnswerEvent(answer, event, message) }
            }

            // A stream error marks the answer failed.
            override fun onRetryError(sse: ServerSentEvent, throwable: Throwable, response: okhttp3.Response?): Boolean {
                ThreadUtils.runOnUiThread { finishAnswer(answer, STATUS_FAILED) }
                return false
            }

            // If this fires after a completed event, finishAnswer returns at once, because
            // answering no longer points to this answer, so the status stays done.
            override fun onClosed(sse: ServerSentEvent) {
                // 流在结束事件之前断开也算失败
                ThreadUtils.runOnUiThread { finishAnswer(answer, STATUS_FAILED) }
            }
        })
    }

    private fun onAnswerEvent(answer: AiAnswer, event: String?, message: String?) {
        // This drops events from a stream whose answer has already ended or been replaced.
        if (answering !== answer) return
        when (event) {
            "conversation.chat.created" -> {
                val result = GsonUtils.fromJson<AiResult<AiServiceChat>>(message, object : TypeToken<AiResult<AiServiceChat>>() {}.type)
                // The chat id is what stopAnswer and rateAnswer send to the server.
                answer.chatId = result.message.id
            }

            "conversation.message.delta" -> {
                val result = GsonUtils.fromJson<AiResult<AiServiceMessage>>(message, object : TypeToken<AiResult<AiServiceMessage>>() {}.type)
                // Only deltas of type answer are appended; other message types are ignored.
                if (result.message.type == "answer") {
                    // Pieces add up in order of arrival: "Hel" then "lo" gives "Hello".
                    answer.content += result.message.content
                    notifyAnswer(answer)
                    scrollToBottom()
                }
            }

            "conversation.chat.completed" -> finishAnswer(answer, STATUS_DONE)
            "conversation.chat.canceled" -> finishAnswer(answer, STATUS_STOPPED)
        }
    }

    /** 回答结束：记下结果，关闭事件流，恢复发送按钮 */
    private fun finishAnswer(answer: AiAnswer, status: Int) {
        // The guard lets several callers end the same answer without harm; only the first call
        // takes effect.
        if (answering !== answer) return
        answering = null
        answer.msgStatus = status
        // Closing the stream here means no further events arrive for this answer.
        serverSentEvent?.close()
        serverSentEvent = null
        notifyAnswer(answer)
        showAnswering(false)
    }

    private fun stopAnswer() {
        // Nothing happens when no answer is running.
        val answer = answering ?: return
        val chatId = answer.chatId
        // Before chat.created arrives there is no chat id to cancel on the server, so the answer
        // is ended only on the device.
        if (chatId == null) {
            finishAnswer(answer, STATUS_STOPPED)
            return
        }
        // With a chat id, the answer ends only once the server accepts the stop. If the stream
        // also sends canceled, the second finishAnswer call does nothing.
        lifecycleScope.launch {
            RxHttp.postForm(AiService.STOP_CHAT)
                .add("conversation_id", conversationId)
                .add("request_id", chatId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        finishAnswer(answer, STATUS_STOPPED)
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun rateAnswer(answer: AiAnswer, option: Int, position: Int) {
        // An answer without a chat id cannot be rated, and the tap is ignored.
        val chatId = answer.chatId ?: return
        // 0：还熟悉/有用 1：不熟悉/没用
        val value = if (option == 1) 0 else 1
        lifecycleScope.launch {
            RxHttp.postForm(AiService.RATING_AI_RESPONSE)
                .add("conversation_id", conversationId)
                .add("sid", chatId)
                .add("familiar", value)
                .add("useful", value)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        // The option is stored only after the server accepts it, so the icons show
                        // the saved rating.
                        answer.resultOption = option
                        binding.rvConversation.bindingAdapter.notifyItemChanged(position)
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun createConversation(then: ((String) -> Unit)? = null) {
        // The running answer ends before the request, even if the request then fails.
        answering?.let { finishAnswer(it, STATUS_STOPPED) }
        lifecycleScope.launch {
            RxHttp.postForm(AiService.CREATE_CONVERSATION)
                .toAwait<HttpResult<AiConversation, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        // On failure the old conversation id and list stay as they were, and the
                        // waiting question is not sent.
                        conversationId = it.content.conversationId
                        binding.rvConversation.models = mutableListOf()
                        binding.stateLayout.showEmpty()
                        then?.invoke(it.content.conversationId)
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /** 打开一个会话：取回它的问答记录 */
    private fun getChatRecord(id: String) {
        // As in createConversation, any running answer ends first.
        answering?.let { finishAnswer(it, STATUS_STOPPED) }
        lifecycleScope.launch {
            RxHttp.get(AiService.GET_CHAT_RECORD)
                .add("conversation_id", id)
                .add("length", 50)
                .toAwait<HttpResult<List<AiChatRecord>, Any?>>()
                .awaitResult()
                .onSuccess {
                    if (it.isOk) {
                        // The current conversation changes only when its record has loaded.
                        conversationId = id
                        val list = it.content.map { record ->
                            if (record.type == "question") {
                                /**
                                 * Loaded questions always get 0 for the deep-thinking flag,
                                 * whatever was used when they were asked.
                                 */
                                AiQuestion(record.id, record.content_type, record.content, 0, record.created_at)
                            } else {
                                // Every record that is not a question becomes a finished answer,
                                // so its copy and rating menu shows.
                                AiAnswer(record.chat_id, STATUS_DONE, record.content, record.answerStatus)
                            }
                        }
                        binding.rvConversation.models = list.toMutableList()
                        if (list.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
                        scrollToBottom()
                    } else {
                        showMessage(it.msg)
                    }
                }.onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    private fun notifyAnswer(answer: AiAnswer) {
        // This finds the row by equality. It returns -1 when the list is null or the answer is no
        // longer in it, for example after a conversation switch, and then nothing is redrawn.
        val index = binding.rvConversation.models?.indexOf(answer) ?: -1
        if (index >= 0) binding.rvConversation.bindingAdapter.notifyItemChanged(index)
    }

    private fun showAnswering(answering: Boolean) {
        // The parameter shadows the field answering here.
        binding.ivSend.isGone = answering
        binding.ivStop.isVisible = answering
    }

    private fun scrollToBottom() {
        val count = binding.rvConversation.bindingAdapter.itemCount
        // There is no scroll on an empty list, where count - 1 would be -1.
        if (count > 0) binding.rvConversation.scrollToPosition(count - 1)
    }

    override fun onDestroy() {
        // The stream is closed so that no events arrive after the screen is gone. Requests in
        // lifecycleScope are cancelled with the lifecycle.
        serverSentEvent?.close()
        super.onDestroy()
    }

    companion object {
        /**
         * The answer statuses, which bindAnswer maps to the animation, the menu and the tips.
         */
        private const val STATUS_ANSWERING = 0
        private const val STATUS_DONE = 1
        private const val STATUS_STOPPED = 2
        private const val STATUS_FAILED = 3
    }
}
