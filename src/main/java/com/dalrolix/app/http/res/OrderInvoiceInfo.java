/*
 * Mutable holder of an order's invoice state: order code, status and times, the customer's invoice
 * data, an application status, amounts and counts, the order's items, issued invoice records and
 * an application record. Each accessor pair reads or writes one field, with no checks and no
 * derived values. List and object fields are kept by reference, so edits a caller makes to a
 * passed list show through this object.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class OrderInvoiceInfo {
    private String order_code;
    /**
     * Status codes here are plain ints with default 0; no range is enforced.
     */
    private int order_status;
    /**
     * The three times, submit_time, pay_success_time and invoiceDate, are longs stored as given;
     * none is checked against another.
     */
    private long submit_time;
    private int need_invoice;
    private Invoice custInvoiceInfo;
    private int invoice_apply_status;
    private float settle_amount;
    /**
     * Not tied to the size of invoiceInfoResList; the two are set separately.
     */
    private int invoiceNum;
    private List<OrderItem> orderitem;
    /**
     * Counted by whoever sets it; setModified_times does not increment.
     */
    private int modified_times;
    private long pay_success_time;
    private long invoiceDate;
    private List<InvoiceInfo> invoiceInfoResList;
    /**
     * Null until setInvoiceApplyInfo is called, even when invoice_apply_status is nonzero.
     */
    private ApplyInvoiceInfo invoiceApplyInfo;

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(long submit_time) {
        this.submit_time = submit_time;
    }

    public int getNeed_invoice() {
        return need_invoice;
    }

    public void setNeed_invoice(int need_invoice) {
        this.need_invoice = need_invoice;
    }

    public Invoice getCustInvoiceInfo() {
        return custInvoiceInfo;
    }

    public void setCustInvoiceInfo(Invoice custInvoiceInfo) {
        this.custInvoiceInfo = custInvoiceInfo;
    }

    public int getInvoice_apply_status() {
        return invoice_apply_status;
    }

    public void setInvoice_apply_status(int invoice_apply_status) {
        this.invoice_apply_status = invoice_apply_status;
    }

    public float getSettle_amount() {
        return settle_amount;
    }

    public void setSettle_amount(float settle_amount) {
        this.settle_amount = settle_amount;
    }

    public int getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(int invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public List<OrderItem> getOrderitem() {
        return orderitem;
    }

    /**
     * Stores the list reference as passed; null is accepted.
     */
    public void setOrderitem(List<OrderItem> orderitem) {
        this.orderitem = orderitem;
    }

    public int getModified_times() {
        return modified_times;
    }

    public void setModified_times(int modified_times) {
        this.modified_times = modified_times;
    }

    public long getPay_success_time() {
        return pay_success_time;
    }

    public void setPay_success_time(long pay_success_time) {
        this.pay_success_time = pay_success_time;
    }

    public long getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(long invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public List<InvoiceInfo> getInvoiceInfoResList() {
        return invoiceInfoResList;
    }

    public void setInvoiceInfoResList(List<InvoiceInfo> invoiceInfoResList) {
        this.invoiceInfoResList = invoiceInfoResList;
    }

    public ApplyInvoiceInfo getInvoiceApplyInfo() {
        return invoiceApplyInfo;
    }

    public void setInvoiceApplyInfo(ApplyInvoiceInfo invoiceApplyInfo) {
        this.invoiceApplyInfo = invoiceApplyInfo;
    }


}
