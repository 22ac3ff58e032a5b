package com.dalrolix.app.http.res;

/**
 * A group-buy product: group_suc_num people complete a group, join_group_num have joined so far.
 * show_price is settable so the currency sign can be stripped.
 */
public class GroupGoods {
    private String sale_id;
    private String product_id;
    private String sale_name;
    private String product_img;
    private int group_suc_num;
    private int join_group_num;
    private String show_price;

    public String getSale_id() {
        return sale_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSale_name() {
        return sale_name;
    }

    public String getProduct_img() {
        return product_img;
    }

    public int getGroup_suc_num() {
        return group_suc_num;
    }

    public int getJoin_group_num() {
        return join_group_num;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }
}
