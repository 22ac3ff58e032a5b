/*
 * Models one product banner slide as either an image or a video. Instances come only from the two
 * factory methods, which pass a type constant into the private constructor. That type decides
 * which pair of URL fields is filled, and the other pair stays null.
 */
package com.dalrolix.app.model;

/**
 * description:商品详情页的轮播图model
 */
public class ProductBannerItem {

    /**
     * Returned by getType so callers can tell which pair of getters holds URLs.
     */
    public static final int TYPE_IMAGE = 10;
    public static final int TYPE_VIDEO = 11;

    private final int type;

    private String coverImageUrl;
    private String labelImageUrl;

    private String videoCoverUrl;
    private String videoUrl;

    /**
     * Example: createVideo("c.jpg", "v.mp4") arrives with type 11, so videoCoverUrl is c.jpg and
     * videoUrl is v.mp4, while getCoverImageUrl and getLabelImageUrl return null.
     */
    private ProductBannerItem(int type, String firstUrl, String secondUrl) {
        this.type = type;
        if (type == TYPE_IMAGE) {
            coverImageUrl = firstUrl;
            labelImageUrl = secondUrl;
        } else if (type == TYPE_VIDEO) {
            videoCoverUrl = firstUrl;
            videoUrl = secondUrl;
        }
    }

    public static ProductBannerItem createImage(String coverImageUrl, String labelImageUrl) {
        return new ProductBannerItem(TYPE_IMAGE, coverImageUrl, labelImageUrl);
    }


    public static ProductBannerItem createVideo(String videoCoverUrl, String videoUrl) {
        return new ProductBannerItem(TYPE_VIDEO, videoCoverUrl, videoUrl);
    }

    public int getType() {
        return type;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getLabelImageUrl() {
        return labelImageUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
