// Stand-in for JPush's cn.jpush.android.data.JPushCollectControl (push SDK not runnable on the JVM):
// an immutable record of which device data the SDK may collect; nothing is collected here.
package cn.jpush.android.data;

public class JPushCollectControl {

    public final boolean imei, imsi, wifi, mac, ssid, bssid, cell;

    private JPushCollectControl(Builder b) {
        imei = b.imei; imsi = b.imsi; wifi = b.wifi; mac = b.mac; ssid = b.ssid; bssid = b.bssid; cell = b.cell;
    }

    public static class Builder {
        private boolean imei = true, imsi = true, wifi = true, mac = true, ssid = true, bssid = true, cell = true;

        public Builder imei(boolean v) { imei = v; return this; }
        public Builder imsi(boolean v) { imsi = v; return this; }
        public Builder wifi(boolean v) { wifi = v; return this; }
        public Builder mac(boolean v) { mac = v; return this; }
        public Builder ssid(boolean v) { ssid = v; return this; }
        public Builder bssid(boolean v) { bssid = v; return this; }
        public Builder cell(boolean v) { cell = v; return this; }

        public JPushCollectControl build() { return new JPushCollectControl(this); }
    }
}
