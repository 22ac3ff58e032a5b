package com.dalrolix.app.http;

/**
 * The backend's response envelope: code 0 is success, any other code carries a user-facing msg.
 * content is the payload, attrs the extra data that some endpoints add beside it.
 */
public class HttpResult<T, A> {

    private int code;

    private String msg;

    private T content;

    private A attrs;

    private int pageSize;

    public boolean isOk() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getContent() {
        return content;
    }

    public A getAttrs() {
        return attrs;
    }

    public int getPageSize() {
        return pageSize;
    }
}
