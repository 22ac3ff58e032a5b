/*
 * Holds a mobile number, phone_yzm and two pay password strings exactly as given; nothing here
 * compares the two passwords or checks any value.
 */
package com.dalrolix.app.http.req;

public class ReqModifyPayPassword {
    private final String mobile;
    private final String phone_yzm;
    private final String payPassword;
    private final String payPassword2;

    public ReqModifyPayPassword(String mobile, String phone_yzm, String payPassword, String payPassword2) {
        this.mobile = mobile;
        this.phone_yzm = phone_yzm;
        this.payPassword = payPassword;
        this.payPassword2 = payPassword2;
    }
}
