// Stand-in for China UMS's com.chinaums.pppay.unify.UnifyPayRequest (payment SDK, not served by the
// registry): the request carried to UnifyPayPlugin.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
