// Stand-in for Tencent Bugly's CrashReport (served, but it reports crashes to its own servers, which
// are not to be reached from here): a crash-report service, not rebuilt. It reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static class UserStrategy {

        private String deviceID;
        private String deviceModel;

        public UserStrategy(Context context) {
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }
    }
}
