/*
 * Holds a password-change request. The constructor fixes mobile and both password entries, while
 * the two code fields stay null until their setters run. The class has no getters.
 */
package com.dalrolix.app.http.req;

public class ReqModifyPassword {

    public ReqModifyPassword(String phone,String password, String password2){
        this.mobile = phone;
        this.password = password;
        this.password2 = password2;
    }

    private final String mobile;
    private final String password;
    private final String password2;

    //验证验证码
    private String vetificationCode;
    public void setVetificationCode(String vetificationCode){
        this.vetificationCode = vetificationCode;
    }

    private String phone_yzm;

    public void setPhone_yzm(String phone_yzm) {
        this.phone_yzm = phone_yzm;
    }

}
