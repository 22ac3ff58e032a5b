/*
 * Pairs a select flag with one seller id; both are final and assigned only by the constructor.
 */
package com.dalrolix.app.http.req;

public class ReqCartSelectSeller {
    private final boolean select;
    private final String sellerId;

    public ReqCartSelectSeller(boolean select, String sellerId) {
        this.select = select;
        this.sellerId = sellerId;
    }

}
