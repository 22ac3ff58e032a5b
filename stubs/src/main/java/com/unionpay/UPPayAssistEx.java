// Stand-in for UnionPay's com.unionpay.UPPayAssistEx (payment SDK, not served by the registry; no
// payment is possible here). Plain payment stand-in: the UnionPay app, if the phone has it, is opened with
// the transaction number, else the payment plugin is reported as not found; nothing is paid, so the
// order stays unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    private static final String UNIONPAY = "com.unionpay";

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        try {
            context.getPackageManager().getPackageInfo(UNIONPAY, 0);
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return PLUGIN_NOT_FOUND;
        }
        Intent pay = new Intent(Intent.ACTION_VIEW).setPackage(UNIONPAY).putExtra("tn", orderInfo).putExtra("mode", mode);
        if (!(context instanceof Activity)) pay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(pay);
        return PLUGIN_VALID;
    }
}
