package com.dalrolix.app.http.req;

/**
 * Body for submitting or updating an agent purchase request. An empty id means a new request.
 */
public class ReqAgentShop {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
