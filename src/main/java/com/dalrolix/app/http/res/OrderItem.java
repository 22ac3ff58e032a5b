/*
 * Plain record of one line in an order, with public fields and no methods, so reads and writes go
 * straight to the fields. Flags mix int and boolean forms, and none is checked.
 */
package com.dalrolix.app.http.res;

public class OrderItem {
    public String id;
    public String product_code;
    public float average_price;
    public float sale_price;
    public String product_id;
    public String product_name;
    public int product_num;
    public String sale_id;
    public String order_id;
    public float settle_subtotal;
    public float discount_amount;
    public String small_pic;
    public int discuss_status;
    public int free_delivery; //是否免运费1 免运费 0付运费
    public long plan_send_time; //预计发货时间
    public int available_stock;

    public String model;
    public String pic_url;
    public int is_gift; // 0-商品 1-赠品
    public boolean over_due; // 是否过期，true-过期，false-不过期
    public float refund_average_price;
    public boolean out_stock;
}
