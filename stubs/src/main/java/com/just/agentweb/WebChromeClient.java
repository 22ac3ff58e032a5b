// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), not served by the registry: a WebChromeClient
// that moves AgentWeb's progress indicator; subclasses that override onProgressChanged should call super.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    BaseIndicatorView indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) indicator.setProgress(newProgress);
    }
}
