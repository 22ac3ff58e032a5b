/*
 * Carries a cart entry id, an integer count and a seller id, all final and fixed at construction.
 */
package com.dalrolix.app.http.req;

public class ReqChangeCartCount {
    private final String productCartId;
    private final int num;
    private final String sellerId;

    public ReqChangeCartCount(String productCartId, int num, String sellerId) {
        this.productCartId = productCartId;
        // No range check is done, so zero or negative counts are stored unchanged.
        this.num = num;
        this.sellerId = sellerId;
    }
}
