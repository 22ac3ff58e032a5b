package com.dalrolix.app.http.res;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Group header node of the brand list (e.g. one initial letter) with its brands as children.
 */
public class BrandGroup extends BaseNode {
    private String title;
    private List<BaseNode> brands;

    public BrandGroup(String title, List<BaseNode> brands) {
        this.title = title;
        this.brands = brands;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return brands;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
