/*
 * Fetches IM connection parameters from the HTTP API and uses them to open a WebSocket to the chat
 * server, storing the socket in a field. A result that is not ok, or a request error, is shown to
 * the user as a short toast. init registers this object for network status changes, which are
 * delivered to onConnected and onDisconnected. webSocket stays null until connect has succeeded.
 */
package com.dalrolix.app.service

import android.content.Context

import cn.zhxu.okhttps.HTTP
import cn.zhxu.okhttps.WebSocket

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalrolix.app.http.HttpExceptionHandle
import com.dalrolix.app.http.HttpResult
import com.dalrolix.app.http.HttpRetrofit
import com.dalrolix.app.http.RxHelper
import com.dalrolix.app.http.res.IMConnectAttr

class WebSocketServiceImpl : WebSocketService, NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * 和后台websocket连接对象
     */
    private var webSocket: WebSocket? = null

    override fun init(context: Context) {
        // The context argument is not used here.
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    override fun onDisconnected() {
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
    }

    override fun connect() {
        // The attrs of a successful result supply the sid, timestamp and sign that
        // connectWebSocket adds to the socket URL.
        HttpRetrofit.getInstance().apiService.connectIMParameter
                .compose(RxHelper.schedulersTransformer())
                .subscribe({ it: HttpResult<Any, IMConnectAttr> ->
                    if (it.isOk) {
                        connectWebSocket(it.attrs)
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                }) {
                    // HttpExceptionHandle turns a request error into a message that can be shown.
                    ToastUtils.showShort(HttpExceptionHandle.handleException(it).msg)
                }
    }

    /**
     * Builds a new HTTP client on each call, then stores the socket returned by listen in
     * webSocket.
     */
    private fun connectWebSocket(attr: IMConnectAttr) {
        // Callbacks are delivered on the main thread
        webSocket = HTTP.builder()
                .callbackExecutor { command -> ThreadUtils.getMainHandler().post(command) }
                .build()
                .webSocket("wss://chat.service.example/service/ws/cli")
                .heatbeat(15, 0)
                .pingSupplier { "0" }
                .addUrlPara("sid", attr.sid)
                .addUrlPara("timestamp", attr.timestamp)
                .addUrlPara("sign", attr.sign)
                .setOnOpen { webSocket1, response -> }
                .setOnMessage { webSocket1, message -> }
                .setOnClosed { webSocket1, close -> }
                .setOnException { webSocket1, e -> }
                .listen()

    }

    override fun close() {
    }

    override fun sendMsg() {
    }


}
