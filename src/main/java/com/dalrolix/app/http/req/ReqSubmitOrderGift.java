/*
 * Holds a list of ReqGift entries that callers fill through getGifts.
 */
package com.dalrolix.app.http.req;

import java.util.ArrayList;
import java.util.List;

public class ReqSubmitOrderGift {
    private final List<ReqGift> gifts = new ArrayList<>();

    /**
     * Returns the field's own list, so adding to it changes this request.
     */
    public List<ReqGift> getGifts() {
        return gifts;
    }
}
