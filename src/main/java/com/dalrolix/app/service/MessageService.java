/*
 * Bound Android service that keeps one chat WebSocket open for the logged-in user. loginIM fetches
 * signed connection parameters over HTTP, then connectWebSocket builds a task with a 15-second
 * heartbeat and opens the socket; the login callback hears success when the socket opens. Incoming
 * text frames are parsed into ReceiveMessageTemp, turned into a Message by handMessage and handed
 * to every registered callback. Closes with code 1000 (from logout, onDestroy or a lost network)
 * end the session quietly, while any other close, and a regained network, call reconnectWebSocket,
 * which reuses the stored task. The send methods serialize a payload to JSON and drop it without
 * notice unless the socket status is 1.
 */
package com.dalrolix.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.zhxu.okhttps.HTTP;
import cn.zhxu.okhttps.WHttpTask;
import cn.zhxu.okhttps.WebSocket;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonSyntaxException;
import com.dalrolix.app.app.UserManager;
import com.dalrolix.app.http.ErrorResponse;
import com.dalrolix.app.http.HttpExceptionHandle;
import com.dalrolix.app.http.HttpRetrofit;
import com.dalrolix.app.http.RxHelper;
import com.dalrolix.app.http.res.IMConnectAttr;
import com.dalrolix.app.http.res.ReceiveMessageTemp;
import com.dalrolix.app.model.Message;
import com.dalrolix.app.model.websocket.RMessageHelp;
import com.dalrolix.app.model.websocket.RMessageImage;
import com.dalrolix.app.model.websocket.RMessageProduct;
import com.dalrolix.app.model.websocket.RMessageRead;
import com.dalrolix.app.model.websocket.RMessageText;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public class MessageService extends Service {

    /**
     * Returned from onBind so that bound clients can reach this instance through getService.
     */
    private final MessageControl messageControl = new MessageControl();
    /**
     * A set, so adding the same callback twice keeps one entry; iteration in handMessage works on
     * a snapshot, so a callback that removes itself during dispatch does not disturb the loop.
     */
    private final CopyOnWriteArraySet<Callback<Message>> messageCallbackList = new CopyOnWriteArraySet<>();


    /**
     * Kept so reconnectWebSocket can listen again with the same URL and parameters; cleared by
     * logout, which stops later reconnects.
     */
    private WHttpTask httpTask;
    /**
     * Null before the first connect and after logout or onDestroy.
     */
    private WebSocket webSocket;

    public void addMessageCallback(Callback<Message> callback) {
        messageCallbackList.add(callback);
    }

    public void removeMessageCallback(Callback<Message> callback) {
        messageCallbackList.remove(callback);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messageControl;
    }

    @Override
    public void onCreate() {
        // Paired with the unregister call in onDestroy, so the listener lives exactly as long as
        // the service.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
    }

    @Override
    public void onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
        if (Objects.nonNull(webSocket)) {
            // Code 1000 is what the onClosed handler treats as a deliberate end, so this close
            // does not trigger a reconnect.
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    /**
     * 登录IM
     */
    public void loginIM(Callback<?> callback) {
        // onSuccess is not called here; it comes later from the socket's open handler. A non-ok
        // result reports the server's code and message, and a thrown error reports the errorType
        // and msg that HttpExceptionHandle builds.
        HttpRetrofit.getInstance().apiService.getConnectIMParameter()
                .compose(RxHelper.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        connectWebSocket(result.getAttrs(), callback);
                    } else {
                        callback.onFailed(result.getCode(), result.getMsg());
                    }
                }, e -> {
                    ErrorResponse errorResponse = HttpExceptionHandle.handleException(e);
                    callback.onFailed(errorResponse.errorType, errorResponse.msg);

                });
    }

    /**
     * 注销
     */
    public void logout() {
        // Clearing the task first makes reconnectWebSocket a no-op, so the network listener cannot
        // reopen the session after logout.
        httpTask = null;
        if (Objects.nonNull(webSocket)) {
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    /**
     * 连接IM
     */
    private void connectWebSocket(IMConnectAttr imConnectAttr, Callback<?> callback) {
        // Callbacks are posted to the main thread's handler, so every socket handler, including
        // message dispatch, runs on the UI thread. The sid, timestamp and sign from the login
        // response go into the URL query.
        httpTask = HTTP.builder()
                .callbackExecutor(runnable -> ThreadUtils.getMainHandler().post(runnable))
                .build()
                .webSocket("wss://chat.shop.example/service/ws/cli")
                .heatbeat(15, 0)
                .pingSupplier(() -> "0")
                .addUrlPara("sid", imConnectAttr.getSid())
                .addUrlPara("timestamp", imConnectAttr.getTimestamp())
                .addUrlPara("sign", imConnectAttr.getSign());

        // Runs on every open, including reconnects through the same task, so the callback from the
        // latest loginIM receives onSuccess(null) again each time.
        httpTask.setOnOpen((ws, response) -> {
                    callback.onSuccess(null);
                    LogUtils.e(response);
                })
                .setOnMessage((ws, text) -> {
                    if (text.isText()) {
                        try {
                            ReceiveMessageTemp message = GsonUtils.fromJson(text.toString(), ReceiveMessageTemp.class);
                            handMessage(message);
                        } catch (JsonSyntaxException e) {
                            // 非消息格式的文本直接忽略
                        }
                    }
                    // Every frame is logged, whether or not it was text or parsed.
                    LogUtils.e(text);
                })
                .setOnClosed((ws, cl) -> {
                    // Only code 1000 is taken as an intended close; any other code, such as a
                    // server-side drop, starts a reconnect.
                    if (cl.getCode() == 1000) {
                        LogUtils.e("User Logout....");
                    } else {
                        reconnectWebSocket();
                    }
                })
                .setOnException((ws, err) -> {
                    // Errors are only logged; reconnection here depends on the close handler or
                    // the network listener.
                    LogUtils.e(err.toString());
                });

        // A socket in status 2 (connecting) or status 1 (open) is closed and replaced by one from
        // the new task, so the new login callback is answered. Any other status opens a fresh socket.
        if (Objects.isNull(webSocket)) {
            webSocket = httpTask.listen();
        } else if (webSocket.status() == 2) {
            LogUtils.e("WebSocket is Connecting... Please wait...");
            webSocket.close(1000, null);
            webSocket = httpTask.listen();
        } else if (webSocket.status() != 1) {
            // Statuses other than 1 or 2 need no close, so only the reference is replaced.
            webSocket = httpTask.listen();
        } else {
            webSocket.close(1000, null);
            webSocket = httpTask.listen();
        }
    }

    /**
     * 重新连接
     */

    private void reconnectWebSocket() {
        // Does nothing after logout (no task), for a task that is not a WebSocket, or when the
        // task is already connected. It reuses the original sid, timestamp and sign.
        if (Objects.nonNull(httpTask) && httpTask.isWebsocket() && !httpTask.isConnected()) {
            webSocket = httpTask.listen();
        }
    }

    /**
     * 处理消息
     */
    private void handMessage(ReceiveMessageTemp message) {
        // Actions "normal" and "callback" copy the sender and target fields, and the message
        // counts as self when from_id equals the current user id. Type "text" or "help" maps to 80
        // with the text, "image" to 81 with the media URL, "file" to 82 with no content, and
        // "prodUrl" to 83 with the text. Action "command" sets only type 201. Any other action or
        // type leaves the Message at its defaults, and it is still dispatched.
        Message msg = new Message();
        if (StringUtils.equals(message.getAction_type(), "normal")
                || StringUtils.equals(message.getAction_type(), "callback")) {
            msg.setId(message.getId());
            msg.setCreateTime(message.getMsg_ctime());
            msg.setFromUser(message.getFrom_id());
            msg.setFromNickname(message.getFrom_name());
            msg.setTargetUser(message.getTarget_id());
            msg.setTargetNickname(message.getTarget_name());
            msg.setHeadImgUrl(message.getFrom_avatar());
            msg.setSelf(StringUtils.equals(UserManager.Companion.getInstance().getUserId(), message.getFrom_id()));
            if (StringUtils.equals(message.getMsg_type(), "text")
                    || StringUtils.equals(message.getMsg_type(), "help")) {
                msg.setMsgType(80);
                msg.setMsgContent(message.getMessage());
            } else if (StringUtils.equals(message.getMsg_type(), "image")) {
                msg.setMsgType(81);
                msg.setMsgContent(message.getMedia_url());
            } else if (StringUtils.equals(message.getMsg_type(), "file")) {
                msg.setMsgType(82);
            } else if (StringUtils.equals(message.getMsg_type(), "prodUrl")) {
                msg.setMsgType(83);
                msg.setMsgContent(message.getMessage());
            }
        } else if (StringUtils.equals(message.getAction_type(), "command")) {
            msg.setMsgType(201);
        }
        // Every registered callback receives the same Message instance.
        messageCallbackList.forEach(callback -> {
            callback.onSuccess(msg);
        });
    }

    /**
     * 读取所有
     *
     * @param targetId 接收方
     */
    public void readAllMessage(String targetId) {
        // Builds a read notice from the current user for targetId; it is sent only while the
        // socket is open and is dropped without error otherwise.
        String userId = UserManager.Companion.getInstance().getUserId();
        RMessageRead readInfo = new RMessageRead(userId, targetId);
        if (Objects.nonNull(webSocket) && webSocket.status() == 1) {
            webSocket.send(GsonUtils.toJson(readInfo));
            LogUtils.e(GsonUtils.toJson(readInfo));
        }
    }

    /**
     * 发送文本消息
     *
     * @param targetId 接收方ID
     * @param text     文本内容
     */
    public void sendTextMessage(String targetId, String text) {
        String userId = UserManager.Companion.getInstance().getUserId();
        RMessageText textInfo = new RMessageText();
        textInfo.setFrom_id(userId);
        textInfo.setTarget_id(targetId);
        textInfo.setMessage(text);
        // The message id is the current epoch time in milliseconds as a decimal string.
        textInfo.setMsg_id(String.valueOf(TimeUtils.getNowMills()));
        // When the socket is missing or not open, the message is discarded and the caller gets no
        // signal.
        if (Objects.nonNull(webSocket) && webSocket.status() == 1) {
            webSocket.send(GsonUtils.toJson(textInfo));
            LogUtils.e(GsonUtils.toJson(textInfo));
        }
    }

    /**
     * 发送图片
     *
     * @param targetId 接收方ID
     * @param url      文件地址
     */
    public void sendImageMessage(String targetId, String url) {
        // Same flow as sendTextMessage, except that the URL goes into media_url instead of the
        // message text.
        String userId = UserManager.Companion.getInstance().getUserId();
        RMessageImage imageInfo = new RMessageImage();
        imageInfo.setFrom_id(userId);
        imageInfo.setTarget_id(targetId);
        imageInfo.setMedia_url(url);
        imageInfo.setMsg_id(String.valueOf(TimeUtils.getNowMills()));
        if (Objects.nonNull(webSocket) && webSocket.status() == 1) {
            webSocket.send(GsonUtils.toJson(imageInfo));
            LogUtils.e(GsonUtils.toJson(imageInfo));
        }
    }

    /**
     * 发送帮助消息
     *
     * @param targetId 接收方ID
     * @param helpInfo 帮助消息
     */
    public void sendHelpMessage(String targetId, String helpInfo) {
        // Same flow as sendTextMessage, with the help text as the message body.
        String userId = UserManager.Companion.getInstance().getUserId();
        RMessageHelp helpMessage = new RMessageHelp();
        helpMessage.setFrom_id(userId);
        helpMessage.setTarget_id(targetId);
        helpMessage.setMessage(helpInfo);
        helpMessage.setMsg_id(String.valueOf(TimeUtils.getNowMills()));
        if (Objects.nonNull(webSocket) && webSocket.status() == 1) {
            webSocket.send(GsonUtils.toJson(helpMessage));
            LogUtils.e(GsonUtils.toJson(helpMessage));
        }
    }

    /**
     * 发送商品消息
     *
     * @param targetId  接收方ID
     * @param productId 商品id
     */
    public void sendProductMessage(String targetId, String productId) {
        String userId = UserManager.Companion.getInstance().getUserId();
        // For example, productId "42" yields the fixed page URL ending in "/product/42.html",
        // which is sent as the message text.
        String url = String.format("https://m.shop.example/product/%s.html", productId);
        RMessageProduct productMessage = new RMessageProduct();
        productMessage.setFrom_id(userId);
        productMessage.setTarget_id(targetId);
        productMessage.setMessage(url);
        productMessage.setMsg_id(String.valueOf(TimeUtils.getNowMills()));
        if (Objects.nonNull(webSocket) && webSocket.status() == 1) {
            webSocket.send(GsonUtils.toJson(productMessage));
            LogUtils.e(GsonUtils.toJson(productMessage));
        }
    }

    /**
     * 网络状态监听
     */
    private final NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            // Closing with 1000 keeps the close handler from reconnecting while the network is
            // down; reconnection waits for onConnected. Nothing happens after logout, because
            // httpTask is null then.
            if (Objects.nonNull(httpTask) && Objects.nonNull(webSocket)) {
                webSocket.close(1000, null);
            }
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            reconnectWebSocket();
        }
    };

    /**
     * Local binder that gives clients in the same process the service instance itself.
     */
    public class MessageControl extends Binder {
        public MessageService getService() {
            return MessageService.this;
        }
    }
}
