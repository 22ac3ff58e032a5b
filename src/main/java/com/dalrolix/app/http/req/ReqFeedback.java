package com.dalrolix.app.http.req;

/**
 * Body for submitting feedback. type is the feedback type code (230 and up); 0 means none
 * picked yet.
 */
public class ReqFeedback {
    private int type; // 反馈类型
    private String content; // 反馈内容

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
