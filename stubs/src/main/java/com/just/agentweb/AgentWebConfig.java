// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb), not served by the registry: only what the
// app calls. Where the web cache lives and how to wipe it (that folder plus the WebView's own caches).
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.io.File;

public class AgentWebConfig {
    public static final String AGENTWEB_CACHE_PATCH = "/agentweb-cache";

    public static String getExternalCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        return dir.getAbsolutePath() + AGENTWEB_CACHE_PATCH;
    }

    public static void clearDiskCache(Context context) {
        delete(new File(getExternalCachePath(context)));
        delete(new File(context.getCacheDir(), "WebView"));
        delete(new File(context.getCacheDir(), "org.chromium.android_webview"));
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        try {
            WebStorage.getInstance().deleteAllData();
        } catch (Throwable ignored) {
            // No WebView provider (e.g. on the JVM): the files above are gone anyway.
        }
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager cm = CookieManager.getInstance();
        cm.setCookie(url, cookie);
        cm.flush();
    }

    public static String getCookiesByUrl(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    private static void delete(File f) {
        if (f == null || !f.exists()) return;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        //noinspection ResultOfMethodCallIgnored
        f.delete();
    }
}
