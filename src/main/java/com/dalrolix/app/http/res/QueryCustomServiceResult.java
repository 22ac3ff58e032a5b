/*
 * Mutable holder of three strings, cs_name, cust_id and user_img, each null until its setter runs
 * and stored without checks.
 */
package com.dalrolix.app.http.res;

public class QueryCustomServiceResult {
    private String cs_name;
    private String cust_id;
    private String user_img;

    public String getCs_name() {
        return cs_name;
    }

    public void setCs_name(String cs_name) {
        this.cs_name = cs_name;
    }

    public String getCust_id() {
        return cust_id;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }
}
