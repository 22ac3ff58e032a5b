package com.dalrolix.app.model;

import com.blankj.utilcode.util.GsonUtils;
import com.dalrolix.app.R;
import com.dalrolix.app.model.attachment.VideoMessageAttachment;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;

/**
 * One chat message as shown in the chat list. msgType is the view type (a layout resource id in
 * the chat screen); msgContent holds the text, the image URL, or an attachment as JSON.
 * As an OpenImageUrl it lets the chat list be previewed: image messages by their URL, video
 * messages through their VideoMessageAttachment; any other message is NONE.
 */
public class Message implements OpenImageUrl {
    private String id;
    private String recordId;
    private long createTime;
    private String fromUser;
    private String fromNickname;
    private String targetUser;
    private String targetNickname;
    private String headImgUrl;
    private boolean read;
    private boolean self; // 是否自己发送的消息
    private int msgType;
    private String msgContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(String targetUser) {
        this.targetUser = targetUser;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public void setTargetNickname(String targetNickname) {
        this.targetNickname = targetNickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Same value as isRead(); lets Kotlin callers use the property name read as well as isRead.
     */
    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * Same value as isSelf(); lets Kotlin callers use the property name self as well as isSelf.
     */
    public boolean getSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    private VideoMessageAttachment videoAttachment() {
        if (msgType != R.layout.item_chat_message_video || msgContent == null) {
            return null;
        }
        try {
            return GsonUtils.fromJson(msgContent, VideoMessageAttachment.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getImageUrl() {
        if (msgType == R.layout.item_chat_message_image) {
            return msgContent;
        }
        VideoMessageAttachment attachment = videoAttachment();
        return attachment == null ? null : attachment.getVideo_pic_url();
    }

    @Override
    public String getVideoUrl() {
        VideoMessageAttachment attachment = videoAttachment();
        return attachment == null ? null : attachment.getVideo_url();
    }

    @Override
    public String getCoverImageUrl() {
        return getImageUrl();
    }

    @Override
    public MediaType getType() {
        if (msgType == R.layout.item_chat_message_image) {
            return MediaType.IMAGE;
        } else if (msgType == R.layout.item_chat_message_video) {
            return MediaType.VIDEO;
        }
        return MediaType.NONE;
    }
}
