/*
 * Mutable record for one gift product: ids, a name, a brand and a picture, a seller, a sale price,
 * a balance amount and a default quantity. Each setter stores its argument unchanged with no
 * validation, so numbers read 0 and strings read null until set.
 */
package com.dalrolix.app.http.res;

public class OrderGift {
    private String product_id;
    private float sale_price;
    private String small_pic;
    /**
     * Named saleId, unlike the snake_case fields around it, and reached through getSaleId and
     * setSaleId.
     */
    private String saleId;
    private String sale_name;
    private String brand_name;
    private String seller_id;
    /**
     * A float like sale_price; neither is derived from the other.
     */
    private float balance_money;
    /**
     * Nothing here bounds it; a negative or zero quantity is stored as given.
     */
    private int default_num;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public float getSale_price() {
        return sale_price;
    }

    public void setSale_price(float sale_price) {
        this.sale_price = sale_price;
    }

    public String getSmall_pic() {
        return small_pic;
    }

    public void setSmall_pic(String small_pic) {
        this.small_pic = small_pic;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getSale_name() {
        return sale_name;
    }

    public void setSale_name(String sale_name) {
        this.sale_name = sale_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public float getBalance_money() {
        return balance_money;
    }

    public void setBalance_money(float balance_money) {
        this.balance_money = balance_money;
    }

    public int getDefault_num() {
        return default_num;
    }

    public void setDefault_num(int default_num) {
        this.default_num = default_num;
    }
}
