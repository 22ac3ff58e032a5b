/*
 * Models one row of the message list, which is either a system channel or a customer service
 * conversation that share one shape. Equality and the hash use only id. So a list or set that
 * removes duplicates keeps a single row per id, whatever the type, title or unread count. For
 * example, a type-1 row with id "a" equals a type-2 row with id "a". Setters change each field
 * freely, and none of them checks its value.
 */
package com.dalrolix.app.model;

import java.util.Objects;

/**
 * One row of the message list: a system channel (type 1), or a customer service / chat
 * conversation (type 2). Two conversations are equal when their ids are equal, so a chat
 * conversation replaces the customer service entry with the same id.
 */
public class Conversation {
    private int type; // 1-系统消息频道 2-客服会话
    private String id;
    private String title;
    private String headImage;
    /**
     * msg_channel, unread and last_msg_type are ints and default to 0 when unset.
     */
    private int msg_channel;
    private int unread;
    private int last_msg_type;
    private String last_msg;
    private long last_time;
    private boolean top;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getMsg_channel() {
        return msg_channel;
    }

    public void setMsg_channel(int msg_channel) {
        this.msg_channel = msg_channel;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getLast_msg_type() {
        return last_msg_type;
    }

    public void setLast_msg_type(int last_msg_type) {
        this.last_msg_type = last_msg_type;
    }

    public String getLast_msg() {
        return last_msg;
    }

    public void setLast_msg(String last_msg) {
        this.last_msg = last_msg;
    }

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    /**
     * Named getTop rather than isTop, so Kotlin callers see it as the property top.
     */
    public boolean getTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * The id is mutable, so changing it on a conversation held in a hash set or map makes that
     * entry impossible to find again.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Conversation that = (Conversation) o;
        // A null id equals nothing but the same object, because the first check catches that case.
        // So two conversations without ids are never merged.
        return id != null && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null id and otherwise the hash of the id string, which agrees with equals.
        return Objects.hashCode(id);
    }
}
