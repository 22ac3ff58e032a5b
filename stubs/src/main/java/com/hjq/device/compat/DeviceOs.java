// Stand-in for DeviceCompat (com.hjq.device.compat), not served by the registry: only what the app calls.
package com.hjq.device.compat;

/** What kind of OS the app runs on. */
public final class DeviceOs {
    private DeviceOs() {}

    /**
     * Whether the app runs inside HarmonyOS NEXT's Android compatibility layer (卓易通 and the
     * like). This stand-in has no reliable way to detect that layer, so it answers false: the app
     * then behaves as on plain Android.
     */
    public static boolean isHarmonyOsNextAndroidCompatible() {
        return false;
    }
}
