package com.dalrolix.app.http.res;

import java.util.ArrayList;

/**
 * A first-level category with its second-level children. select is local UI state for the
 * title list.
 */
public class Category1 {
    private String name;
    private ArrayList<Category2> childs; // 二级分类
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Category2> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<Category2> childs) {
        this.childs = childs;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
