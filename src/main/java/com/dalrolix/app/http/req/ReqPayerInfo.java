/*
 * Carries an order id, a payer name and an int relationship code through plain getters and
 * setters. Nothing is checked, and the relationship defaults to 0 until set.
 */
package com.dalrolix.app.http.req;

public class ReqPayerInfo {
    private String order_id;
    private String payer_name;

    private int relationship;
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPayer_name() {
        return payer_name;
    }

    public void setPayer_name(String payer_name) {
        this.payer_name = payer_name;
    }

    public int getRelationship() {
        return relationship;
    }
    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }
}
