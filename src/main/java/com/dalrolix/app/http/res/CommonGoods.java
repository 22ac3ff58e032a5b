/*
 * Extends Goods, inheriting id, show_price and new_sale_price, and adds a product id, image URLs,
 * a sort name, sale identifiers, two float give-money amounts and int flags for delivery and
 * gifts. Every added member is a plain getter or setter; nothing is computed or checked. Many
 * fields match names in BrandGoods, but the two classes share only what Goods declares.
 */
package com.dalrolix.app.http.res;

public class CommonGoods extends Goods{
    /**
     * product_id is separate from the inherited id, and nothing here ties the two together.
     */
    private String product_id;
    private String product_img_url;
    /**
     * The only camelCase field name here, unlike its snake_case siblings, and it keeps that
     * spelling in its accessors.
     */
    private String sortName;
    private String label_img_url;
    private String sale_name;
    private String sale_id;
    /**
     * give_money and give_money_sz are independent floats; neither is derived from the other.
     */
    private float give_money;
    private float give_money_sz;
    /**
     * free_delivery and is_free_delivery are two separate ints that may disagree; has_gift is also
     * an int, and each reads 0 when unset.
     */
    private int free_delivery;
    private int is_free_delivery;
    private int has_gift;

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getSale_name() {
        return sale_name;
    }

    public void setSale_name(String sale_name) {
        this.sale_name = sale_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getFree_delivery() {
        return free_delivery;
    }

    public void setFree_delivery(int free_delivery) {
        this.free_delivery = free_delivery;
    }

    public float getGive_money() {
        return give_money;
    }

    public void setGive_money(float give_money) {
        this.give_money = give_money;
    }

    public float getGive_money_sz() {
        return give_money_sz;
    }

    public void setGive_money_sz(float give_money_sz) {
        this.give_money_sz = give_money_sz;
    }

    public int getHas_gift() {
        return has_gift;
    }

    public void setHas_gift(int has_gift) {
        this.has_gift = has_gift;
    }

    public int getIs_free_delivery() {
        return is_free_delivery;
    }

    public void setIs_free_delivery(int is_free_delivery) {
        this.is_free_delivery = is_free_delivery;
    }

    public String getLabel_img_url() {
        return label_img_url;
    }

    public void setLabel_img_url(String label_img_url) {
        this.label_img_url = label_img_url;
    }

    public String getProduct_img_url() {
        return product_img_url;
    }

    public void setProduct_img_url(String product_img_url) {
        this.product_img_url = product_img_url;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
