package com.dalrolix.app.http.req;

/**
 * Body for adding a child account: its nickname, mobile and the SMS code sent to that mobile.
 */
public class ReqChildAccount {
    private String nickname;
    private String mobile;
    private String regist_yzm; // 短信验证码

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRegist_yzm() {
        return regist_yzm;
    }

    public void setRegist_yzm(String regist_yzm) {
        this.regist_yzm = regist_yzm;
    }
}
