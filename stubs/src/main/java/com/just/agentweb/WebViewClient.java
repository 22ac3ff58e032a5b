// Stand-in for AgentWeb's WebViewClient (com.just.agentweb), not served by the registry: the app extends
// it and hands it to AgentWeb, which sets it on the WebView. Plain android.webkit.WebViewClient behaviour.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
