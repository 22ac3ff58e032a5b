/*
 * Exposes joinGroupTotalNum through a getter only; no method here assigns it, so a plain new
 * instance reports 0.
 */
package com.dalrolix.app.http.res;

public class GroupAttr {

    private int joinGroupTotalNum;

    public int getJoinGroupTotalNum() {
        return joinGroupTotalNum;
    }
}
