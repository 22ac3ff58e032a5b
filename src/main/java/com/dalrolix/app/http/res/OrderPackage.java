/*
 * Mutable record of one shipment package of an order: ids, two order-code fields, tracking data, a
 * delivery fee, the items sent, a log summary, a log list and item counts. Every accessor pair
 * reads or writes only its own field, with no validation or computed values. The lists and the log
 * summary are held by reference and are null until set.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class OrderPackage {
    private String id;
    private String orderId;
    /**
     * orderCode and order_code are separate fields with separate accessors; setting one leaves the
     * other unchanged, so they can differ or one can stay null.
     */
    private String orderCode;
    private String order_code;
    private String delivery_no;
    /**
     * A String, not an int code; any text is stored.
     */
    private String delivery_status;
    private String companyname;
    /**
     * The update and send times are raw longs with no ordering check between them.
     */
    private long delivery_update_time;
    private float delivery_money;
    private String packageName;
    /**
     * Stored, not counted from sendItems, so it can differ from that list's size.
     */
    private int delivery_count; //发货包裹货品数量
    private long send_time;
    /**
     * An int flag with default 0; no check limits its values.
     */
    private int is_kidMother_Number;
    /**
     * Held apart from logs; updating one does not refresh the other.
     */
    private PackageLogInfo logInfo;
    private List<OrderItem> sendItems;
    private List<PackageLog> logs;//包裹的物流信息
    /**
     * Like delivery_count, these are set directly and not derived from sendItems.
     */
    private int pck_sort_num;
    private int pck_total_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getDelivery_no() {
        return delivery_no;
    }

    public void setDelivery_no(String delivery_no) {
        this.delivery_no = delivery_no;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public long getDelivery_update_time() {
        return delivery_update_time;
    }

    public void setDelivery_update_time(long delivery_update_time) {
        this.delivery_update_time = delivery_update_time;
    }

    public float getDelivery_money() {
        return delivery_money;
    }

    public void setDelivery_money(float delivery_money) {
        this.delivery_money = delivery_money;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getDelivery_count() {
        return delivery_count;
    }

    public void setDelivery_count(int delivery_count) {
        this.delivery_count = delivery_count;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public int getIs_kidMother_Number() {
        return is_kidMother_Number;
    }

    public void setIs_kidMother_Number(int is_kidMother_Number) {
        this.is_kidMother_Number = is_kidMother_Number;
    }

    public PackageLogInfo getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(PackageLogInfo logInfo) {
        this.logInfo = logInfo;
    }

    public List<PackageLog> getLogs() {
        return logs;
    }

    public void setLogs(List<PackageLog> logs) {
        this.logs = logs;
    }

    public List<OrderItem> getSendItems() {
        return sendItems;
    }

    /**
     * Keeps the passed list reference, so the caller's later edits to it show here.
     */
    public void setSendItems(List<OrderItem> sendItems) {
        this.sendItems = sendItems;
    }

    public int getPck_sort_num() {
        return pck_sort_num;
    }

    public void setPck_sort_num(int pck_sort_num) {
        this.pck_sort_num = pck_sort_num;
    }

    public int getPck_total_num() {
        return pck_total_num;
    }

    public void setPck_total_num(int pck_total_num) {
        this.pck_total_num = pck_total_num;
    }
}
