/*
 * Runs a one-to-one chat screen between the current user and one other user (targetId), opened
 * through ARouter with autowired arguments. History comes from an HTTP endpoint page by page.
 * convertMessage turns each row into a Message whose msgType is a layout id, and the BRV adapter
 * uses that id both as the view type and to pick a bind method. The list uses reverseLayout, so
 * model index 0 is the newest message at the bottom of the screen: older pages are appended to the
 * end of the models, while live messages and the quick-help card are inserted at index 0. Sending,
 * read reports and live events all go through WebSocketService and the MessageListener callbacks.
 * Image uploads run in two steps over HTTP before the resulting URL is sent over the socket.
 */
package com.dalrolix.app.ui.message

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrolix.app.app.RouterPath
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.ctetin.expandabletextviewlibrary.model.UUIDUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.effective.android.panel.PanelSwitchHelper
import com.flyjingfish.openimagelib.OpenImage
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.permission.PermissionLists
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.base.BaseActivity
import com.dalrolix.app.databinding.ActivityChatBinding
import com.dalrolix.app.databinding.ItemChatEmojisBinding
import com.dalrolix.app.databinding.ItemChatEmojisIndicatorBinding
import com.dalrolix.app.databinding.ItemChatMessageCouponBinding
import com.dalrolix.app.databinding.ItemChatMessageFileBinding
import com.dalrolix.app.databinding.ItemChatMessageImageBinding
import com.dalrolix.app.databinding.ItemChatMessageOrderBinding
import com.dalrolix.app.databinding.ItemChatMessageProductBinding
import com.dalrolix.app.databinding.ItemChatMessageQuickHelpBinding
import com.dalrolix.app.databinding.ItemChatMessageRevokeBinding
import com.dalrolix.app.databinding.ItemChatMessageTextBinding
import com.dalrolix.app.databinding.ItemChatMessageUnknownBinding
import com.dalrolix.app.databinding.ItemChatMessageVideoBinding
import com.dalrolix.app.databinding.ItemChatQuickHelpCellBinding
import com.dalrolix.app.event.NeedConnectSocketEvent
import com.dalrolix.app.event.RefreshConversationListEvent
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.getErrorMsg
import com.dalrolix.app.http.res.Emoticon
import com.dalrolix.app.http.res.EmoticonPackage
import com.dalrolix.app.http.res.FileUploadParam
import com.dalrolix.app.http.res.MessageTemp
import com.dalrolix.app.http.res.PageResult
import com.dalrolix.app.http.res.SocketReceiveMessage
import com.dalrolix.app.model.Message
import com.dalrolix.app.model.attachment.CouponMessageAttachment
import com.dalrolix.app.model.attachment.FileMessageAttachment
import com.dalrolix.app.model.attachment.OrderMessageAttachment
import com.dalrolix.app.model.attachment.ProductMessageAttachment
import com.dalrolix.app.model.attachment.VideoMessageAttachment
import com.dalrolix.app.service.MessageListener
import com.dalrolix.app.service.WebSocketService
import com.dalrolix.app.utils.PictureSelectorHelper
import com.dalrolix.app.utils.ViewAnimatorUtils
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

@Route(path = RouterPath.CHAT)
@SuppressLint("NonConstantResourceId", "CheckResult")
class ChatActivity : BaseActivity<ActivityChatBinding>(), View.OnClickListener, MessageListener {
    /**
     * Quick-help strings from the server, split into pages of at most 8 by chunked(8).
     * quickHelpMessageIndex chooses the page shown in the card, and refreshQuickHelpMessage cycles
     * through the pages.
     */
    private val quickHelpMessageList = ArrayList<List<String>>()
    private var quickHelpMessageIndex = 0
    /**
     * Becomes true only after a quick-help response with content. Until then, parseMessage
     * requests quick help again after every page load.
     */
    private var loadQuickHelpMessage = false
    /**
     * True when the server returned more than 8 strings, meaning more than one page. For example,
     * 17 strings give pages of 8, 8 and 1, so the card's refresh row is shown.
     */
    private var isShowRefresh = false
    /**
     * Built once, in initSoftPanel. It is null before the first onStart, and the list's touch
     * listener tolerates that through a safe call.
     */
    private var panelSwitchHelper: PanelSwitchHelper? = null

    /**
     * The other party's user id. It is sent as a query parameter, used as the socket destination,
     * and compared against incoming socket events. Any send or read report is skipped when it is
     * null.
     */
    @Autowired
    @JvmField
    var targetId: String? = null

    @Autowired
    @JvmField
    var nickName: String? = null

    /**
     * Avatar URL given to every message not sent by the current user: history rows, live messages
     * and the quick-help card.
     */
    @Autowired
    @JvmField
    var customServiceHead: String? = null

    /**
     * The product bar appears only when both productId and saleId are non-empty (see
     * checkProductInfo). Only productId is sent by sendProductMessage.
     */
    @Autowired
    @JvmField
    var productId: String? = null

    @Autowired
    @JvmField
    var saleId: String? = null

    @Autowired
    @JvmField
    var productName: String? = null

    @Autowired
    @JvmField
    var productCover: String? = null

    /**
     * Not autowired, so it must be assigned from outside. While it is null, listener registration,
     * sending and read reports are all skipped through safe calls.
     */
    @JvmField
    var webSocketService: WebSocketService? = null

    /**
     * page starts at 1 and grows through pull-to-refresh; a failed load steps it back. It is reset
     * to 1 on first load and on reconnect.
     */
    private var page = 1
    /**
     * Pixels between the bottom of the item at the first visible position (plus its bottom margin)
     * and the list's bottom edge. The panel helper subtracts this from its scroll distance.
     */
    private var unfilledHeight = 0

    override fun getViewBinding() = ActivityChatBinding.inflate(layoutInflater)

    /**
     * Both initialisers guard against running twice, so calling them on every onStart creates the
     * panel helper and the result launcher only once.
     */
    override fun onStart() {
        super.onStart()
        initSoftPanel()
        initSelectImageLauncher()
    }

    /**
     * 初始化软键盘与面板切换
     */
    private fun initSoftPanel() {
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(this)
                .addEditTextFocusChangeListener {
                    // Focusing the input scrolls to position 0, the newest message, so the latest
                    // message stays in view once the keyboard opens.
                    onFocusChange { _, hasFocus ->
                        if (hasFocus) {
                            scrollToBottom()
                        }
                    }
                }
                .addPanelChangeListener {
                    // When an emoji or function panel opens, focus is taken from the input, so the
                    // field no longer holds focus while a panel replaces the keyboard.
                    onPanel {
                        binding.etContent.clearFocus()
                    }
                }
                .addViewClickListener {
                    // Runs before the helper handles a click on its trigger views, so the newest
                    // message is in view as the panel opens.
                    onClickBefore {
                        scrollToBottom()
                    }
                }
                .addContentScrollMeasurer {
                    // Example: default distance 800 px and unfilledHeight 680 px gives a scroll of
                    // 120 px, so a short conversation is not pushed above the top of the screen.
                    getScrollDistance { defaultDistance ->
                        defaultDistance - unfilledHeight
                    }
                    // The refresh layout that wraps the message list is the view the helper
                    // scrolls.
                    getScrollViewId { R.id.refresh_layout }
                }.build()
        }
    }

    private var selectImageLauncher: ActivityResultLauncher<Intent>? = null
    private fun initSelectImageLauncher() {
        // Later onStart calls return here, so only one launcher is ever registered.
        if (selectImageLauncher != null) return
        selectImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled picker or a result without data is ignored.
                if (it.resultCode == RESULT_OK && it.data != null) {
                    // API 33 and later use the typed getParcelableArrayListExtra, and older
                    // versions use the untyped form. The "result" key must match what the picker
                    // activity writes.
                    val medias = if (Build.VERSION.SDK_INT >= 33) {
                        it.data?.getParcelableArrayListExtra(
                            "result",
                            LocalMedia::class.java
                        )
                    } else {
                        it.data?.getParcelableArrayListExtra<LocalMedia>("result")
                    }
                    // Only the first item is uploaded, which matches the maxSelect of 1 set in
                    // selectImage.
                    if (!medias.isNullOrEmpty()) {
                        uploadImage(medias[0])
                    }
                }
            }
    }

    /**
     * The message listener is registered before the first history request, so socket events that
     * arrive while page 1 is loading still reach this screen.
     */
    override fun initViews() {
        binding.titleBar.setTitle(nickName)
        checkProductInfo()
        val llAlbum =
            binding.panelFunctionBoard.findViewById<LinearLayout>(R.id.ll_album)!!
        val llPhoto = binding.panelFunctionBoard.findViewById<LinearLayout>(R.id.ll_photo)!!
        // Every listed view goes to onClick. A second tap inside the library's debounce window is
        // dropped, so a double tap cannot send twice.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.clSocketStatus,
                binding.tvSendLink,
                binding.tvSend,
                binding.ivClose,
                llAlbum,
                llPhoto,
                binding.llCommentCustomerService
            ), this
        )
        webSocketService?.registerMessageListener(this)
        // The reconnect banner is shown only when a service exists and reports it is not
        // connected. With no service the banner stays hidden.
        if (webSocketService?.isConnected() == false) {
            binding.clSocketStatus.isVisible = true
        }
        initMessageList()
        initEmoji()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_socket_status -> {
                // 重新连接socket
                EventBus.getDefault().post(NeedConnectSocketEvent())
            }

            R.id.tv_send_link -> {
                // 发送商品链接
                sendProductMessage()
            }

            R.id.tv_send -> {
                // 发送文本消息
                sendTextMessage()
            }

            R.id.ll_album -> {
                // 选择图片
                selectImage()
            }

            R.id.ll_photo -> {
                // 拍照发送
                requestTakePicturePermission()
            }

            R.id.iv_close -> {
                // This only hides the product bar. It shows again only if checkProductInfo runs
                // again.
                binding.llProductInfo.isVisible = false
            }

            R.id.ll_comment_customer_service -> {
                // The server is asked first, and the comment popup opens only when it answers OK.
                checkCustomerServiceCanComment()
            }
        }
    }

    /**
     * 检查商品信息
     */
    private fun checkProductInfo() {
        // The bar is hidden if either id is null or empty. Having only one of them is not enough.
        if (productId.isNullOrEmpty() || saleId.isNullOrEmpty()) {
            binding.llProductInfo.isGone = true
        } else {
            binding.llProductInfo.isVisible = true
            binding.tvProductName.text = productName
            binding.ivProductCover.setImageURI(productCover)
        }
    }

    /**
     * 初始化消息列表
     */
    private fun initMessageList() {
        // reverseLayout puts model index 0 at the bottom, so models are held newest first.
        // stackFromEnd decides which edge a short list sits against, and that gap is what
        // unfilledHeight measures.
        binding.rvMsg.linear(reverseLayout = true, stackFromEnd = true).setup {
            // The view type is the layout id stored in msgType. convertMessage,
            // createQuickHelpMessage and onMessageRevoke set it, and the onBind switch below uses
            // it to pick a bind method.
            addType<Message> { msgType }
            onClick(
                R.id.iv_image_left,
                R.id.iv_image_right,
                R.id.cl_content_left,
                R.id.cl_content_right,
                R.id.tv_refresh
            ) {
                val message = getModel<Message>()
                // One click handler serves several ids, and the row's layout decides what happens.
                // For example, the image and video views of a media row both open the shared
                // preview.
                when (itemViewType) {
                    R.layout.item_chat_message_image, R.layout.item_chat_message_video -> {
                        // 预览图片或视频
                        previewImageOrVideo(modelPosition)
                    }

                    R.layout.item_chat_message_file -> {
                        // 预览文件
                        val fileAtt =
                            GsonUtils.fromJson(message.msgContent, FileMessageAttachment::class.java)
                        // If the attachment JSON cannot be parsed into a FileMessageAttachment,
                        // the click does nothing. Otherwise the preview screen gets a null id and
                        // the file's URL.
                        if (fileAtt != null) {
                            ARouter.getInstance().build("/function/preview_invoice")
                                .withString("id", null).withString("pdfUrl", fileAtt.file_url)
                                .navigation(this@ChatActivity)
                        }
                    }

                    R.layout.item_chat_message_product -> {
                        // 跳转商品详情
                        val productAtt = GsonUtils.fromJson(
                            message.msgContent,
                            ProductMessageAttachment::class.java
                        )
                        // Opens the product detail screen with the sale_id taken from the
                        // message's attachment JSON.
                        if (productAtt != null) {
                            ARouter.getInstance().build("/product/product_detail")
                                .withString("saleId", productAtt.sale_id)
                                .navigation(this@ChatActivity)
                        }
                    }

                    R.layout.item_chat_message_quick_help -> {
                        // The page index advances and the row is re-bound, and the refresh icon
                        // spins. The local binding here is the row's binding, not the activity's.
                        refreshQuickHelpMessage(getModel<Message>(), modelPosition)
                        val binding = getBinding<ItemChatMessageQuickHelpBinding>()
                        ViewAnimatorUtils.rotateView360(binding.ivRefreshIcon)
                    }
                }
            }
            // Long-pressing a text bubble offers a single copy action. The popup builder was
            // stored in the bubble's tag by bindTextMessage, and watchView lets the attach list
            // appear at the touch point.
            onLongClick(R.id.tv_content_left, R.id.tv_content_right) {
                val binding = getBinding<ItemChatMessageTextBinding>()
                val message = getModel<Message>()
                val popup = (if (message.isSelf) binding.tvContentRight else binding.tvContentLeft).tag
                // If the tag does not hold a builder, for example because the row was never bound
                // as text, the long press shows nothing.
                if (popup != null && popup is XPopup.Builder) {
                    popup
                        .isLightStatusBar(true)
                        .hasShadowBg(false)
                        .asAttachList(arrayOf("复制"), null) { position, _ ->
                            if (position == 0) {
                                ClipboardUtils.copyText(message.msgContent)
                                showMessage("已复制到粘贴板")
                            }
                        }
                        .show()
                }
            }
            // The nested quick-help adapter is set up once per created view holder. Each bind then
            // only swaps its models, so recycled rows do not build the adapter again.
            onCreate {
                when (itemViewType) {
                    R.layout.item_chat_message_quick_help -> {
                        val binding = getBinding<ItemChatMessageQuickHelpBinding>()
                        binding.rvHelpItem.linear().setup {
                            addType<String>(R.layout.item_chat_quick_help_cell)
                            // Tapping a suggestion sends it to targetId as a help message over the
                            // socket. Nothing is inserted into the list locally.
                            onClick(R.id.tv_message) {
                                val message = getModel<String>()
                                targetId?.let {
                                    webSocketService?.sendHelpMessage(it, message)
                                }
                            }
                            onBind {
                                val cellBinding = getBinding<ItemChatQuickHelpCellBinding>()
                                cellBinding.tvMessage.text = getModel<String>()
                            }
                        }
                    }
                }
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_chat_message_unknown -> {
                        val binding = getBinding<ItemChatMessageUnknownBinding>()
                        bindUnknownMessage(binding, getModel<Message>())
                    }

                    R.layout.item_chat_message_revoke -> {
                        val binding = getBinding<ItemChatMessageRevokeBinding>()
                        bindRevokeMessage(binding, getModel<Message>())
                    }

                    R.layout.item_chat_message_text -> {
                        val binding = getBinding<ItemChatMessageTextBinding>()
                        bindTextMessage(binding, getModel<Message>())
                    }

                    R.layout.item_chat_message_image -> {
                        val binding = getBinding<ItemChatMessageImageBinding>()
                        bindImageMessage(binding, getModel<Message>())
                    }

                    R.layout.item_chat_message_video -> {
                        val binding = getBinding<ItemChatMessageVideoBinding>()
                        bindVideoMessage(binding, getModel<Message>())
                    }

                    R.layout.item_chat_message_file -> {
                        val binding = getBinding<ItemChatMessageFileBinding>()
                        bindFileMessage(binding, getModel<Message>())
                    }

                    R.layout.item_chat_message_product -> {
                        val binding = getBinding<ItemChatMessageProductBinding>()
                        bindProductMessage(binding, getModel<Message>())
                    }

                    R.layout.item_chat_message_coupon -> {
                        val binding = getBinding<ItemChatMessageCouponBinding>()
                        bindCouponMessage(binding, getModel<Message>())
                    }

                    R.layout.item_chat_message_order -> {
                        val binding = getBinding<ItemChatMessageOrderBinding>()
                        bindOrderMessage(binding, getModel<Message>())
                    }

                    R.layout.item_chat_message_quick_help -> {
                        val binding = getBinding<ItemChatMessageQuickHelpBinding>()
                        bindQuickHelpMessage(binding, getModel<Message>())
                    }
                }
            }
        }
        // Every touch except a cancel calls the panel helper's back hook. Returning false lets the
        // list still scroll and handle item clicks.
        binding.rvMsg.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_CANCEL) {
                panelSwitchHelper?.hookSystemBackByPanelSwitcher()
            }
            false
        }
        // 记录列表中未被消息填满的高度，用于面板弹出时计算滚动距离
        binding.rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // RecyclerView also calls onScrolled after a layout pass, so unfilledHeight is kept
            // current when items are added without the user scrolling.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns -1 for an empty list, and then
                    // unfilledHeight keeps its previous value.
                    if (firstVisibleItemPosition > -1) {
                        val firstChild = layoutManager.findViewByPosition(firstVisibleItemPosition)
                        if (firstChild != null) {
                            // Example: list height 1600, child bottom 900 and bottom margin 20
                            // give an unfilledHeight of 680. A full screen gives about 0.
                            unfilledHeight = binding.rvMsg.height - firstChild.bottom -
                                    ((firstChild.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                        }
                    }
                }
            }
        })
        binding.refreshLayout.onRefresh {
            // The page number goes up before the request. getMessageList steps it back if the
            // request fails, so the next pull asks for the same page again.
            page++
            getMessageList()
        }
        // The first load always starts at page 1, which parseMessage treats as a full replacement
        // of the list.
        page = 1
        getMessageList()
    }

    private fun scrollToBottom() {
        // Position 0 is the newest message, which reverseLayout draws at the bottom.
        binding.rvMsg.scrollToPosition(0)
    }

    private fun checkCustomerServiceCanComment() {
        lifecycleScope.launch {
            // Asks the server whether this customer-service id can be reviewed. An error message
            // in the response and a transport failure are both shown to the user.
            RxHttp.get("v2/api/jim/message/csReview")
                .addQuery("csId", targetId)
                .toAwait<HttpResult<Any?, Any?>>()
                .awaitResult {
                    if (it.isOk) {
                        showCommentCustomerService()
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * If targetId is null, no popup opens. Drag is off and the keyboard stays closed until the
     * user taps the input.
     */
    private fun showCommentCustomerService() {
        targetId?.let {
            XPopup.Builder(this)
                .enableDrag(false)
                .autoFocusEditText(false).autoOpenSoftInput(false)
                .asCustom(CommentCustomerServicePopup(this, it))
                .show()
        }
    }

    /**
     * 预览图片或视频
     * @param position 当前消息的位置
     */
    private fun previewImageOrVideo(position: Int) {
        // 列表中的所有消息
        val messages = binding.rvMsg.models?.map { it as Message }
        OpenImage.with(this)
            .setClickRecyclerView(binding.rvMsg) { data, _ ->
                if (data is Message) {
                    // Your own messages are on the right, so their image id is the right-side one.
                    // The same holds for video thumbnails.
                    if (data.msgType == R.layout.item_chat_message_image) {
                        if (data.isSelf) {
                            R.id.iv_image_right
                        } else {
                            R.id.iv_image_left
                        }
                    } else if (data.msgType == R.layout.item_chat_message_video) {
                        if (data.isSelf) {
                            R.id.iv_video_thumb_right
                        } else {
                            R.id.iv_video_thumb_left
                        }
                    } else {
                        0
                    }
                } else {
                    0
                }
            } //点击图片的View的id的监听
            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
            .setImageUrlList(messages)
            .setClickPosition(position)
            .setShowDownload()
            .show()
    }

    /**
     * Like every bind method below, both sides are set explicitly on each bind. Recycled holders
     * may have shown a message from the other sender before, so setting only one side would leave
     * stale views visible.
     */
    private fun bindUnknownMessage(
        binding: ItemChatMessageUnknownBinding,
        model: Message
    ) {
        binding.tvMessageTime.text = TimeUtils.millis2String(model.createTime)
        if (model.isSelf) {
            binding.ivHeadLeft.isGone = true
            binding.clContentLeft.isGone = true
            binding.ivHeadRight.isVisible = true
            binding.clContentRight.isVisible = true
            binding.ivHeadRight.setImageURI(model.headImgUrl)
            binding.tvReadStatus.isVisible = true
            // Only your own messages show a read label, using one colour when read and another
            // when unread. The opposite branch hides the label.
            binding.tvReadStatus.text = if (model.isRead) "已读" else "未读"
            binding.tvReadStatus.setTextColor(
                ColorUtils.getColor(
                    if (model.isRead) R.color.ccccccc else R.color.c00A5E3
                )
            )
        } else {
            binding.ivHeadLeft.isVisible = true
            binding.clContentLeft.isVisible = true
            binding.ivHeadRight.isGone = true
            binding.clContentRight.isGone = true
            binding.tvReadStatus.isGone = true
            binding.ivHeadLeft.setImageURI(model.headImgUrl)
        }
    }

    private fun bindRevokeMessage(
        binding: ItemChatMessageRevokeBinding,
        model: Message
    ) {
        // A revoked row shows only a notice, and its wording depends on whether you or the other
        // party withdrew the message.
        if (model.isSelf) {
            binding.tvRevokeMessage.text = "您撤回了一条消息"
        } else {
            binding.tvRevokeMessage.text = "对方撤回了一条消息"
        }
    }

    private fun bindTextMessage(
        binding: ItemChatMessageTextBinding,
        model: Message
    ) {
        binding.tvMessageTime.text = TimeUtils.millis2String(model.createTime)
        if (model.isSelf) {
            binding.ivHeadLeft.isGone = true
            binding.tvContentLeft.isGone = true
            binding.ivHeadRight.isVisible = true
            binding.tvContentRight.isVisible = true
            binding.tvReadStatus.isVisible = true
            binding.ivHeadRight.setImageURI(model.headImgUrl)
            binding.tvReadStatus.text = if (model.isRead) "已读" else "未读"
            binding.tvReadStatus.setTextColor(
                if (model.isRead) {
                    ColorUtils.getColor(R.color.ccccccc)
                } else {
                    ColorUtils.getColor(R.color.c00A5E3)
                }
            )
            binding.tvContentRight.text = model.msgContent
            // A new builder is stored in the tag on every bind, so the long-press handler always
            // anchors to the view currently showing this message.
            val popup = XPopup.Builder(this).watchView(binding.tvContentRight)
            binding.tvContentRight.tag = popup
        } else {
            binding.ivHeadLeft.isVisible = true
            binding.tvContentLeft.isVisible = true
            binding.ivHeadRight.isGone = true
            binding.tvContentRight.isGone = true
            binding.tvReadStatus.isGone = true
            binding.ivHeadLeft.setImageURI(model.headImgUrl)
            binding.tvContentLeft.text = model.msgContent
            val popup = XPopup.Builder(this).watchView(binding.tvContentLeft)
            binding.tvContentLeft.tag = popup
        }
    }

    /**
     * For image rows, msgContent is the image URL itself, and the view size is read from that URL
     * before the image loads, so the row does not jump in height.
     */
    private fun bindImageMessage(
        binding: ItemChatMessageImageBinding,
        model: Message
    ) {
        binding.tvMessageTime.text = TimeUtils.millis2String(model.createTime)
        if (model.isSelf) {
            binding.ivHeadLeft.isGone = true
            binding.ivImageLeft.isGone = true
            binding.ivHeadRight.isVisible = true
            binding.ivImageRight.isVisible = true
            binding.tvReadStatus.isVisible = true
            binding.ivHeadRight.setImageURI(model.headImgUrl)
            binding.tvReadStatus.text = if (model.isRead) "已读" else "未读"
            binding.tvReadStatus.setTextColor(
                if (model.isRead) {
                    ColorUtils.getColor(R.color.ccccccc)
                } else {
                    ColorUtils.getColor(R.color.c00A5E3)
                }
            )
            val layoutParams = binding.ivImageRight.layoutParams
            calcImageSizeFromUrl(layoutParams, model.msgContent)
            binding.ivImageRight.setImageURI(model.msgContent)
        } else {
            binding.ivHeadLeft.isVisible = true
            binding.ivImageLeft.isVisible = true
            binding.ivHeadRight.isGone = true
            binding.ivImageRight.isGone = true
            binding.tvReadStatus.isGone = true
            binding.ivHeadLeft.setImageURI(model.headImgUrl)
            val layoutParams = binding.ivImageLeft.layoutParams
            calcImageSizeFromUrl(layoutParams, model.msgContent)
            binding.ivImageLeft.setImageURI(model.msgContent)
        }
    }

    /**
     * For video rows, msgContent is a JSON VideoMessageAttachment. The bubble is sized from the
     * thumbnail's width and height, and video_times is in seconds.
     */
    private fun bindVideoMessage(
        binding: ItemChatMessageVideoBinding,
        model: Message
    ) {
        binding.tvMessageTime.text = TimeUtils.millis2String(model.createTime)
        if (model.isSelf) {
            binding.ivHeadLeft.isGone = true
            binding.clContentLeft.isGone = true
            binding.ivHeadRight.isVisible = true
            binding.clContentRight.isVisible = true
            binding.tvReadStatus.isVisible = true
            binding.ivHeadRight.setImageURI(model.headImgUrl)
            binding.tvReadStatus.text = if (model.isRead) "已读" else "未读"
            binding.tvReadStatus.setTextColor(
                if (model.isRead) {
                    ColorUtils.getColor(R.color.ccccccc)
                } else {
                    ColorUtils.getColor(R.color.c00A5E3)
                }
            )
            val attachment =
                GsonUtils.fromJson<VideoMessageAttachment>(
                    model.msgContent,
                    VideoMessageAttachment::class.java
                )
            if (attachment != null) {
                val layoutParams = binding.clContentRight.layoutParams
                resetViewSize(layoutParams, attachment.video_pic_width, attachment.video_pic_height)
                binding.ivVideoThumbRight.setImageURI(attachment.video_pic_url)
                // Seconds are turned into milliseconds for the formatter, which shows up to 4
                // units. For example, 75 becomes 75000 ms and is shown as one minute fifteen
                // seconds in the library's wording.
                binding.tvVideoDurationRight.text =
                    ConvertUtils.millis2FitTimeSpan(attachment.video_times * 1000, 4)
            }
        } else {
            binding.ivHeadLeft.isVisible = true
            binding.clContentLeft.isVisible = true
            binding.ivHeadRight.isGone = true
            binding.clContentRight.isGone = true
            binding.tvReadStatus.isGone = true
            binding.ivHeadLeft.setImageURI(model.headImgUrl)
            val attachment =
                GsonUtils.fromJson<VideoMessageAttachment>(
                    model.msgContent,
                    VideoMessageAttachment::class.java
                )
            if (attachment != null) {
                val layoutParams = binding.clContentLeft.layoutParams
                resetViewSize(layoutParams, attachment.video_pic_width, attachment.video_pic_height)
                binding.ivVideoThumbLeft.setImageURI(attachment.video_pic_url)
                binding.tvVideoDurationLeft.text =
                    ConvertUtils.millis2FitTimeSpan(attachment.video_times * 1000, 4)
            }
        }
    }

    /**
     * 从图片地址中解析宽高并设置控件尺寸
     */
    private fun calcImageSizeFromUrl(layoutParams: ViewGroup.LayoutParams, url: String) {
        // Takes the first "_w<digits>_h<digits>" in the URL. For example, ".../a_w600_h800.jpg"
        // gives 600 and 800, a rate of 0.75, and a view of 303 × 405 px.
        val matcher = Pattern.compile("_w(\\d+)_h(\\d+)").matcher(url)
        if (matcher.find()) {
            val widthStr: String? = matcher.group(1)
            val heightStr: String? = matcher.group(2)
            if (widthStr != null && heightStr != null) {
                resetViewSize(layoutParams, widthStr.toInt(), heightStr.toInt())
            }
        } else {
            // 地址中没有尺寸时使用默认尺寸
            resetViewSize(layoutParams, 0, 0)
        }
    }

    /**
     * 按图片宽高比设置控件尺寸（px）
     */
    private fun resetViewSize(
        layoutParams: ViewGroup.LayoutParams,
        imageWidth: Int,
        imageHeight: Int
    ) {
        // Only a 0 × 0 size gives the 60 dp square. One zero on its own falls into the ratio
        // branches, because the rate is computed as a float.
        if (imageWidth == 0 && imageHeight == 0) {
            layoutParams.width = SizeUtils.dp2px(60f)
            layoutParams.height = SizeUtils.dp2px(60f)
        } else {
            // If width is 0 and height is not, the rate is 0 and the row is 204 × 510. If height
            // is 0 and width is not, the rate is Infinity and the row is 510 × 204.
            val rate = imageWidth.toFloat() / imageHeight
            val viewWidth: Int
            val viewHeight: Int
            when {
                // Very tall images are clamped to a fixed 204 × 510 px box.
                rate < 0.4 -> {
                    viewWidth = 204
                    viewHeight = 510
                }

                rate >= 0.4 && rate <= 0.5 -> {
                    viewWidth = 204
                    // Fixed width, derived height. For example, rate 0.45 gives 204 × 453, and
                    // rate 0.5 gives 204 × 408.
                    viewHeight = (204 / rate).toInt()
                }

                rate > 0.5 && rate < 1.0 -> {
                    // Fixed height 405. For example, rate 0.75 gives 303 × 405.
                    viewWidth = (405 * rate).toInt()
                    viewHeight = 405
                }

                rate >= 1.0 && rate < 2.0 -> {
                    viewWidth = 405
                    // Fixed width 405. For example, rate 1.0 gives 405 × 405, and rate 1.5 gives
                    // 405 × 270.
                    viewHeight = (405 / rate).toInt()
                }

                rate >= 2.0 && rate < 2.5 -> {
                    // Fixed height 204. For example, rate 2.2 gives 448 × 204 (204 × 2.2 = 448.8,
                    // truncated by toInt).
                    viewWidth = (204 * rate).toInt()
                    viewHeight = 204
                }

                rate >= 2.5 -> {
                    // Very wide images are clamped to a fixed 510 × 204 px box.
                    viewWidth = 510
                    viewHeight = 204
                }

                else -> {
                    viewWidth = 204
                    viewHeight = 510
                }
            }
            // Sizes are raw pixels, unlike the 60 dp default. The caller then loads the image into
            // the resized view.
            layoutParams.width = viewWidth
            layoutParams.height = viewHeight
        }
    }

    private fun bindFileMessage(
        binding: ItemChatMessageFileBinding,
        model: Message
    ) {
        binding.tvMessageTime.text = TimeUtils.millis2String(model.createTime)
        if (model.isSelf) {
            binding.ivHeadLeft.isGone = true
            binding.clContentLeft.isGone = true
            binding.ivHeadRight.isVisible = true
            binding.clContentRight.isVisible = true
            binding.tvReadStatus.isVisible = true
            binding.ivHeadRight.setImageURI(model.headImgUrl)
            binding.tvReadStatus.text = if (model.isRead) "已读" else "未读"
            binding.tvReadStatus.setTextColor(
                if (model.isRead) {
                    ColorUtils.getColor(R.color.ccccccc)
                } else {
                    ColorUtils.getColor(R.color.c00A5E3)
                }
            )
            // Unlike the other attachment binds, this one reads the attachment without a null
            // check. The size is formatted by ConvertUtils with a fitting unit and shown in
            // brackets after the name.
            val attachment = GsonUtils.fromJson(model.msgContent, FileMessageAttachment::class.java)
            val fileSize = ConvertUtils.byte2FitMemorySize(attachment.file_size)
            binding.tvFileNameRight.text = "${attachment.file_name}(${fileSize})"
        } else {
            binding.ivHeadLeft.isVisible = true
            binding.clContentLeft.isVisible = true
            binding.ivHeadRight.isGone = true
            binding.clContentRight.isGone = true
            binding.tvReadStatus.isGone = true
            binding.ivHeadLeft.setImageURI(model.headImgUrl)
            val attachment = GsonUtils.fromJson(model.msgContent, FileMessageAttachment::class.java)
            val fileSize = ConvertUtils.byte2FitMemorySize(attachment.file_size)
            binding.tvFileNameLeft.text = "${attachment.file_name}(${fileSize})"
        }
    }

    private fun bindProductMessage(
        binding: ItemChatMessageProductBinding,
        model: Message
    ) {
        binding.tvMessageTime.text = TimeUtils.millis2String(model.createTime)
        if (model.isSelf) {
            binding.ivHeadLeft.isGone = true
            binding.clContentLeft.isGone = true
            binding.ivHeadRight.isVisible = true
            binding.clContentRight.isVisible = true
            binding.tvReadStatus.isVisible = true
            binding.ivHeadRight.setImageURI(model.headImgUrl)
            binding.tvReadStatus.text = if (model.isRead) "已读" else "未读"
            binding.tvReadStatus.setTextColor(
                if (model.isRead) {
                    ColorUtils.getColor(R.color.ccccccc)
                } else {
                    ColorUtils.getColor(R.color.c00A5E3)
                }
            )
            // The cover image and name come from the product attachment JSON that convertMessage
            // stored unchanged from msg_text.
            val attachment =
                GsonUtils.fromJson(model.msgContent, ProductMessageAttachment::class.java)
            binding.ivCoverRight.setImageURI(attachment.product_pic)
            binding.tvProductNameRight.text = attachment.product_name
        } else {
            binding.ivHeadLeft.isVisible = true
            binding.clContentLeft.isVisible = true
            binding.ivHeadRight.isGone = true
            binding.clContentRight.isGone = true
            binding.tvReadStatus.isGone = true
            binding.ivHeadLeft.setImageURI(model.headImgUrl)
            val attachment =
                GsonUtils.fromJson(model.msgContent, ProductMessageAttachment::class.java)
            binding.ivCoverLeft.setImageURI(attachment.product_pic)
            binding.tvProductNameLeft.text = attachment.product_name
        }
    }

    private fun bindCouponMessage(
        binding: ItemChatMessageCouponBinding,
        model: Message
    ) {
        binding.tvMessageTime.text = TimeUtils.millis2String(model.createTime)
        if (model.isSelf) {
            binding.ivHeadLeft.isGone = true
            binding.clContentLeft.isGone = true
            binding.ivHeadRight.isVisible = true
            binding.clContentRight.isVisible = true
            binding.tvReadStatus.isVisible = true
            binding.ivHeadRight.setImageURI(model.headImgUrl)
            binding.tvReadStatus.text = if (model.isRead) "已读" else "未读"
            binding.tvReadStatus.setTextColor(
                if (model.isRead) {
                    ColorUtils.getColor(R.color.ccccccc)
                } else {
                    ColorUtils.getColor(R.color.c00A5E3)
                }
            )
            val attachment = GsonUtils.fromJson(model.msgContent, CouponMessageAttachment::class.java)
            if (attachment != null) {
                binding.tvCouponMoneyRight.text = attachment.money
                // The rule code chooses the gradient colours and the restriction line. 1040 hides
                // the line, 1041 shows it with sort_name, and 1042 shows it with brand_name and
                // three colours. Any other code gives an empty colour array and leaves the line's
                // visibility as it was.
                val color = when (attachment.voucher_rule_type_code) {
                    1040 -> {
                        binding.tvRuleNameRight.isGone = true
                        intArrayOf(
                            ColorUtils.getColor(R.color.c00E3AE),
                            ColorUtils.getColor(R.color.c9BE15D)
                        )
                    }

                    1041 -> {
                        binding.tvRuleNameRight.isVisible = true
                        binding.tvRuleNameRight.text = "仅限${attachment.sort_name}可用"
                        intArrayOf(
                            ColorUtils.getColor(R.color.cFF5C5C),
                            ColorUtils.getColor(R.color.cFF7461)
                        )
                    }

                    1042 -> {
                        binding.tvRuleNameRight.isVisible = true
                        binding.tvRuleNameRight.text = "仅限${attachment.brand_name}可用"
                        intArrayOf(
                            ColorUtils.getColor(R.color.cFDE184),
                            ColorUtils.getColor(R.color.cF7BC77),
                            ColorUtils.getColor(R.color.cF19269)
                        )
                    }

                    else -> {
                        intArrayOf()
                    }
                }
                // The chosen colours are drawn as a bottom-start to top-end gradient behind the
                // amount.
                binding.flCouponMoneyRight.shapeDrawableBuilder
                    .setSolidGradientColors(color)
                    .setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_START_TO_TOP_END)
                    .intoBackground()
                binding.tvLimitMoneyRight.text = "满${attachment.full_money}可用"
                binding.tvCouponNameRight.text = attachment.voucher_rule_type_name
                binding.tvCouponCodeRight.text = "券编号：${attachment.voucher_code}"
                // begin_time and expire_time are epoch milliseconds, shown as yyyy.MM.dd.
                val startTime = TimeUtils.millis2String(attachment.begin_time, "yyyy.MM.dd")
                val endTime = TimeUtils.millis2String(attachment.expire_time, "yyyy.MM.dd")
                binding.tvExpirationDateRight.text = "有效期：${startTime}至${endTime}"
            }
        } else {
            binding.ivHeadLeft.isVisible = true
            binding.clContentLeft.isVisible = true
            binding.ivHeadRight.isGone = true
            binding.clContentRight.isGone = true
            binding.tvReadStatus.isGone = true
            binding.ivHeadLeft.setImageURI(model.headImgUrl)
            val attachment = GsonUtils.fromJson(model.msgContent, CouponMessageAttachment::class.java)
            if (attachment != null) {
                binding.tvCouponMoneyLeft.text = attachment.money
                // Same rule-code mapping as the right-hand branch, applied to the left-side views.
                val color = when (attachment.voucher_rule_type_code) {
                    1040 -> {
                        binding.tvRuleNameLeft.isGone = true
                        intArrayOf(
                            ColorUtils.getColor(R.color.c00E3AE),
                            ColorUtils.getColor(R.color.c9BE15D)
                        )
                    }

                    1041 -> {
                        binding.tvRuleNameLeft.isVisible = true
                        binding.tvRuleNameLeft.text = "仅限${attachment.sort_name}可用"
                        intArrayOf(
                            ColorUtils.getColor(R.color.cFF5C5C),
                            ColorUtils.getColor(R.color.cFF7461)
                        )
                    }

                    1042 -> {
                        binding.tvRuleNameLeft.isVisible = true
                        binding.tvRuleNameLeft.text = "仅限${attachment.brand_name}可用"
                        intArrayOf(
                            ColorUtils.getColor(R.color.cFDE184),
                            ColorUtils.getColor(R.color.cF7BC77),
                            ColorUtils.getColor(R.color.cF19269)
                        )
                    }

                    else -> {
                        intArrayOf()
                    }
                }
                binding.flCouponMoneyLeft.shapeDrawableBuilder
                    .setSolidGradientColors(color)
                    .setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_START_TO_TOP_END)
                    .intoBackground()
                binding.tvLimitMoneyLeft.text = "满${attachment.full_money}可用"
                binding.tvCouponNameLeft.text = attachment.voucher_rule_type_name
                binding.tvCouponCodeLeft.text = "券编号：${attachment.voucher_code}"
                val startTime = TimeUtils.millis2String(attachment.begin_time, "yyyy.MM.dd")
                val endTime = TimeUtils.millis2String(attachment.expire_time, "yyyy.MM.dd")
                binding.tvExpirationDateLeft.text = "有效期：${startTime}至${endTime}"
            }
        }
    }

    /**
     * Order rows show the product, quantity, total and delivery details taken from the attachment.
     */
    private fun bindOrderMessage(
        binding: ItemChatMessageOrderBinding,
        model: Message
    ) {
        binding.tvMessageTime.text = TimeUtils.millis2String(model.createTime)
        if (model.isSelf) {
            binding.ivHeadLeft.isGone = true
            binding.llContentLeft.isGone = true
            binding.ivHeadRight.isVisible = true
            binding.llContentRight.isVisible = true
            binding.tvReadStatus.isVisible = true
            binding.ivHeadRight.setImageURI(model.headImgUrl)
            binding.tvReadStatus.text = if (model.isRead) "已读" else "未读"
            binding.tvReadStatus.setTextColor(
                if (model.isRead) {
                    ColorUtils.getColor(R.color.ccccccc)
                } else {
                    ColorUtils.getColor(R.color.c00A5E3)
                }
            )
            val attachment = GsonUtils.fromJson(model.msgContent, OrderMessageAttachment::class.java)
            if (attachment != null) {
                binding.ivProductCoverRight.setImageURI(attachment.product_img_url)
                binding.tvProductNameRight.text = attachment.sale_name
                binding.tvOrderMoneyRight.text = "共${attachment.product_num}件,合计￥${attachment.settle_amount}"
                binding.tvCustomNameRight.text = "姓名：${attachment.receive_name}"
                binding.tvCustomPhoneRight.text = "电话：${attachment.receive_phone}"
                binding.tvReceiverAddressRight.text = "地址：${attachment.receive_addr}"
                // An order remark that is null or empty is shown as a placeholder instead of a
                // blank.
                binding.tvOrderRemarkRight.text =
                    "备注：${if (attachment.order_remark.isNullOrEmpty()) "无" else attachment.order_remark}"
            }
        } else {
            binding.ivHeadLeft.isVisible = true
            binding.llContentLeft.isVisible = true
            binding.ivHeadRight.isGone = true
            binding.llContentRight.isGone = true
            binding.tvReadStatus.isGone = true
            binding.ivHeadLeft.setImageURI(model.headImgUrl)
            val attachment = GsonUtils.fromJson(model.msgContent, OrderMessageAttachment::class.java)
            if (attachment != null) {
                binding.ivProductCoverLeft.setImageURI(attachment.product_img_url)
                binding.tvProductNameLeft.text = attachment.sale_name
                binding.tvOrderMoneyLeft.text = "共${attachment.product_num}件,合计￥${attachment.settle_amount}"
                binding.tvCustomNameLeft.text = "姓名：${attachment.receive_name}"
                binding.tvCustomPhoneLeft.text = "电话：${attachment.receive_phone}"
                binding.tvReceiverAddressLeft.text = "地址：${attachment.receive_addr}"
                binding.tvOrderRemarkLeft.text =
                    "备注：${if (attachment.order_remark.isNullOrEmpty()) "无" else attachment.order_remark}"
            }
        }
    }

    /**
     * The quick-help card is always drawn on the left as the other party's message. Its msgContent
     * is a JSON array holding one page of suggestions.
     */
    private fun bindQuickHelpMessage(
        binding: ItemChatMessageQuickHelpBinding,
        model: Message
    ) {
        binding.tvMessageTime.text = TimeUtils.millis2String(model.createTime)
        binding.ivHeadLeft.isVisible = true
        binding.ivHeadLeft.setImageURI(model.headImgUrl)
        // The content is one chunk written by createQuickHelpMessage or refreshQuickHelpMessage,
        // so it holds at most 8 strings.
        val cellList = GsonUtils.fromJson<MutableList<String>>(model.msgContent, object : TypeToken<MutableList<String>>() {}.type)
        binding.rvHelpItem.models = cellList
        // The refresh row is shown only when more than one page exists (see isShowRefresh).
        binding.llRefresh.isVisible = isShowRefresh
    }

    /**
     * 初始化表情列表
     */
    private fun initEmoji() {
        val rvIndicator = binding.panelEmojis.findViewById<RecyclerView>(R.id.rv_indicator)!!
        val rvEmojis = binding.panelEmojis.findViewById<RecyclerView>(R.id.rv_emojis)!!
        rvIndicator.linear(RecyclerView.HORIZONTAL).setup {
            addType<EmoticonPackage>(R.layout.item_chat_emojis_indicator)
            onClick(R.id.tv_indicator) {
                // Selection is single: every package flag is cleared, the tapped one is set, and a
                // full redraw updates the bold and selected state of all tabs.
                models?.forEach {
                    if (it is EmoticonPackage) {
                        it.isSelect = false
                    }
                }
                val embo = getModel<EmoticonPackage>()
                embo.isSelect = true
                notifyDataSetChanged()
                // The grid is swapped to the tapped package's emoticons.
                rvEmojis.models = embo.emoInfoList
            }
            onBind {
                val embo = getModel<EmoticonPackage>()
                val binding = getBinding<ItemChatEmojisIndicatorBinding>()
                binding.root.text = embo.theme_name
                binding.root.isSelected = embo.isSelect
                binding.root.typeface = Typeface.create(
                    Typeface.DEFAULT, if (embo.isSelect) {
                        Typeface.BOLD
                    } else {
                        Typeface.NORMAL
                    }
                )
            }
        }
        rvEmojis.grid(8).setup {
            addType<Emoticon>(R.layout.item_chat_emojis)
            onClick(R.id.ll_emojis) {
                // Tapping an emoticon sends its image URL right away as an image message.
                sendEmojisMessage(getModel<Emoticon>())
            }
            onBind {
                val embo = getModel<Emoticon>()
                val binding = getBinding<ItemChatEmojisBinding>()
                binding.ivEmojis.setImageURI(embo.imgUrl)
                binding.tvEmojisName.text = embo.mean
            }
        }
        getEmoticon()
    }

    /**
     * The listener is removed before super.onDestroy so the service stops calling into this
     * finished screen. The posted event asks the conversation list to refresh.
     */
    override fun onDestroy() {
        webSocketService?.unregisterMessageListener(this)
        EventBus.getDefault().post(RefreshConversationListEvent())
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }

    /**
     * 获取消息列表
     */
    private fun getMessageList() {
        lifecycleScope.launch {
            // platform_source is fixed in the URL. targetUserId and the current page are added as
            // query parameters.
            RxHttp.get("v2/api/jim/message/listMsg?platform_source=10002")
                .addQuery("targetUserId", targetId)
                .addQuery("page", page)
                .toAwait<HttpResult<PageResult<MessageTemp>, Any?>>()
                .awaitResult {
                    if (it.isOk) {
                        parseMessage(it.content)
                    } else {
                        // Example: a failure while loading page 3 sets page back to 2, so the next
                        // pull asks for page 3 again. Page 1 never goes below 1.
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

    /**
     * 解析分页消息并刷新列表
     */
    private fun parseMessage(result: PageResult<MessageTemp>) {
        val messageList = ArrayList<Message>()
        result.rows.forEach {
            val tempUtil = convertMessage(it)
            messageList.add(tempUtil)
        }
        if (page == 1) {
            // An empty page 1 shows the empty state and does not report messages as read.
            if (messageList.isEmpty()) {
                binding.refreshLayout.showEmpty()
            } else {
                binding.refreshLayout.showContent()
                // The read report is sent only when page 1 has messages, telling the server that
                // everything from targetId has been seen.
                readAllMessage()
                binding.rvMsg.models = messageList
                scrollToBottom()
            }
        } else {
            binding.refreshLayout.showContent()
            binding.rvMsg.addModels(messageList)
        }
        // Quick help is fetched after each history load until one fetch returns content. Waiting
        // for the history first lets the card go at index 0, below the loaded messages.
        if (!loadQuickHelpMessage) {
            getQuickHelpMessage()
        }
    }

    /**
     * 将接口消息转换为列表消息
     */
    private fun convertMessage(temp: MessageTemp): Message {
        val message = Message()
        message.id = temp.id
        message.recordId = temp.record_id
        message.createTime = temp.msg_ctime
        message.fromUser = temp.from_id
        message.fromNickname = temp.from_name
        message.targetUser = temp.target_id
        message.targetNickname = temp.target_name
        // Any value other than 1 counts as read. For example, unread = 0 gives isRead = true.
        message.isRead = temp.unread != 1
        // Matching the current user id means the message is your own, drawn on the right with your
        // avatar. Any other sender gets customServiceHead.
        if (temp.from_id == UserManager.instance.userId) {
            message.isSelf = true
            message.headImgUrl = UserManager.instance.userInfo?.icon_url
        } else {
            message.isSelf = false
            message.headImgUrl = customServiceHead
        }
        when (temp.msg_type) {
            "file" -> {
                // 文件
                message.msgType = R.layout.item_chat_message_file
                // File records carry their fields flat, so they are packed into JSON here, the
                // same shape bindFileMessage and the click handler parse.
                val fileAttachment = FileMessageAttachment()
                fileAttachment.file_name = temp.file_name
                fileAttachment.file_size = temp.file_size
                fileAttachment.file_url = temp.url
                message.msgContent = GsonUtils.toJson(fileAttachment)
            }

            "coupon" -> {
                // 优惠券
                message.msgType = R.layout.item_chat_message_coupon
                message.msgContent = temp.msg_text
            }

            "image" -> {
                // 图片
                message.msgType = R.layout.item_chat_message_image
                // Image rows keep the bare URL, which calcImageSizeFromUrl and the preview rely
                // on.
                message.msgContent = temp.url
            }

            "text", "help" -> {
                // 文本消息 / 快捷帮助
                message.msgType = R.layout.item_chat_message_text
                // Both text and help records use the plain text layout, so a sent quick-help
                // suggestion appears as ordinary text in the history.
                message.msgContent = temp.msg_text
            }

            "video" -> {
                // 视频
                message.msgType = R.layout.item_chat_message_video
                message.msgContent = temp.msg_text
            }

            "prodUrl" -> {
                // 商品
                message.msgType = R.layout.item_chat_message_product
                message.msgContent = temp.msg_text
            }

            "order" -> {
                // 订单消息
                message.msgType = R.layout.item_chat_message_order
                message.msgContent = temp.msg_text
            }

            else -> {
                // Unrecognised types get the fallback layout, and msgContent is left unset.
                message.msgType = R.layout.item_chat_message_unknown
            }
        }
        return message
    }

    /**
     * 标记所有信息为已读
     */
    private fun readAllMessage() {
        // Runs only when both targetId and a service are present.
        targetId?.let {
            webSocketService?.reportReadMessage(it)
        }
    }

    /**
     * 发送文本消息
     */
    private fun sendTextMessage() {
        val text = binding.etContent.text
        // The check only catches empty text, so text made of spaces is still sent.
        if (text.isNullOrEmpty()) {
            showMessage("消息内容不能为空")
        } else {
            targetId?.let {
                webSocketService?.sendTextMessage(it, text.toString())
            }
            // The input is cleared after the send call. A row for your own message appears only
            // when onMessageCallback delivers it.
            binding.etContent.text?.clear()
        }
    }

    /**
     * 发送表情消息
     */
    private fun sendEmojisMessage(emojis: Emoticon) {
        targetId?.let {
            // Emoticons are sent as ordinary image messages that carry the emoticon's image URL.
            webSocketService?.sendImageMessage(it, emojis.imgUrl)
        }
    }

    /**
     * 发送商品消息
     */
    private fun sendProductMessage() {
        // Both targetId and productId are required. The product bar is hidden after a send call so
        // the link is not offered again.
        targetId?.let { targetId ->
            productId?.let {
                webSocketService?.sendProductMessage(targetId, it)
                binding.llProductInfo.isVisible = false
            }
        }
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        val postcard = ARouter.getInstance().build("/common/media_partial_access")
        // Completing the postcard resolves its destination class, so a plain Intent can be started
        // through the result launcher instead of through ARouter navigation.
        LogisticsCenter.completion(postcard)
        val intent = Intent(this, postcard.destination)
        // The picker allows one item, which matches the launcher callback uploading only
        // medias[0].
        intent.putExtra("maxSelect", 1)
        selectImageLauncher?.launch(intent)
    }

    /**
     * 检查 & 申请拍照权限
     */
    private fun requestTakePicturePermission() {
        // The same explanation text is shown when asking for the camera permission and again if it
        // is denied.
        val tip = "${AppUtils.getAppName()}将使用您设备的相机权限以拍摄照片"
        requestPermission(listOf(PermissionLists.getCameraPermission()), tip) { _, denied ->
            if (denied.isEmpty()) {
                takePicture()
            } else {
                permissionDenied(tip)
            }
        }
    }

    /**
     * 拍照
     */
    @SuppressLint("CheckResult")
    private fun takePicture() {
        // Opens the camera for a single photo. The shared compress and sandbox engines run before
        // the result comes back, and the first result is uploaded.
        PictureSelector.create(this)
            .openCamera(
                SelectMimeType.ofImage()
            )
            .setCompressEngine(PictureSelectorHelper.compressFileEngine)
            .setSandboxFileEngine(PictureSelectorHelper.sandboxFileEngine)
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        uploadImage(result[0])
                    }
                }

                // Cancelling the camera does nothing.
                override fun onCancel() {}
            })
    }

    /**
     * 获取上传参数
     */
    private suspend fun getUploadParams(): FileUploadParam {
        // getOrThrow throws when the request fails, and uploadImage's catch turns that into a
        // message.
        return RxHttp.get("v2/api/common/upload/address")
            .toAwait<HttpResult<FileUploadParam, Any?>>()
            .awaitResult()
            .getOrThrow()
            .content
    }

    /**
     * 上传图片
     */
    private suspend fun uploadFile(param: FileUploadParam, localMedia: LocalMedia) =
        RxHttp.postForm(param.fileUploadUrl)
            .setMultiForm()
            .addHeader("authorization", param.token)
            .addQuery("urlContainWH", true)
            .addQuery("isThumb", false)
            .addPart(
                this, "image",
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android Q on, the media path is parsed directly as a URI. Older
                    // versions turn the file path into a URI first.
                    localMedia.path.toUri()
                } else {
                    UriUtils.file2Uri(FileUtils.getFileByPath(localMedia.path))
                }
            )
            .toAwait<HttpResult<LinkedTreeMap<String, LinkedTreeMap<String, String>>, Any?>>()
            .awaitResult()
            .getOrThrow()

    /**
     * 上传图片
     */
    private fun uploadImage(localMedia: LocalMedia) {
        // The two steps run one after the other, with the loading dialog shown throughout. Each
        // path, whether success, server error or exception, hides the dialog before showing
        // anything else.
        lifecycleScope.launch {
            showLoading()
            try {
                val uploadParam = getUploadParams()
                val response = uploadFile(uploadParam, localMedia)
                hideLoading()
                if (response.isOk) {
                    if (response.content.isNotEmpty()) {
                        // The response maps the part name to a map of fields, so "image" and then
                        // "fileUrl" give the uploaded image's address.
                        val data = response.content["image"]
                        val fileUrl = data?.get("fileUrl")
                        if (fileUrl != null) {
                            // The uploaded URL goes out as an image message, the same call used
                            // for emoticons.
                            webSocketService?.sendImageMessage(targetId!!, fileUrl)
                        }
                    }
                } else {
                    showMessage(response.msg)
                }
            } catch (e: Exception) {
                hideLoading()
                showMessage(e.getErrorMsg())
            }
        }
    }

    /**
     * 获取快捷帮助列表
     */
    private fun getQuickHelpMessage() {
        // The version appears both in the URL and as a query parameter, and targetId is sent with
        // it.
        lifecycleScope.launch {
            RxHttp.get("v2/api/jim/message/getQuickHelp?version=V2.0")
                .addQuery("version", "V2.0")
                .addQuery("targetId", targetId)
                .toAwait<HttpResult<MutableList<String>, Any>>()
                .awaitResult {
                    if (it.isOk) {
                        if (it.content.isNotEmpty()) {
                            // Each successful fetch replaces the pages. For example, 20 strings
                            // become pages of 8, 8 and 4.
                            quickHelpMessageList.clear()
                            quickHelpMessageList.addAll(it.content.chunked(8))
                            isShowRefresh = it.content.size > 8
                            loadQuickHelpMessage = true
                            val tipMessage = createQuickHelpMessage()
                            // With messages present, the card goes to index 0, the bottom of the
                            // screen. With an empty list, the empty state is replaced by the card
                            // alone.
                            if (binding.rvMsg.models?.isNotEmpty() == true) {
                                binding.rvMsg.addModels(listOf(tipMessage), true, 0)
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvMsg.models = listOf(tipMessage)
                            }
                            scrollToBottom()
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    /**
     * 创建快捷帮助卡片消息
     */
    private fun createQuickHelpMessage(): Message {
        val item = Message()
        item.id = UUIDUtils.getUuid()
        item.recordId = UUIDUtils.getUuid()
        item.createTime = TimeUtils.getNowMills()
        item.msgType = R.layout.item_chat_message_quick_help
        item.fromUser = targetId
        item.fromNickname = nickName
        item.targetUser = UserManager.instance.userId
        item.targetNickname = UserManager.instance.userInfo?.nickname
        item.headImgUrl = customServiceHead
        item.isRead = false
        item.isSelf = false
        // The card holds only the current page, stored as JSON for bindQuickHelpMessage to parse.
        item.msgContent = GsonUtils.toJson(quickHelpMessageList[quickHelpMessageIndex])
        return item
    }

    /**
     * 换一批提示消息
     */
    private fun refreshQuickHelpMessage(message: Message, position: Int) {
        // Wraps around. For example, with 3 pages the index moves 0 → 1 → 2 → 0.
        quickHelpMessageIndex++
        if (quickHelpMessageIndex == quickHelpMessageList.size) {
            quickHelpMessageIndex = 0
        }
        // The model is changed in place and only that position is re-bound, so the rest of the
        // list is untouched.
        message.msgContent = GsonUtils.toJson(quickHelpMessageList[quickHelpMessageIndex])
        binding.rvMsg.bindingAdapter.notifyItemChanged(position)
    }

    /**
     * 获取表情列表
     */
    private fun getEmoticon() {
        lifecycleScope.launch {
            RxHttp.get("v2/api/jim/message/emojis")
                .toAwait<HttpResult<MutableList<EmoticonPackage>, Any>>()
                .awaitResult {
                    if (it.isOk) {
                        if (it.content.isNotEmpty()) {
                            // The first package starts selected, so its tab is bold and its
                            // emoticons fill the grid.
                            it.content[0].isSelect = true
                            val rvIndicator =
                                binding.panelEmojis.findViewById<RecyclerView>(R.id.rv_indicator)!!
                            rvIndicator.models = it.content
                            // If the first package has no emoticons, the grid is left as it was.
                            if (it.content[0].emoInfoList.isNotEmpty()) {
                                val rvEmojis =
                                    binding.panelEmojis.findViewById<RecyclerView>(R.id.rv_emojis)!!
                                rvEmojis.models = it.content[0].emoInfoList
                            }
                        }
                    } else {
                        showMessage(it.msg)
                    }
                }
                .onFailure {
                    showMessage(it.getErrorMsg())
                }
        }
    }

    override fun onSocketConnected() {
        // Socket callbacks post view changes to the view so they run on the UI thread. A reconnect
        // reloads page 1, which replaces the list with fresh history.
        binding.clSocketStatus.post {
            binding.clSocketStatus.isGone = true
        }
        page = 1
        getMessageList()
    }

    override fun onSocketDisconnected() {
        // The banner comes back and stays until onSocketConnected hides it again or the user taps
        // it to post a reconnect event.
        binding.clSocketStatus.post {
            binding.clSocketStatus.isVisible = true
        }
    }

    override fun onReceiveMessage(message: Message) {
        // Only messages from targetId to the current user belong to this chat. Messages from other
        // conversations are ignored.
        if (message.fromUser == targetId && message.targetUser == UserManager.instance.userId) {
            binding.rvMsg.post {
                message.headImgUrl = customServiceHead
                // Inserted at index 0, the newest position, followed by a scroll to it. Because
                // the screen is open, the message is reported as read right away.
                binding.rvMsg.addModels(listOf(message), true, 0)
                scrollToBottom()
                readAllMessage()
            }
        }
    }

    override fun onMessageCallback(message: Message) {
        // Your own sent messages to this target come back through this callback. This is where
        // sent text, images, emoticons and products get their rows.
        if (message.fromUser == UserManager.instance.userId && message.targetUser == targetId) {
            binding.rvMsg.post {
                message.headImgUrl = UserManager.instance.userInfo?.icon_url
                binding.rvMsg.addModels(listOf(message), true, 0)
                scrollToBottom()
            }
        }
    }

    override fun onReceiveCommand(socketReceiveMessage: SocketReceiveMessage) {
        // A "readed" command from targetId to the current user means the other side has read
        // everything.
        if (socketReceiveMessage.target_id == UserManager.instance.userId &&
            socketReceiveMessage.from_id == targetId &&
            socketReceiveMessage.message == "readed"
        ) {
            // Every message you sent is marked read, then a full redraw updates all the read
            // labels.
            binding.rvMsg.models?.forEach {
                if (it is Message && it.fromUser == UserManager.instance.userId) {
                    it.isRead = true
                }
            }
            binding.rvMsg.post {
                binding.rvMsg.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onMessageRevoke(socketReceiveMessage: SocketReceiveMessage) {
        // The revoked message is found by recordId. If it is not among the loaded models, nothing
        // changes.
        val message = binding.rvMsg.models?.firstOrNull {
            it is Message && it.recordId == socketReceiveMessage.record_id
        } as? Message

        message?.let {
            // The view type is read from msgType, so re-binding this position swaps the row to the
            // revoke layout.
            it.msgType = R.layout.item_chat_message_revoke
            val index = binding.rvMsg.models?.indexOf(it)
            if (index != null) {
                binding.rvMsg.post {
                    binding.rvMsg.bindingAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
