/*
 * Holds one page of a paged list: the rows of type T, the page size and the total number of pages,
 * with getters only.
 */
package com.dalrolix.app.http.res;

import java.util.List;

/**
 * One page of a paged list.
 */
public class PageResult<T> {

    private List<T> rows;

    private int pageSize;

    private int totalPage;

    public List<T> getRows() {
        return rows;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
