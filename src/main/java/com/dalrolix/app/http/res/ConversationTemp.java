package com.dalrolix.app.http.res;

/**
 * One chat conversation from the conversation list. name is the peer id; is_top is 1 when the
 * conversation is pinned.
 */
public class ConversationTemp {
    private String name;
    private String nick_name;
    private String avatar;
    private String last_msg;
    private long last_time;
    private int unread;
    private int is_top;

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLast_msg() {
        return last_msg;
    }

    public long getLast_time() {
        return last_time;
    }

    public int getUnread() {
        return unread;
    }

    public int getIs_top() {
        return is_top;
    }
}
