// Stand-in for China UMS's com.chinaums.pppay.unify.UnifyPayPlugin (payment SDK, not served by the
// registry; no payment is possible here). Plain payment stand-in: a request opens nothing and pays
// nothing, so the order stays unpaid (the app reads the order status from its server afterwards).
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {

    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    public static UnifyPayPlugin getInstance(Context context) { return INSTANCE; }

    public void sendPayRequest(UnifyPayRequest request) { }
}
