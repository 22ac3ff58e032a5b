/*
 * Holds a select flag, a list of cart entry ids and a seller id, all final and set only by the
 * constructor.
 */
package com.dalrolix.app.http.req;

import java.util.List;

public class ReqCartSelect {
    private final boolean select;
    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through here.
     */
    private final List<String> productCartIds;
    private final String sellerId;

    public ReqCartSelect(boolean select, List<String> productCartIds, String sellerId) {
        this.select = select;
        this.productCartIds = productCartIds;
        this.sellerId = sellerId;
    }
}
