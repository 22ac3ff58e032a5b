/*
 * Mutable record of one product ranking: an id, a name, an order number, a rule text and its
 * product list. The accessors only store and return fields, so no sorting by rank_order and no
 * check of rankProducts happens here.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class ProductRankInfo {
    private String rank_id;
    private String rank_name;
    private int rank_order;
    /**
     * Held by reference; the caller's list is kept, not copied.
     */
    private List<SearchProduct> rankProducts;
    private String rank_rule;

    public String getRank_id() {
        return rank_id;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public int getRank_order() {
        return rank_order;
    }

    public void setRank_order(int rank_order) {
        this.rank_order = rank_order;
    }

    public List<SearchProduct> getRankProducts() {
        return rankProducts;
    }

    public void setRankProducts(List<SearchProduct> rankProducts) {
        this.rankProducts = rankProducts;
    }

    public String getRank_rule() {
        return rank_rule;
    }

    public void setRank_rule(String rank_rule) {
        this.rank_rule = rank_rule;
    }
}
