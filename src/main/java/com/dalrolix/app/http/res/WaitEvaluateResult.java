/*
 * Wraps a list of entries awaiting evaluation plus a page figure. No setter or constructor assigns
 * them, so a new instance returns null and 0.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class WaitEvaluateResult {
    private List<WaitEvaluate> discussInfos;

    /**
     * 总页数
     */
    private int pageSize;

    public List<WaitEvaluate> getDiscussInfos() {
        return discussInfos;
    }

    public int getPageSize() {
        return pageSize;
    }
}
