/*
 * Holds one coupon: ids and codes, amounts, int rule and status codes, preformatted time strings
 * and seller details, plus two local booleans, is_selected and is_enabled. All members are plain
 * getters and setters, so any rule linking the amounts or times lies with the caller. A new
 * instance starts unselected but enabled, because of the field initializer. The boolean accessors
 * keep the is prefix twice, as isIs_selected and isIs_enabled, since the field names already begin
 * with "is_".
 */
package com.dalrolix.app.http.res;

public class Coupon {
    private String id;
    private String voucher_name;
    private String voucher_code;
    /**
     * money and full_money are independent floats; no rule between them is enforced, for example
     * that money is less than full_money.
     */
    private float money;
    private float full_money;
    /**
     * voucher_rule_type, contain_delivery and useStatus are raw int codes with no constants here;
     * each reads 0 when never set.
     */
    private int voucher_rule_type;
    private int contain_delivery;
    private int useStatus;
    /**
     * An int count stored as given; it is not updated by anything in this class.
     */
    private int receiveNum;
    /**
     * All *_time_str fields are plain strings, so no date parsing or comparison happens here, and
     * an expiry check must parse them elsewhere.
     */
    private String receive_time_str;
    private String only_brand_sort_str;
    private String expire_time_str;
    private String seller_name;
    private String begin_receive_time_str;
    private String end_receive_time_str;
    private String seller_id;
    private String seller_abbr;
    private String seller_logo_url;
    /**
     * receive_record_id is separate from id, and nothing here ties the two together.
     */
    private String receive_record_id;

    /**
     * The selection flag starts false; it is held only in this object, with no link to any other
     * coupon's selection.
     */
    private boolean is_selected;
    /**
     * Initialized to true, so a coupon stays enabled unless setIs_enabled(false) is called.
     */
    private boolean is_enabled=true;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }
    public String getSeller_abbr() {
        return seller_abbr;
    }

    public void setSeller_abbr(String seller_abbr) {
        this.seller_abbr = seller_abbr;
    }

    public String getSeller_logo_url() {
        return seller_logo_url;
    }

    public void setSeller_logo_url(String seller_logo_url) {
        this.seller_logo_url = seller_logo_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVoucher_name() {
        return voucher_name;
    }

    public void setVoucher_name(String voucher_name) {
        this.voucher_name = voucher_name;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public float getFull_money() {
        return full_money;
    }

    public void setFull_money(float full_money) {
        this.full_money = full_money;
    }

    public int getVoucher_rule_type() {
        return voucher_rule_type;
    }

    public void setVoucher_rule_type(int voucher_rule_type) {
        this.voucher_rule_type = voucher_rule_type;
    }

    public int getContain_delivery() {
        return contain_delivery;
    }

    public void setContain_delivery(int contain_delivery) {
        this.contain_delivery = contain_delivery;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getOnly_brand_sort_str() {
        return only_brand_sort_str;
    }

    public void setOnly_brand_sort_str(String only_brand_sort_str) {
        this.only_brand_sort_str = only_brand_sort_str;
    }

    public String getBegin_receive_time_str() {
        return begin_receive_time_str;
    }

    public void setBegin_receive_time_str(String begin_receive_time_str) {
        this.begin_receive_time_str = begin_receive_time_str;
    }

    public String getEnd_receive_time_str() {
        return end_receive_time_str;
    }

    public void setEnd_receive_time_str(String end_receive_time_str) {
        this.end_receive_time_str = end_receive_time_str;
    }

    public String getReceive_time_str() {
        return receive_time_str;
    }

    public void setReceive_time_str(String receive_time_str) {
        this.receive_time_str = receive_time_str;
    }
    public String getExpire_time_str() {
        return expire_time_str;
    }

    public void setExpire_time_str(String expire_time_str) {
        this.expire_time_str = expire_time_str;
    }

    public String getReceive_record_id() {
        return receive_record_id;
    }

    public void setReceive_record_id(String receive_record_id) {
        this.receive_record_id = receive_record_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean isIs_enabled() {
        return is_enabled;
    }

    public void setIs_enabled(boolean is_enabled) {
        this.is_enabled = is_enabled;
    }
}
