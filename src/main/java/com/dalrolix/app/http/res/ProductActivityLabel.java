package com.dalrolix.app.http.res;

/**
 * A seller activity (promotion) label of a product: a short name and its description, which is
 * HTML markup.
 */
public class ProductActivityLabel {
    private String name; // 活动名称
    private String content; // 活动内容（HTML）

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
