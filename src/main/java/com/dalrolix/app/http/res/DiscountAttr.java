/*
 * Exposes one string field through a getter; nothing in the class assigns it, so a new instance
 * returns null.
 */
package com.dalrolix.app.http.res;

/**
 * @Description 属性结构体
 */
public class DiscountAttr {
    private String phone_url;

    public String getPhone_url() {
        return phone_url;
    }
}
