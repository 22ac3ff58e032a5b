/*
 * Holds a sale id and a quantity that cannot be changed, with no getters.
 */
package com.dalrolix.app.http.req;

public class ReqGift {
    private final String sale_id;
    private final int num;

    public ReqGift(String sale_id, int num) {
        this.sale_id = sale_id;
        this.num = num;
    }
}
