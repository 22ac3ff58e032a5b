/*
 * This provider, found through ARouter, keeps one OkHttps websocket for chat and fans its events
 * out to registered MessageListener objects. connectWebSocket opens the socket with signed URL
 * parameters and a heartbeat. Each incoming text frame is parsed as JSON, dispatched by
 * action_type, and delivered to every listener through the main-thread handler set as the callback
 * executor. Outgoing send methods build a request object, serialize it with Gson and send it only
 * while status() is 1. connectWebSocket must run first, or every send and read report does
 * nothing. A close started by disconnectSocket with code 1001 does not notify listeners.
 */
package com.dalrolix.app.service

import android.content.Context

import cn.zhxu.okhttps.HTTP
import cn.zhxu.okhttps.WebSocket

import com.alibaba.android.arouter.facade.template.IProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dalrolix.app.R
import com.dalrolix.app.app.UserManager
import com.dalrolix.app.http.res.IMConnectAttr
import com.dalrolix.app.http.res.SocketReceiveMessage
import com.dalrolix.app.model.Message
import com.dalrolix.app.model.attachment.FileMessageAttachment
import com.dalrolix.app.model.websocket.RMessageHelp
import com.dalrolix.app.model.websocket.RMessageImage
import com.dalrolix.app.model.websocket.RMessageProduct
import com.dalrolix.app.model.websocket.RMessageRead
import com.dalrolix.app.model.websocket.RMessageText

import java.util.concurrent.CopyOnWriteArraySet
import com.dalrolix.app.app.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = RouterPath.MESSAGE_SOCKET_SERVICE)
class WebSocketService : IProvider {

    override fun init(context: Context) {

    }

    /**
     * websocket
     */
    private var webSocket: WebSocket? = null

    /**
     * The copy-on-write set ignores duplicate registrations. It iterates over a snapshot, so a
     * listener may register or unregister during a dispatch without a
     * ConcurrentModificationException.
     */
    private val messageListeners = CopyOnWriteArraySet<MessageListener>()

    /**
     * socket是否连接
     */
    fun isConnected() = webSocket != null && webSocket?.status() == 1

    /**
     * 连接socket
     */
    fun connectWebSocket(attr: IMConnectAttr) {
        // Each call builds a new client and overwrites webSocket, so later status checks and sends
        // use the newest connection.
        webSocket = HTTP.builder()
            .callbackExecutor { runnable -> ThreadUtils.getMainHandler().post(runnable) }
            .build()
            // the system property "chat.socket" points it elsewhere (tests: at this machine)
            .webSocket(System.getProperty("chat.socket", "wss://chat.shop.example/service/ws/cli"))
            .heatbeat(15, 0)
            .pingSupplier { "0" }//每15秒发送一次心跳包
            .addUrlPara("sid", attr.sid) //设置参数
            .addUrlPara("timestamp", attr.timestamp) //设置参数
            .addUrlPara("sign", attr.sign) //设置参数
            .addUrlPara("platform_source", 10002) //设置参数
            .setOnOpen { ws, res ->
                //连接OK炒鸡
                LogUtils.e(res)
                // Every listener learns of the open connection here, after the server has accepted
                // the signed sid, timestamp and sign parameters.
                messageListeners.forEach {
                    it.onSocketConnected()
                }
            }
            .setOnMessage { ws, msg ->
                //收到消息
                handleSocketMessage(msg)

            }
            .setOnClosed { ws, res ->
                //连接关闭
                if (res.code != 1001) {
                    // 非主动登出(1001)的关闭，通知监听者连接断开
                    messageListeners.forEach {
                        it.onSocketDisconnected()
                    }
                }
            }
            .setOnException { ws, err -> //连接异常
                LogUtils.e(err)
            }
            .listen()
    }

    fun disconnectSocket() {
        // Code 1001 is the value that setOnClosed checks for, so a logout close does not trigger
        // onSocketDisconnected. Before any connect, webSocket is null and the call does nothing.
        webSocket?.close(1001, "logout")
    }

    /**
     * websocket消息处理
     * 普通消息、撤回消息、命令消息、回执消息
     */
    private fun handleSocketMessage(data: WebSocket.Message) {
        LogUtils.e(data.toString())
        // Binary frames are skipped. Only text frames are parsed as chat JSON.
        if (data.isText) {
            // If Gson returns null, the safe call on the next line skips all dispatch.
            val socketReceiveMessage =
                GsonUtils.fromJson<SocketReceiveMessage>(data.toString(), SocketReceiveMessage::class.java)
            socketReceiveMessage?.apply {
                // Any action_type outside these four values is dropped silently.
                when (socketReceiveMessage.action_type) {
                    "normal" -> receiveMessage(this)
                    "revoke" -> receiveRevoke(this)
                    "command" -> receiveCommand(this)
                    "callback" -> receiveCallback(this)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 收到的socket消息, 形成我们自己的消息实体
     */
    private fun receiveMessage(socketReceiveMessage: SocketReceiveMessage) {
        val message = assembleMessage(socketReceiveMessage)
        messageListeners.forEach { it.onReceiveMessage(message) }
    }

    /**
     * 回执消息
     */
    private fun receiveCallback(socketReceiveMessage: SocketReceiveMessage) {
        // A receipt is built with the same mapping as a normal message but reaches listeners
        // through onMessageCallback instead of onReceiveMessage.
        val message = assembleMessage(socketReceiveMessage)
        messageListeners.forEach { it.onMessageCallback(message) }
    }

    /**
     * This maps the wire fields onto a Message. Both id and recordId take record_id, read always
     * starts false, and msgType stores a layout resource id chosen by msg_type. For example,
     * msg_type "image" selects item_chat_message_image and takes its content from media_url rather
     * than message. An unrecognized type gets the unknown layout and leaves msgContent unset.
     */
    private fun assembleMessage(socketReceiveMessage: SocketReceiveMessage): Message {
        val message = Message()
        message.id = socketReceiveMessage.record_id
        message.recordId = socketReceiveMessage.record_id
        message.createTime = socketReceiveMessage.msg_ctime
        message.fromUser = socketReceiveMessage.from_id
        message.fromNickname = socketReceiveMessage.from_name
        message.targetUser = socketReceiveMessage.target_id
        message.targetNickname = socketReceiveMessage.target_name
        message.read = false
        // self becomes true when the sender is the logged-in user. This lets the UI tell the
        // user's own messages, echoed back, apart from incoming ones.
        message.self = UserManager.instance.userId == socketReceiveMessage.from_id
        message.headImgUrl = socketReceiveMessage.from_avatar
        when (socketReceiveMessage.msg_type) {
            "text" -> {
                message.msgType = R.layout.item_chat_message_text
                message.msgContent = socketReceiveMessage.message
            }

            "help" -> {
                // "help" messages reuse the plain text layout, so they display like ordinary text.
                message.msgType = R.layout.item_chat_message_text
                message.msgContent = socketReceiveMessage.message
            }

            "image" -> {
                message.msgType = R.layout.item_chat_message_image
                message.msgContent = socketReceiveMessage.media_url
            }

            "prodUrl" -> {
                message.msgType = R.layout.item_chat_message_product
                message.msgContent = socketReceiveMessage.message
            }
            "coupon" -> {
                message.msgType = R.layout.item_chat_message_coupon
                message.msgContent = socketReceiveMessage.message

            }
            "order" -> {
                message.msgType = R.layout.item_chat_message_order
                message.msgContent = socketReceiveMessage.message
            }

            "video" -> {
                message.msgType = R.layout.item_chat_message_video
                message.msgContent = socketReceiveMessage.message
            }

            "file" -> {
                message.msgType = R.layout.item_chat_message_file
                // A file needs three values, so name, URL and size are packed into one JSON string
                // in msgContent. A reader must parse it back into FileMessageAttachment.
                val fileMessageAttachment = FileMessageAttachment()
                fileMessageAttachment.file_name = socketReceiveMessage.file_name
                fileMessageAttachment.file_url = socketReceiveMessage.media_url
                fileMessageAttachment.file_size = socketReceiveMessage.file_size
                message.msgContent = GsonUtils.toJson(fileMessageAttachment)
            }

            else -> message.msgType = R.layout.item_chat_message_unknown
        }
        return message
    }

    /**
     * 普通命令
     */
    private fun receiveCommand(socketReceiveMessage: SocketReceiveMessage) {
        // Commands and revokes pass the raw SocketReceiveMessage to listeners without building a
        // Message.
        messageListeners.forEach { it.onReceiveCommand(socketReceiveMessage) }
    }

    /**
     * 处理消息撤回
     */
    private fun receiveRevoke(socketReceiveMessage: SocketReceiveMessage) {
        messageListeners.forEach { it.onMessageRevoke(socketReceiveMessage) }
    }

    /**
     * 注册消息监听
     */
    fun registerMessageListener(listener: MessageListener) {
        // Adding a listener that is already registered has no effect.
        messageListeners.add(listener)
    }

    /**
     * 取消消息监听
     */
    fun unregisterMessageListener(listener: MessageListener) {
        // Removing a listener that was never registered has no effect.
        messageListeners.remove(listener)
    }

    /**
     * 上报已读回执
     */
    fun reportReadMessage(targetId: String) {
        val readMessage = RMessageRead(UserManager.instance.userId, targetId)
        // This is the same open-status check as isConnected(). While the socket is not open, the
        // receipt is dropped, not queued.
        if (webSocket != null && webSocket!!.status() == 1) {
            val msg = GsonUtils.toJson(readMessage)
            // send reports success as a Boolean. Only a successful send is logged, and a failed
            // one gives no signal to the caller.
            if (webSocket?.send(msg) == true) LogUtils.e(msg)
        }
    }

    /**
     * 发送文本消息到服务器
     */
    fun sendTextMessage(targetId: String, text: String) {
        // The sender id comes from the current login. The caller supplies only the target and the
        // content.
        val fromId = UserManager.instance.userId
        val rMessageText = RMessageText()
        rMessageText.setFrom_id(fromId)
        rMessageText.setTarget_id(targetId)
        rMessageText.setMessage(text)
        // As with read receipts, a text sent while the socket is not open is discarded without
        // notice.
        if (webSocket != null && webSocket!!.status() == 1) {
            val msg = GsonUtils.toJson(rMessageText)
            if (webSocket?.send(msg) == true) LogUtils.e(msg)
        }
    }

    /**
     * 客服协助
     */
    fun sendHelpMessage(targetId: String, text: String) {
        val fromId = UserManager.instance.userId
        val assistMessage = RMessageHelp()
        assistMessage.setFrom_id(fromId)
        assistMessage.setTarget_id(targetId)
        assistMessage.setMessage(text)
        if (webSocket != null && webSocket!!.status() == 1) {
            val msg = GsonUtils.toJson(assistMessage)
            if (webSocket?.send(msg) == true) LogUtils.e(msg)
        }
    }

    /**
     * 发送图片消息
     */
    fun sendImageMessage(targetId: String, imageUrl: String) {
        val fromId = UserManager.instance.userId
        val imageMessage = RMessageImage()
        imageMessage.setFrom_id(fromId)
        imageMessage.setTarget_id(targetId)
        // An image is sent as a URL in media_url, not as bytes. The caller must have uploaded the
        // image already.
        imageMessage.setMedia_url(imageUrl)
        if (webSocket != null && webSocket!!.status() == 1) {
            val msg = GsonUtils.toJson(imageMessage)
            if (webSocket?.send(msg) == true) LogUtils.e(msg)
        }
    }


    fun sendProductMessage(targetId: String, productId: String) {
        val fromId = UserManager.instance.userId
        val productUrl = "https://m.shop.example/product/$productId.html"
        val productMessage = RMessageProduct()
        productMessage.setFrom_id(fromId)
        productMessage.setTarget_id(targetId)
        productMessage.setMessage(productUrl)
        if (webSocket != null && webSocket!!.status() == 1) {
            val msg = GsonUtils.toJson(productMessage)
            if (webSocket?.send(msg) == true) LogUtils.e(msg)
        }
    }

}
