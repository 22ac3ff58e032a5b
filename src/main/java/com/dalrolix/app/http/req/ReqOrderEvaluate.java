package com.dalrolix.app.http.req;

import java.util.ArrayList;
import java.util.List;

/**
 * Body for evaluating a purchased product: the star rating (1-5), the text and the chosen labels.
 * labels is a fixed list that callers clear and fill.
 */
public class ReqOrderEvaluate {
    private String orderId;
    private String productId;
    private int star; // 评分
    private String discuss_content; // 评价内容
    private final List<String> labels = new ArrayList<>(); // 评价标签

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getDiscuss_content() {
        return discuss_content;
    }

    public void setDiscuss_content(String discuss_content) {
        this.discuss_content = discuss_content;
    }

    public List<String> getLabels() {
        return labels;
    }
}
