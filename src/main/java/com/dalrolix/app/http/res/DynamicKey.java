/*
 * A mutable record pairing an integer type tag with a string value and a count of related
 * products, readable and writable through plain getters and setters.
 */
package com.dalrolix.app.http.res;

/**
 * k-v对象
 */
public class DynamicKey {

    /**
     * TYPE_NAME and TYPE_SORT are the two named type values, but the constructor and setType
     * accept any int without checking it against them.
     */
    public static final int TYPE_NAME = 100;
    public static final int TYPE_SORT = 200;

    /**
     * key type类型
     */
    private int type;

    /**
     * value
     */
    private String aboutKey;

    /**
     * 关联商品数量
     */
    private int aboutProductCount;

    /**
     * All three fields are required up front; aboutProductCount may be any int, including zero or
     * negative.
     */
    public DynamicKey(int type, String aboutKey, int aboutProductCount) {
        this.type = type;
        this.aboutKey = aboutKey;
        this.aboutProductCount = aboutProductCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAboutKey() {
        return aboutKey;
    }

    public void setAboutKey(String aboutKey) {
        this.aboutKey = aboutKey;
    }

    public int getAboutProductCount() {
        return aboutProductCount;
    }

    public void setAboutProductCount(int aboutProductCount) {
        this.aboutProductCount = aboutProductCount;
    }

}
