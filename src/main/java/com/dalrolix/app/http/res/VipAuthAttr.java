/*
 * Wraps a VipAuthResult in the cust field; getCust returns null unless that field is filled by
 * reflection.
 */
package com.dalrolix.app.http.res;

public class VipAuthAttr {
    private VipAuthResult cust;

    public VipAuthResult getCust() {
        return cust;
    }
}
