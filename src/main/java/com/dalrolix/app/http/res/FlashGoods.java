package com.dalrolix.app.http.res;

/**
 * A flash sale (seckill) product. remain_time counts down locally in milliseconds while end_time is the
 * epoch millisecond the sale ends; show_price is settable so the currency sign can be stripped.
 */
public class FlashGoods {
    private String sale_id;
    private String product_id;
    private String sale_name;
    private String product_img;
    private String show_price;
    private String new_sale_price;
    private long remain_time;
    private long end_time;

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

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getNew_sale_price() {
        return new_sale_price;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(long remain_time) {
        this.remain_time = remain_time;
    }

    public long getEnd_time() {
        return end_time;
    }
}
