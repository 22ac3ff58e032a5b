// Stand-in for AgentWeb (com.just.agentweb), not served by the registry: only what the app calls.
// The builder chain creates an android.webkit.WebView (JavaScript and DOM storage on) inside a FrameLayout
// with an optional WebIndicator on top, adds it to the given parent, sets the app's WebViewClient and a
// chrome client that drives the indicator, and registers JavaScript objects. The AgentWeb then loads
// URLs or HTML, goes back in history, forwards the activity's pause/resume/destroy and clears the cache.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PreAgentWeb builds at most one AgentWeb from its CommonBuilder, so get and go after ready
 * reuse the same WebView. The destroyed flag is set once by the WebLifeCycle's onDestroy. After
 * that, back, onResume and onPause do nothing, and handleKeyEvent returns true only for the back
 * key when a history step was taken. Each call to getWebCreator, getJsInterfaceHolder,
 * getUrlLoader or getAgentWebSettings returns a new wrapper, but every wrapper acts on the one
 * WebView. The indicator colour reaches only a WebIndicator, and a client left null in the
 * CommonBuilder is replaced by a new default one.
 */
public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final FrameLayout webParent;
    private final WebView webView;
    private boolean destroyed;

    public static AgentBuilder with(Activity activity) {
        if (activity == null) throw new NullPointerException("activity can not be null .");
        return new AgentBuilder(activity);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private AgentWeb(CommonBuilder b) {
        activity = b.activity;
        webParent = new FrameLayout(activity);
        webView = new WebView(activity);
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setSupportZoom(false);
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webParent.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, b.layoutParams != null ? b.layoutParams.height : ViewGroup.LayoutParams.MATCH_PARENT));
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        if (b.useIndicator) {
            BaseIndicatorView indicator = b.customIndicator != null ? b.customIndicator : new WebIndicator(activity);
            if (b.indicatorColor != 0 && indicator instanceof WebIndicator) ((WebIndicator) indicator).setColor(b.indicatorColor);
            webParent.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, indicator.offerHeight(), Gravity.TOP));
            indicator.hide();
            chrome.indicator = indicator;
        }
        webView.setWebChromeClient(chrome);
        webView.setWebViewClient(b.webViewClient != null ? b.webViewClient : new WebViewClient());
        for (Map.Entry<String, Object> e : b.javaObjects.entrySet()) webView.addJavascriptInterface(e.getValue(), e.getKey());
        if (b.parent != null) {
            if (b.layoutParams != null) b.parent.addView(webParent, b.layoutParams); else b.parent.addView(webParent);
        }
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (!destroyed && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public void clearWebCache() {
        webView.clearCache(true);
        AgentWebConfig.clearDiskCache(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return webParent;
            }
        };
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                if (url != null) webView.loadUrl(url);
            }

            @Override
            public void reload() {
                webView.reload();
            }

            @Override
            public void loadData(String data, String mimeType, String encoding) {
                webView.loadData(data == null ? "" : data, mimeType, encoding);
            }

            @Override
            public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
                webView.loadDataWithBaseURL(baseUrl, data == null ? "" : data, mimeType, encoding, historyUrl);
            }

            @Override
            public void stopLoading() {
                webView.stopLoading();
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                if (!destroyed) webView.onResume();
            }

            @Override
            public void onPause() {
                if (!destroyed) webView.onPause();
            }

            @Override
            public void onDestroy() {
                if (destroyed) return;
                destroyed = true;
                webView.stopLoading();
                if (webParent.getParent() instanceof ViewGroup) ((ViewGroup) webParent.getParent()).removeView(webParent);
                webParent.removeAllViews();
                webView.destroy();
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.useIndicator = true;
            return builder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            builder.useIndicator = true;
            builder.indicatorColor = color;
            return builder;
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            builder.useIndicator = indicator != null;
            builder.customIndicator = indicator;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.useIndicator = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        int indicatorColor;
        BaseIndicatorView customIndicator;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        final Map<String, Object> javaObjects = new LinkedHashMap<>();

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        /** Kept for the chain; there is no JS-interface security check here. */
        public CommonBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javaObjects.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static final class PreAgentWeb {
        private final CommonBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(CommonBuilder builder) {
            this.builder = builder;
        }

        /** Builds the WebView and attaches it to the parent. */
        public PreAgentWeb ready() {
            if (agentWeb == null) agentWeb = new AgentWeb(builder);
            return this;
        }

        public AgentWeb get() {
            ready();
            return agentWeb;
        }

        public AgentWeb go(String url) {
            ready();
            agentWeb.getUrlLoader().loadUrl(url);
            return agentWeb;
        }
    }
}
