package com.dalrolix.app.http.res;

import java.util.List;

/**
 * An order that can still apply for after-sale service, with its order items.
 */
public class AfterSaleOrder {
    private String seller_logo_url;
    private String seller_abbr;
    private String order_code;
    private List<OrderItem> orderitem;

    public String getSeller_logo_url() {
        return seller_logo_url;
    }

    public String getSeller_abbr() {
        return seller_abbr;
    }

    public String getOrder_code() {
        return order_code;
    }

    public List<OrderItem> getOrderitem() {
        return orderitem;
    }
}
