/*
 * Exposes a single cust_type integer, which is 0 unless set by reflection.
 */
package com.dalrolix.app.http.res;

public class VipAuthResult {
    private int cust_type;

    public int getCust_type() {
        return cust_type;
    }
}
