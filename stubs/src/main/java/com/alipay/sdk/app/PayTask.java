// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment SDK, not served by the registry and
// no payment is possible here). Plain payment stand-in: every payment answers "user cancelled" (6001),
// never success.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) { }

    /** Answers at once with resultStatus 6001 (cancelled); nothing is paid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
