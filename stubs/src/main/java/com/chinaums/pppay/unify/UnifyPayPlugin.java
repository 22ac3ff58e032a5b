// Stand-in for China UMS's com.chinaums.pppay.unify.UnifyPayPlugin (payment SDK, not served by the
// registry; no payment is possible here). Plain payment stand-in: an Alipay mini-program request (channel
// "04") opens the Alipay app if the phone has it; nothing is paid, so the order stays unpaid (the app reads
// the order status from its server afterwards).
package com.chinaums.pppay.unify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class UnifyPayPlugin {

    private static final String ALIPAY = "com.eg.android.AlipayGphone";
    private final Context context;

    private UnifyPayPlugin(Context context) { this.context = context; }

    public static UnifyPayPlugin getInstance(Context context) { return new UnifyPayPlugin(context); }

    public void sendPayRequest(UnifyPayRequest request) {
        if (!"04".equals(request.payChannel)) return;
        try {
            context.getPackageManager().getPackageInfo(ALIPAY, 0);
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return;
        }
        Intent alipay = new Intent(Intent.ACTION_VIEW).setPackage(ALIPAY).putExtra("payData", request.payData);
        if (!(context instanceof Activity)) alipay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(alipay);
    }
}
