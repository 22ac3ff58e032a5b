/*
 * Carries one product that the buyer bought and has not yet evaluated, together with the seller
 * that sold it. Every field has a plain getter and setter without checks, so an entry can be built
 * or changed field by field.
 */
package com.dalrolix.app.http.res;

/**
 * A purchased product still waiting for the buyer's evaluation, with its seller.
 */
public class WaitEvaluate {
    /**
     * order_id and product_id are separate, so each entry names both the order and the product
     * within it.
     */
    private String order_id;
    private String product_id;
    private String product_name;
    private String model; // 规格型号
    private String list_pic; // 商品图片
    /**
     * The shop's short name and its logo URL are shown beside the product.
     */
    private String seller_abbr; // 店铺简称
    private String seller_logo_url;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getList_pic() {
        return list_pic;
    }

    public void setList_pic(String list_pic) {
        this.list_pic = list_pic;
    }

    public String getSeller_abbr() {
        return seller_abbr;
    }

    public void setSeller_abbr(String seller_abbr) {
        this.seller_abbr = seller_abbr;
    }

    public String getSeller_logo_url() {
        return seller_logo_url;
    }

    public void setSeller_logo_url(String seller_logo_url) {
        this.seller_logo_url = seller_logo_url;
    }
}
