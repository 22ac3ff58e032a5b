// Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (JPush/JCore is native and needs its
// server; not runnable on the JVM). Plain device-service stand-in: the choices are kept in memory.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static volatile boolean auth;
    private static volatile boolean autoWakeup = true;

    public static void enableAutoWakeup(Context context, boolean enable) { autoWakeup = enable; }

    public static void setAuth(Context context, boolean granted) { auth = granted; }
}
