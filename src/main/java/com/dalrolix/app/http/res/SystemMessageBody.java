package com.dalrolix.app.http.res;

/**
 * The latest message of a system message channel, shown as the channel's preview.
 */
public class SystemMessageBody {
    private String msg_title; // 消息标题
    private long create_time; // 消息推送时间（毫秒）

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
