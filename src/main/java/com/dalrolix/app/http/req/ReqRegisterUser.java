/*
 * Holds mobile, regist_yzm and both password entries as given, plus a reg_source string fixed for
 * every instance; nothing is validated or compared here.
 */
package com.dalrolix.app.http.req;

public class ReqRegisterUser {
    private final String mobile;
    private final String regist_yzm;
    private final String password;
    private final String password2;
    private final String reg_source = "2022";

    public ReqRegisterUser(String mobile, String regist_yzm, String password, String password2) {
        this.mobile = mobile;
        this.regist_yzm = regist_yzm;
        this.password = password;
        this.password2 = password2;
    }

}
