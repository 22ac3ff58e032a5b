/*
 * Mutable holder of an order's balance-payment figures: ids, a pay-password flag kept as an int,
 * and five float amounts. Each setter writes one field and no method derives one amount from
 * another, so balance, surplus, the balance part, the online part and the settle amount agree only
 * if whoever fills the object makes them agree.
 */
package com.dalrolix.app.http.res;

public class OrderBalancePayInfo {
    private String orderId;
    private String order_code;
    /**
     * An int rather than a boolean; any value is accepted and 0 is the default.
     */
    private int isPayPwd;
    private float balance;
    private float surPlusBalance;
    /**
     * No check that balanceMoney plus onlinePayMoney equals settle_amount.
     */
    private float balanceMoney;
    private float onlinePayMoney;
    private float settle_amount;

    public float getSettle_amount() {
        return settle_amount;
    }

    public void setSettle_amount(float settle_amount) {
        this.settle_amount = settle_amount;
    }

    public float getOnlinePayMoney() {
        return onlinePayMoney;
    }

    public void setOnlinePayMoney(float onlinePayMoney) {
        this.onlinePayMoney = onlinePayMoney;
    }

    public float getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(float balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public float getSurPlusBalance() {
        return surPlusBalance;
    }

    public void setSurPlusBalance(float surPlusBalance) {
        this.surPlusBalance = surPlusBalance;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public int getIsPayPwd() {
        return isPayPwd;
    }

    public void setIsPayPwd(int isPayPwd) {
        this.isPayPwd = isPayPwd;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
