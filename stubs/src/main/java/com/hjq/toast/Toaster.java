// Stand-in for Toaster (com.hjq.toast), not served by the registry: only what the app calls.
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Toasts from any thread, shown on the main thread; a new toast replaces the previous one. */
public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static Toast current;

    private Toaster() {}

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        showShort(text);
    }

    public static void showShort(CharSequence text) {
        post(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        post(text, Toast.LENGTH_LONG);
    }

    public static void cancel() {
        MAIN.post(() -> {
            if (current != null) current.cancel();
            current = null;
        });
    }

    private static void post(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) return;
        final CharSequence t = text;
        MAIN.post(() -> {
            Context c = app();
            if (c == null) return;
            if (current != null) current.cancel();
            current = Toast.makeText(c, t, duration);
            current.show();
        });
    }

    /** The application set by init, or else the running one. */
    @SuppressLint("PrivateApi")
    private static Context app() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
                return null;
            }
        }
        return application;
    }
}
