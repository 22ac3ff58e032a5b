/*
 * Carries one points exchange: what was exchanged and how many, how many points it took, and who
 * or where it goes to. The class has getters only, so a record is read as it arrived and never
 * changed here.
 */
package com.dalrolix.app.http.res;

/**
 * One points exchange. recharge_product_type tells the kind of goods (1740 entertainment, 1741 gift
 * card, 1742 fuel card, 1743 phone bill, 1744 data, 1745 physical goods, 1747 coupon; 1746 is labelled like 1743).
 */
public class PointExchangeRecord {
    private String id;
    /**
     * An int code, not an enum, so a code outside the listed ones is still accepted and stored as
     * it is.
     */
    private int recharge_product_type;
    private String receive_phone;
    private String receive_name;
    private String receive_addr;
    private String recharge_code;
    private String reason;
    private String product_pic_url;
    private String product_name;
    /**
     * cardnum and credit are plain ints and default to 0 when the source leaves them out.
     */
    private int cardnum;
    private int credit;
    private long create_time;

    public String getId() {
        return id;
    }

    public int getRecharge_product_type() {
        return recharge_product_type;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public String getRecharge_code() {
        return recharge_code;
    }

    public String getReason() {
        return reason;
    }

    public String getProduct_pic_url() {
        return product_pic_url;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getCardnum() {
        return cardnum;
    }

    public int getCredit() {
        return credit;
    }

    public long getCreate_time() {
        return create_time;
    }
}
