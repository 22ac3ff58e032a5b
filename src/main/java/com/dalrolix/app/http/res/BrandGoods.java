/*
 * Extends Goods, inheriting id, show_price and new_sale_price, and adds sale identifiers, picture
 * and label image URLs, and int flags for delivery and gifts. Every added member is a plain getter
 * or setter, with no logic linking the fields.
 */
package com.dalrolix.app.http.res;

public class BrandGoods extends Goods{
    private String sale_id;
    private String sale_name;
    private String product_pic_url;
    private String label_img_url;
    /**
     * free_delivery and is_free_delivery are two separate ints; neither is derived from the other,
     * so they can disagree.
     */
    private int free_delivery;
    private int is_free_delivery;
    /**
     * An int rather than a boolean; it reads 0 until set.
     */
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

    public String getProduct_pic_url() {
        return product_pic_url;
    }

    public void setProduct_pic_url(String product_pic_url) {
        this.product_pic_url = product_pic_url;
    }

    public String getLabel_img_url() {
        return label_img_url;
    }

    public void setLabel_img_url(String label_img_url) {
        this.label_img_url = label_img_url;
    }

    public int getFree_delivery() {
        return free_delivery;
    }

    public void setFree_delivery(int free_delivery) {
        this.free_delivery = free_delivery;
    }

    public int getIs_free_delivery() {
        return is_free_delivery;
    }

    public void setIs_free_delivery(int is_free_delivery) {
        this.is_free_delivery = is_free_delivery;
    }

    public int getHas_gift() {
        return has_gift;
    }

    public void setHas_gift(int has_gift) {
        this.has_gift = has_gift;
    }
}
