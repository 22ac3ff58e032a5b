/*
 * Mutable record for one item: ids, picture path, creation time, names, stock, display price,
 * model, three integer flags and a selection mark. Each getter and setter reads or writes its
 * field directly, with no checks or conversion.
 */
package com.dalrolix.app.http.res;

public class CollectItem {
    private String id;
    private String saleid;
    private String list_pic;
    /**
     * Stored as a long and never converted, so the unit is whatever the setter was given.
     */
    private long create_time;
    private String product_name;
    private int available_stock;
    private String sale_name;
    /**
     * Kept as a String, so any number parsing, formatting or arithmetic is left to the caller.
     */
    private String show_price;
    private String model;
    /**
     * is_plus, is_flash and putaway_status are plain ints; no method here limits their range or
     * gives them a meaning.
     */
    private int is_plus;
    private int is_flash;
    private int putaway_status;

    /**
     * Starts as false in each new instance; its accessors are named isSelect and setSelect, unlike
     * the underscore names elsewhere.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public String getList_pic() {
        return list_pic;
    }

    public void setList_pic(String list_pic) {
        this.list_pic = list_pic;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getAvailable_stock() {
        return available_stock;
    }

    public void setAvailable_stock(int available_stock) {
        this.available_stock = available_stock;
    }

    public String getSale_name() {
        return sale_name;
    }

    public void setSale_name(String sale_name) {
        this.sale_name = sale_name;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getIs_plus() {
        return is_plus;
    }

    public void setIs_plus(int is_plus) {
        this.is_plus = is_plus;
    }

    public int getIs_flash() {
        return is_flash;
    }

    public void setIs_flash(int is_flash) {
        this.is_flash = is_flash;
    }

    public int getPutaway_status() {
        return putaway_status;
    }

    public void setPutaway_status(int putaway_status) {
        this.putaway_status = putaway_status;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
