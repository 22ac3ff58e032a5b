/*
 * Holds a single order id, fixed at construction, with no getter.
 */
package com.dalrolix.app.http.req;

public class ReqPayWithBalance {
    private final String orderId;

    public ReqPayWithBalance(String orderId){
        this.orderId = orderId;
    }
}
