/*
 * Holds the delivery answer for one product at the chosen address or region. It pairs the current
 * choices (ship-from warehouse, selected express, current receive address) with the lists they are
 * picked from (deliverys and receives), plus the resolved region names and whether the region is
 * served. Every field has a getter and a setter that stores the value as is.
 */
package com.dalrolix.app.http.res;

import java.util.List;

/**
 * Delivery data for a product at the chosen address or region: where it ships from, the
 * chosen and available express options, and the user's saved addresses. send_info is null
 * when no address could be resolved. is_delivery_city is 0 when the region is not served.
 */
public class DeliveryDataResult {
    private String send_info; // 发货仓库
    /**
     * The selected express; it lines up with an entry in deliverys through that entry's
     * delivery_id, not its id.
     */
    private String delivery_id;
    private String delivery_name;
    private List<Express> deliverys; // 可选快递
    /**
     * Holds only the id of the current address; finding the matching entry in receives is left to
     * the caller.
     */
    private String receive_id; // 当前收货地址
    private List<ReceiveAddress> receives; // 用户收货地址
    /**
     * Four name levels down to township, one more than the province, city and area codes that
     * address requests carry.
     */
    private String province_name;
    private String city_name;
    private String district_name;
    private String township_name;
    /**
     * As an int it defaults to 0 when the value is missing, so a missing value reads the same as a
     * region that is not served.
     */
    private int is_delivery_city; // 0-不配送

    public String getSend_info() {
        return send_info;
    }

    public void setSend_info(String send_info) {
        this.send_info = send_info;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public List<Express> getDeliverys() {
        return deliverys;
    }

    public void setDeliverys(List<Express> deliverys) {
        this.deliverys = deliverys;
    }

    public String getReceive_id() {
        return receive_id;
    }

    public void setReceive_id(String receive_id) {
        this.receive_id = receive_id;
    }

    public List<ReceiveAddress> getReceives() {
        return receives;
    }

    public void setReceives(List<ReceiveAddress> receives) {
        this.receives = receives;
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

    public String getTownship_name() {
        return township_name;
    }

    public void setTownship_name(String township_name) {
        this.township_name = township_name;
    }

    public int getIs_delivery_city() {
        return is_delivery_city;
    }

    public void setIs_delivery_city(int is_delivery_city) {
        this.is_delivery_city = is_delivery_city;
    }
}
