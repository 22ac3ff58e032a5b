/*
 * Wraps any data item with a flag that tells the section adapter whether it is a header row or a
 * content row. The overridden isHeader returns that flag, and setHeader can switch it later.
 */
package com.dalrolix.app.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class Category2Section<T> extends JSectionEntity {

    private boolean isHeader;

    private T data;

    public Category2Section(T data, boolean isHeader) {
        this.data = data;
        this.isHeader = isHeader;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
