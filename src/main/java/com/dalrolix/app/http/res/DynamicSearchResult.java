package com.dalrolix.app.http.res;

import java.util.List;

/**
 * Search suggestions for the typed key: matching sorts (categories) and matching names, each
 * with the number of related products.
 */
public class DynamicSearchResult {
    private List<Sort> sort;
    private List<Name> name;

    public List<Sort> getSort() {
        return sort;
    }

    public void setSort(List<Sort> sort) {
        this.sort = sort;
    }

    public List<Name> getName() {
        return name;
    }

    public void setName(List<Name> name) {
        this.name = name;
    }

    /**
     * A suggested sort (category) with its product count.
     */
    public static class Sort {
        private String text;
        private int count;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * A suggested product name with its product count.
     */
    public static class Name {
        private String text;
        private int count;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
