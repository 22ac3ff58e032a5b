/*
 * Mutable holder of three strings, cs_addr, cs_man and cs_phone; each setter stores its argument
 * unchanged, and nothing checks the phone value's format.
 */
package com.dalrolix.app.http.res;

public class Seller {
    private String cs_addr;
    private String cs_man;
    private String cs_phone;

    public String getCs_addr() {
        return cs_addr;
    }

    public void setCs_addr(String cs_addr) {
        this.cs_addr = cs_addr;
    }

    public String getCs_man() {
        return cs_man;
    }

    public void setCs_man(String cs_man) {
        this.cs_man = cs_man;
    }

    public String getCs_phone() {
        return cs_phone;
    }

    public void setCs_phone(String cs_phone) {
        this.cs_phone = cs_phone;
    }
}
