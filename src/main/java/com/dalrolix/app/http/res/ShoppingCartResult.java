/*
 * Mutable result object for a whole shopping cart. It holds totals and counts for the full cart
 * and for the selected part, and flags for emptiness, free delivery, out-of-stock items and
 * whether checkout is allowed. It also holds a lastTokenId string and three lists of items and
 * per-seller groups. Every member is a plain getter or setter with no checks or derived values;
 * nothing here recomputes selectedTotalMoney from selectedProducts. Lists are stored and returned
 * as the same reference, so changes a caller makes through a getter show in this object.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class ShoppingCartResult {

    /**
     * Kept separately from the lists and not computed from products being empty.
     */
    private boolean empty;

    private float totalMoney;

    private float selectedTotalMoney;

    private int selectedTotalNum;
    private float selectedDiscountMoney;
    private int totalNum;
    private boolean containFreeDelivery;
    private boolean hasOutStock;
    private boolean canSettle;

    private String lastTokenId;

    /**
     * The default is null, not an empty list, so callers must check before iterating.
     */
    private List<ShoppingCartItem> selectedProducts;//选择的products
    private List<ShoppingCartItem> products;//清单

    /**
     * Groups items by seller as ShoppingCartSeller objects, which compare by sellerId.
     */
    private List<ShoppingCartSeller> sellerCarts;

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public float getSelectedTotalMoney() {
        return selectedTotalMoney;
    }

    public void setSelectedTotalMoney(float selectedTotalMoney) {
        this.selectedTotalMoney = selectedTotalMoney;
    }

    public int getSelectedTotalNum() {
        return selectedTotalNum;
    }

    public void setSelectedTotalNum(int selectedTotalNum) {
        this.selectedTotalNum = selectedTotalNum;
    }

    public float getSelectedDiscountMoney() {
        return selectedDiscountMoney;
    }

    public void setSelectedDiscountMoney(float selectedDiscountMoney) {
        this.selectedDiscountMoney = selectedDiscountMoney;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public boolean isContainFreeDelivery() {
        return containFreeDelivery;
    }

    public void setContainFreeDelivery(boolean containFreeDelivery) {
        this.containFreeDelivery = containFreeDelivery;
    }

    public boolean isHasOutStock() {
        return hasOutStock;
    }

    public void setHasOutStock(boolean hasOutStock) {
        this.hasOutStock = hasOutStock;
    }

    public boolean isCanSettle() {
        return canSettle;
    }

    public void setCanSettle(boolean canSettle) {
        this.canSettle = canSettle;
    }

    public String getLastTokenId() {
        return lastTokenId;
    }

    public void setLastTokenId(String lastTokenId) {
        this.lastTokenId = lastTokenId;
    }

    public List<ShoppingCartItem> getProducts() {
        return products;
    }

    public void setProducts(List<ShoppingCartItem> products) {
        this.products = products;
    }

    public List<ShoppingCartItem> getSelectedProducts() {
        return selectedProducts;
    }

    public void setSelectedProducts(List<ShoppingCartItem> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

    public List<ShoppingCartSeller> getSellerCarts() {
        return sellerCarts;
    }

    public void setSellerCarts(List<ShoppingCartSeller> sellerCarts) {
        this.sellerCarts = sellerCarts;
    }
}
