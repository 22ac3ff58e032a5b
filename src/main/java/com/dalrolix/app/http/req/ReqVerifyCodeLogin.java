/*
 * Bundles a mobile number and a verification code with a fixed registration source for a
 * code-based login.
 */
package com.dalrolix.app.http.req;

/**
 * @Description 验证码登录请求参数
 */
public class ReqVerifyCodeLogin {
    private final String mobile;
    private final String login_yzm;
    private final int reg_source;

    public ReqVerifyCodeLogin(String mobile, String login_yzm) {
        // reg_source is not a constructor argument; every instance gets the same value 2022.
        this.reg_source = 2022;
        this.mobile = mobile;
        this.login_yzm = login_yzm;
    }
}
