/*
 * Read-only set of numbers: a count, a rate, a percentage and several amounts, some with a
 * matching _yuan field. With no setters or constructor, every field stays 0 unless filled
 * reflectively, and none is derived from another here.
 */
package com.dalrolix.app.http.res;

public class HuaBeiItem {
    private int hb_fq_num;
    /**
     * The only double; the amount fields are float and sxf_fq is an int.
     */
    private double rate;
    private float bj_fq;
    private float payAmount;
    private int sxf_fq;
    private float total_fq;
    private float bj_fq_yuan;
    private float sxf_fq_yuan;
    private float total_fq_yuan;
    private float total_yuan;
    private int hb_fq_seller_percent;

    public float getPayAmount() {
        return payAmount;
    }

    public int getHb_fq_num() {
        return hb_fq_num;
    }

    public int getHb_fq_seller_percent() {
        return hb_fq_seller_percent;
    }

    public double getRate() {
        return rate;
    }

    public float getBj_fq() {
        return bj_fq;
    }

    public int getSxf_fq() {
        return sxf_fq;
    }

    public float getTotal_fq() {
        return total_fq;
    }

    public float getBj_fq_yuan() {
        return bj_fq_yuan;
    }

    public float getSxf_fq_yuan() {
        return sxf_fq_yuan;
    }

    public float getTotal_fq_yuan() {
        return total_fq_yuan;
    }

    public float getTotal_yuan() {
        return total_yuan;
    }
}
