/*
 * Carries one message frame from the IM WebSocket, with its sender, its receiver, its content and
 * its creation time. Unlike MessageTemp from the history API, it has setters as well as getters,
 * so a frame can be filled or changed field by field after it is built. The class makes no checks
 * of its own: a missing field stays null, or 0 for msg_ctime.
 */
package com.dalrolix.app.http.res;

/**
 * A message frame received over the IM WebSocket. action_type is normal, callback or command.
 */
public class ReceiveMessageTemp {
    private String action_type;
    /**
     * The message's own id, kept apart from from_id and target_id, which name its two ends.
     */
    private String id;
    private String msg_type;
    /**
     * Holds the text of a text message; media messages carry their address in media_url.
     */
    private String message;
    private String media_url; // 图片、视频、文件专属
    /**
     * from_* and target_* form two matching groups, so a view can show either end of the chat by
     * id, name and, for the sender, an avatar.
     */
    private String from_id;
    private String from_name;
    private String from_avatar;
    private String target_id;
    private String target_name;
    /**
     * A long, so a millisecond time fits without overflow.
     */
    private long msg_ctime;

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public void setFrom_avatar(String from_avatar) {
        this.from_avatar = from_avatar;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public long getMsg_ctime() {
        return msg_ctime;
    }

    public void setMsg_ctime(long msg_ctime) {
        this.msg_ctime = msg_ctime;
    }
}
