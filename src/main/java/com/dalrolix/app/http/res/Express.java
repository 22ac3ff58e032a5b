package com.dalrolix.app.http.res;

/**
 * A delivery (express) option. Order preview sellers identify it by id; the product detail
 * delivery data by delivery_id.
 */
public class Express {
    private String id;
    private String delivery_id;
    private String delivery_name; // 快递名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
