/*
 * Pairs cust_id with register_id; the fields aren't final, but no method changes them after
 * construction.
 */
package com.dalrolix.app.http.req;

public class ReqRegisterJPush {
    private String cust_id;
    private String register_id;

    public ReqRegisterJPush(String cust_id, String register_id) {
        this.cust_id = cust_id;
        this.register_id = register_id;
    }


}
