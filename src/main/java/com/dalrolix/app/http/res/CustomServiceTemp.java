/*
 * Mutable holder for one customer-service contact: id, name, code, image and QR code URLs, mobile
 * number, button title and an online status. Each field has a plain getter and setter. No setter
 * checks its input, so String fields that were never set read as null and online_status reads as
 * 0.
 */
package com.dalrolix.app.http.res;

public class CustomServiceTemp {

    private String btn_title;

    private String cust_id;
    private String cs_name;
    private String cs_code;
    private String imgUrl;
    private String custMobile;
    /**
     * An int rather than a boolean. getOnline_status returns it unchanged, and nothing here limits
     * its range.
     */
    private int online_status; //在线状态
    private String qrcodeUrl;

    public String getCust_id() {
        return cust_id;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }

    public String getCs_name() {
        return cs_name;
    }

    public void setCs_name(String cs_name) {
        this.cs_name = cs_name;
    }

    public String getCs_code() {
        return cs_code;
    }

    public void setCs_code(String cs_code) {
        this.cs_code = cs_code;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getBtn_title() {
        return btn_title;
    }

    public void setBtn_title(String btn_title) {
        this.btn_title = btn_title;
    }
}
