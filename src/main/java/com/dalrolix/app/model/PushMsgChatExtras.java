/*
 * Holds the chat push details: nickname, message id, customer id and avatar. Each is a string with
 * a plain getter and setter, and any value never set stays null. p2PMsgId is camelCase, while the
 * others are snake_case.
 */
package com.dalrolix.app.model;

/**
 * 极光推送在线客服的extras信息
 */
public class PushMsgChatExtras {

    private String nick_name;
    private String p2PMsgId;
    private String cust_id;

    private String avatar;

    public String getP2PMsgId() {
        return p2PMsgId;
    }

    public void setP2PMsgId(String p2PMsgId) {
        this.p2PMsgId = p2PMsgId;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCust_id() {
        return cust_id;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
