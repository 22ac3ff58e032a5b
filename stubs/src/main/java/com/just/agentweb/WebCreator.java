// Stand-in for AgentWeb (com.just.agentweb), not served by the registry: only what the app calls.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    FrameLayout getWebParentLayout();
}
