package com.dalrolix.app.http.res;

/**
 * The saved payer of an order. relationship 0 means an authorised employee pays, any other value the
 * legal representative.
 */
public class PayerInfo {
    private String payer_name;
    private int relationship;

    public String getPayer_name() {
        return payer_name;
    }

    public int getRelationship() {
        return relationship;
    }
}
