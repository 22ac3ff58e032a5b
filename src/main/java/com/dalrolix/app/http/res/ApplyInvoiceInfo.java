/*
 * Holds the invoice recipient's name, phone and address as three strings with plain accessors. No
 * format check is made on the phone or the address.
 */
package com.dalrolix.app.http.res;

public class ApplyInvoiceInfo {

    /**
     * Declared in a different order from the accessors below; order has no effect on how these
     * fields are read or written here.
     */
    private String invoice_receive_phone;
    private String invoice_receive_addr;
    private String invoice_receive_name;

    public String getInvoice_receive_name() {
        return invoice_receive_name;
    }

    public void setInvoice_receive_name(String invoice_receive_name) {
        this.invoice_receive_name = invoice_receive_name;
    }

    public String getInvoice_receive_phone() {
        return invoice_receive_phone;
    }

    public void setInvoice_receive_phone(String invoice_receive_phone) {
        this.invoice_receive_phone = invoice_receive_phone;
    }

    public String getInvoice_receive_addr() {
        return invoice_receive_addr;
    }

    public void setInvoice_receive_addr(String invoice_receive_addr) {
        this.invoice_receive_addr = invoice_receive_addr;
    }
}
