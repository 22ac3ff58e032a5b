/*
 * Groups an order item, a user address and a seller into one object, each set and read
 * independently. Any of the three stays null until its setter runs.
 */
package com.dalrolix.app.http.res;

public class AfterSaleInfo {
    private OrderItem itemInfoRsp;
    private UserAddress addressInfo;

    public OrderItem getItemInfoRsp() {
        return itemInfoRsp;
    }

    public void setItemInfoRsp(OrderItem itemInfoRsp) {
        this.itemInfoRsp = itemInfoRsp;
    }

    public UserAddress getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(UserAddress addressInfo) {
        this.addressInfo = addressInfo;
    }

    /**
     * Declared after the other accessors but treated the same way; it is null until setSeller is
     * called.
     */
    private Seller seller;

    public Seller getSeller() {
        return seller;
    }

    public void setSeller(Seller seller) {
        this.seller = seller;
    }
}
