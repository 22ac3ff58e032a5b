/*
 * Holds the full detail of one after-sale application as read-only data: the class has no setters
 * or constructor, so its fields keep the values they were filled with. It groups the application
 * itself (codes, type, status, reason, pictures, tracking log), the product, the expected and
 * actual refunds, the warehouse and courier details for sending goods back, and the customer's
 * contact and address. Any field that is absent stays at its Java default: null for objects, 0 for
 * numbers and false for the boolean.
 */
package com.dalrolix.app.http.res;

import java.util.List;

/**
 * Detail of one after-sale service application. service_type is 90 for a return and 92 for an exchange;
 * process_status runs from 250 upwards (254 waiting for refund, 255 refunded).
 */
public class AfterSaleApplyDetail {
    private String id;
    private String order_code;
    private String service_code;
    /**
     * Creation time as a raw long; 0 if the value was missing.
     */
    private long create_time;
    private int service_type;
    private int cert_type;
    /**
     * Numeric status code; process_status_desc carries the text to show beside it, so the screen
     * need not map codes to words itself.
     */
    private int process_status;
    private String process_status_desc;
    /**
     * Defaults to false, so a missing value reads the same as goods not yet received.
     */
    private boolean hasReceiptGoods;
    private String descr;
    /**
     * Both lists may be null when absent, and their getters hand out the stored list itself, so a
     * caller that changes it changes this object.
     */
    private List<String> pics;
    private List<ApplyTrackRecord> logs;
    private String product_url;
    private String product_name;
    private int num;
    private String model;
    /**
     * The estimate pair and the actual pair split money the same way (amount and balance as
     * double, points as int); an actual value of 0 cannot be told apart from one that was never
     * set.
     */
    private double estimateRefundAmount;
    private double estimateRefundBalance;
    private int expectedReturnPoints;
    private double actualRefundAmount;
    private double actualRefundBalance;
    private int actualReturnPoints;
    private String refund_voucher_img_url;
    /**
     * The warehouse group carries its own delivery company id as well as a name and tracking
     * number, while the receiver group below has only a company name and number.
     */
    private String warehouse_addr;
    private String warehouse_name;
    private String warehouse_tel;
    private String warehouse_delivery_company_id;
    private String warehouse_company_name;
    private String warehouse_delivery_no;
    private String receiver_company_name;
    private String receiver_delivery_no;
    /**
     * Region fields here are display names, unlike ReqApplyAfterSale, which sends province, city
     * and area as integer codes.
     */
    private String province_name;
    private String city_name;
    private String area_name;
    private String detail_addr;
    /**
     * The customer's own contact, kept apart from the after-service contact in the last two
     * fields.
     */
    private String contact_name;
    private String contact_tel;
    private String afterServiceContactName;
    private String afterServiceContactTel;

    public String getId() {
        return id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getService_code() {
        return service_code;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getService_type() {
        return service_type;
    }

    public int getCert_type() {
        return cert_type;
    }

    public int getProcess_status() {
        return process_status;
    }

    public String getProcess_status_desc() {
        return process_status_desc;
    }

    public boolean isHasReceiptGoods() {
        return hasReceiptGoods;
    }

    public String getDescr() {
        return descr;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<ApplyTrackRecord> getLogs() {
        return logs;
    }

    public String getProduct_url() {
        return product_url;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getNum() {
        return num;
    }

    public String getModel() {
        return model;
    }

    public double getEstimateRefundAmount() {
        return estimateRefundAmount;
    }

    public double getEstimateRefundBalance() {
        return estimateRefundBalance;
    }

    public int getExpectedReturnPoints() {
        return expectedReturnPoints;
    }

    public double getActualRefundAmount() {
        return actualRefundAmount;
    }

    public double getActualRefundBalance() {
        return actualRefundBalance;
    }

    public int getActualReturnPoints() {
        return actualReturnPoints;
    }

    public String getRefund_voucher_img_url() {
        return refund_voucher_img_url;
    }

    public String getWarehouse_addr() {
        return warehouse_addr;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getWarehouse_tel() {
        return warehouse_tel;
    }

    public String getWarehouse_delivery_company_id() {
        return warehouse_delivery_company_id;
    }

    public String getWarehouse_company_name() {
        return warehouse_company_name;
    }

    public String getWarehouse_delivery_no() {
        return warehouse_delivery_no;
    }

    public String getReceiver_company_name() {
        return receiver_company_name;
    }

    public String getReceiver_delivery_no() {
        return receiver_delivery_no;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getDetail_addr() {
        return detail_addr;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public String getAfterServiceContactName() {
        return afterServiceContactName;
    }

    public String getAfterServiceContactTel() {
        return afterServiceContactTel;
    }
}
