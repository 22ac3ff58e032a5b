/*
 * Holds one agent purchase request with the submitter's avatar and nickname, its content and the
 * customer service review. Unlike the read-only response classes, every field has a setter, so an
 * item can be changed in place after loading.
 */
package com.dalrolix.app.http.res;

/**
 * An agent purchase (代购) request and its review. cs_audit_status: 260-待审核 261-审核通过
 * 262-审核未通过; cs_mark is the customer service reply.
 */
public class AgentShop {
    /**
     * Together with content, this matches the id and content that ReqAgentShop sends back when the
     * request is edited.
     */
    private String id;
    private String pic_url; // 头像
    private String nick_name;
    private long create_time;
    private String content; // 代购内容
    private String cs_mark; // 客服回复
    /**
     * An unset value is 0, which is not one of the listed review codes.
     */
    private int cs_audit_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCs_mark() {
        return cs_mark;
    }

    public void setCs_mark(String cs_mark) {
        this.cs_mark = cs_mark;
    }

    public int getCs_audit_status() {
        return cs_audit_status;
    }

    public void setCs_audit_status(int cs_audit_status) {
        this.cs_audit_status = cs_audit_status;
    }
}
