package com.dalrolix.app.http.res;

/**
 * A saved receiving address offered when checking delivery on the product detail screen.
 * select is local UI state: whether it is the address the delivery data was queried for.
 */
public class ReceiveAddress {
    private String receive_id;
    private String province_name;
    private String city_name;
    private String district_name;
    private String detail; // 详细地址
    private boolean select;

    public String getReceive_id() {
        return receive_id;
    }

    public void setReceive_id(String receive_id) {
        this.receive_id = receive_id;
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

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
