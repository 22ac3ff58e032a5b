/*
 * Base class for BrandGoods and CommonGoods, holding an id and two prices. The prices are Strings,
 * so they are shown as given, with no parsing, rounding or comparison here.
 */
package com.dalrolix.app.http.res;

public class Goods {

    private String id;
    private String show_price;
    private String new_sale_price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getNew_sale_price() {
        return new_sale_price;
    }

    public void setNew_sale_price(String new_sale_price) {
        this.new_sale_price = new_sale_price;
    }
}
