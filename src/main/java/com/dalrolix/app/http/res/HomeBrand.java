/*
 * A mutable holder for a brand's name, its banner image URL and the list of brand goods shown with
 * it.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class HomeBrand {
    private String brand_name;
    private String banner_url;
    private List<BrandGoods> products;


    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's contents;
     * it is null until setProducts is called.
     */
    public List<BrandGoods> getProducts() {
        return products;
    }

    public void setProducts(List<BrandGoods> products) {
        this.products = products;
    }
}
