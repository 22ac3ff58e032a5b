/*
 * This is the callback contract for chat socket events. Implementers must handle incoming
 * messages, connects and disconnects. Read-receipt, command and revoke callbacks default to doing
 * nothing, so implementers override only those they need.
 */
package com.dalrolix.app.service

import com.dalrolix.app.http.res.SocketReceiveMessage
import com.dalrolix.app.model.Message

interface MessageListener {

    /**
     * 收到消息
     */
    fun onReceiveMessage(message: Message)

    /**
     * 消息回执
     */
    fun onMessageCallback(message: Message) {
    }

    /**
     * socket已连接
     */
    fun onSocketConnected()

    /**
     * socket已断开
     */
    fun onSocketDisconnected()

    /**
     * 收到命令
     */
    fun onReceiveCommand(socketReceiveMessage: SocketReceiveMessage) {}

    /**
     * 处理消息撤回
     */
    fun onMessageRevoke(socketReceiveMessage: SocketReceiveMessage) {}
}
