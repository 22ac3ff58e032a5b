/*
 * Integer message-kind codes compared with Message.getMsgType to choose a row provider; no
 * provider is registered for COMMAND_READ.
 */
package com.dalrolix.app.ui.message.provider;

public interface MessageType {
    /**
     * 未知消息
     */
    int UNKNOWN = 0;

    /**
     * 文本消息
     */
    int TEXT = 80;

    /**
     * 图片消息
     */
    int IMAGE = 81;

    /**
     * 文件消息
     */
    int FILE = 82;

    /**
     * 商品消息
     */
    int PRODUCT = 83;

    /**
     * 已读消息
     */
    int COMMAND_READ = 201;

}
