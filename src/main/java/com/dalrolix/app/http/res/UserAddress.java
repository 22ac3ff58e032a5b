/*
 * Carries one saved shipping address, both as region codes and as the matching display names.
 * Codes and names sit in separate fields and the setters change each on its own, so a caller that
 * sets a new province code must also set province_name to keep them matching. No setter checks its
 * value.
 */
package com.dalrolix.app.http.res;

/**
 * A saved shipping address. province, city and area are region codes; the *_name fields are
 * their display names. is_default is 1 for the default address. showMenu is local UI state only.
 */
public class UserAddress {
    private String id;
    private String real_name; // 收货人
    private String phone;
    /**
     * province, city and area are ints, so they default to 0 when unset, which is not a region
     * code.
     */
    private int province; // 省份编码
    private int city; // 城市编码
    private int area; // 区域编码
    private String province_name;
    private String city_name;
    private String area_name;
    private String detail; // 详细地址
    /**
     * An int, not a boolean, so is_default carries the 1 of the default address and compares with
     * 1, not with true.
     */
    private int is_default; // 1-默认地址
    /**
     * Never part of the address data; it defaults to false, so the menu starts hidden for each
     * newly built entry.
     */
    private boolean showMenu;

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

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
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

    /**
     * Accepts any int; nothing here ensures that only one address in a list has the value 1.
     */
    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public boolean isShowMenu() {
        return showMenu;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }
}
