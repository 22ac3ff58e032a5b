/*
 * Holds an int points count, a float cash amount and a boolean display flag, each with a plain
 * getter and setter.
 */
package com.dalrolix.app.http.res;

public class BackPointsResult {

    private int integralNum;
    private float cashNum;
    /**
     * Defaults to false, so the credit is not shown unless it is explicitly set.
     */
    private boolean showCredit;

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public float getCashNum() {
        return cashNum;
    }

    public void setCashNum(float cashNum) {
        this.cashNum = cashNum;
    }

    public boolean isShowCredit() {
        return showCredit;
    }

    public void setShowCredit(boolean showCredit) {
        this.showCredit = showCredit;
    }
}
