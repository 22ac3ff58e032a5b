package com.dalrolix.app.http.req;

/**
 * Body for adding or updating a shipping address. An empty id means a new address. A region
 * code of 0 means not yet picked.
 */
public class ReqEditAddress {
    private String id;
    private String real_name;
    private String phone;
    private int province;
    private int city;
    private int area;
    private String detail;
    private int is_default; // 1-设为默认地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    /**
     * Same as setIs_default; the Kotlin edit screen calls it under this name.
     */
    public void set_default(int is_default) {
        this.is_default = is_default;
    }
}
