/*
 * Holds a cart entry id, a sale id and a quantity, set once and exposed by no getter.
 */
package com.dalrolix.app.http.req;

public class ReqChangeCartProduct {
    private final String productCartId;
    private final String saleId;
    private final int num;

    public ReqChangeCartProduct(String productCartId, String saleId, int num) {
        this.productCartId = productCartId;
        this.saleId = saleId;
        this.num = num;
    }
}
