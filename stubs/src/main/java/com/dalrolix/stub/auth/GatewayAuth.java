// Stand-in for a carrier's one-key (gateway) login service, which hands the app a token for the
// phone number of the SIM in use. No carrier network is reachable here: it always answers unavailable.
package com.dalrolix.stub.auth;

import android.content.Context;

public final class GatewayAuth {
    public interface TokenListener {
        void onToken(String token);

        void onFailure(String msg);
    }

    private GatewayAuth() {
    }

    public static void getToken(Context context, TokenListener listener) {
        listener.onFailure("当前网络环境不支持一键登录，请使用其他方式登录");
    }
}
