/*
 * Passes page-load progress to the library's web indicator until a value of exactly 100 arrives,
 * then drops every later update, so the bar stays finished if the page reports progress again.
 */
package com.dalrolix.app.ui.web;

import android.content.Context;
import android.util.AttributeSet;

import com.just.agentweb.WebIndicator;

/**
 * 重写的 WebView Indicator，进度到达 100 后不再响应后续的进度更新。
 */
public class WebViewIndicator extends WebIndicator {

    /**
     * 是否加载结束标识，结束后忽略 setProgress 的调用
     */
    private boolean isFinished = false;

    public WebViewIndicator(Context context) {
        super(context);
    }

    public WebViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setProgress(int newProgress) {
        if (isFinished) {
            return;
        }
        // Only exactly 100 sets the flag; 99 or 101 pass through without it, and the 100 itself is
        // still forwarded below.
        if (newProgress == 100f) {
            isFinished = true;
        }
        super.setProgress(newProgress);
    }


}
