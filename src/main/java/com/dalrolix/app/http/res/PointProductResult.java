/*
 * Mutable pair of lists, sort indicators and point products, each stored and returned by reference
 * and null until set; nothing ties their lengths or order together.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class PointProductResult {
    private List<PointProductIndicator> sort;
    private List<PointProduct> integralMalls;

    public List<PointProductIndicator> getSort() {
        return sort;
    }

    public void setSort(List<PointProductIndicator> sort) {
        this.sort = sort;
    }

    public List<PointProduct> getIntegralMalls() {
        return integralMalls;
    }

    public void setIntegralMalls(List<PointProduct> integralMalls) {
        this.integralMalls = integralMalls;
    }


}
