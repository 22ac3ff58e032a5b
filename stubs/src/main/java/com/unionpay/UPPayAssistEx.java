// Stand-in for UnionPay's com.unionpay.UPPayAssistEx (payment SDK, not served by the registry; no
// payment is possible here). Plain payment stand-in: reports the payment plugin as not found and
// starts nothing, so the order stays unpaid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
