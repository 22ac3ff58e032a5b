/*
 * Holds one after-sale record as flat fields: ids and codes, product and seller display data, int
 * type and status codes, a long creation time and float amounts. Every member is a plain getter or
 * setter. No field is derived from another, and none is validated.
 */
package com.dalrolix.app.http.res;

public class AfterSaleService {

    private String id;
    private String order_code;
    private String product_url;
    /**
     * Seller abbreviation and logo are carried inline as strings here, not as a Seller object.
     */
    private String seller_abbr;
    private String seller_logo_url;
    private String service_code;
    private String product_name;
    private String model;
    /**
     * service_type and process_status are raw int codes with no constants defined here; each reads
     * 0 when never set.
     */
    private int service_type;
    private int process_status;
    /**
     * A long whose unit is not fixed by this class; it is stored and returned unchanged.
     */
    private long create_time;
    /**
     * sale_price, average_price, num and refund_money are independent. For example, refund_money
     * is not computed from sale_price times num; each holds whatever was set.
     */
    private float sale_price;
    private float average_price;
    private int num;
    private float refund_money;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }


    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getProduct_url() {
        return product_url;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public String getService_code() {
        return service_code;
    }

    public void setService_code(String service_code) {
        this.service_code = service_code;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }
    public int getProcess_status() {
        return process_status;
    }

    public void setProcess_status(int process_status) {
        this.process_status = process_status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public float getSale_price() {
        return sale_price;
    }

    public void setSale_price(float sale_price) {
        this.sale_price = sale_price;
    }

    public float getAverage_price() {
        return average_price;
    }

    public void setAverage_price(float average_price) {
        this.average_price = average_price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(float refund_money) {
        this.refund_money = refund_money;
    }
}
