/*
 * Holds one payment password string, fixed at construction, with no getter.
 */
package com.dalrolix.app.http.req;

public class ReqCheckPayPassword {
    private final String payPwd;

    public ReqCheckPayPassword(String payPwd){
        this.payPwd = payPwd;
    }
}
