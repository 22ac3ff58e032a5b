package com.dalrolix.app.http.req;

/**
 * Body for submitting an order complaint. type is the complaint type code (230 and up); 0 means
 * none picked yet.
 */
public class ReqOrderComplaint {
    private String order_id;
    private int type; // 投诉类型
    private String content; // 投诉内容

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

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
