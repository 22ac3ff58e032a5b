package com.dalrolix.app.http.res;

/**
 * One emoticon of an EmoticonPackage; imgUrl is sent as an image message when tapped.
 */
public class Emoticon {
    private String imgUrl;
    private String mean; // 表情含义

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMean() {
        return mean;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }
}
