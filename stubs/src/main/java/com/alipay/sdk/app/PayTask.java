// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment SDK, not served by the registry and
// no payment is possible here). Plain payment stand-in: the Alipay app, if the phone has it, is opened with
// the order; every payment answers "user cancelled" (6001), never success.
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String ALIPAY = "com.eg.android.AlipayGphone";
    private final Activity activity;

    public PayTask(Activity activity) { this.activity = activity; }

    /** Opens the Alipay app (if installed) with the order, and answers at once with resultStatus 6001 (cancelled); nothing is paid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY, 0);
            Intent alipay = new Intent(Intent.ACTION_VIEW).setPackage(ALIPAY).putExtra("orderInfo", orderInfo);
            activity.runOnUiThread(() -> activity.startActivity(alipay));
        } catch (PackageManager.NameNotFoundException notInstalled) {
            // no Alipay app: nothing opens
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
