// Stand-in for JPush's cn.jpush.android.api.JPushInterface: the push SDK needs its native JCore and
// a push server, neither available on the JVM. Plain device-service stand-in: no notifications are
// ever delivered; settings are only remembered in memory, and the registration id is a stable id
// generated once per install (kept in SharedPreferences "jpush_stub").
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import cn.jpush.android.data.JPushCollectControl;

public class JPushInterface {

    /** Last value given to each setter, by setter name. */
    static final Map<String, Object> SETTINGS = new ConcurrentHashMap<>();

    /** Removes the notifications this app has shown. */
    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    public static void setBadgeNumber(Context context, int num) { SETTINGS.put("badgeNumber", num); }

    public static void setLinkMergeEnable(Context context, boolean enable) { SETTINGS.put("linkMerge", enable); }

    public static void setSmartPushEnable(Context context, boolean enable) { SETTINGS.put("smartPush", enable); }

    public static void setDataInsightsEnable(Context context, boolean enable) { SETTINGS.put("dataInsights", enable); }

    public static void setGeofenceEnable(Context context, boolean enable) { SETTINGS.put("geofence", enable); }

    public static void setCollectControl(Context context, JPushCollectControl control) {
        if (control != null) SETTINGS.put("collectControl", control);
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registration_id", id).commit();
        }
        return id;
    }
}
