/*
 * Two payment channel flags, each paired with a URL. Each of the four setters writes only one
 * field, so a flag can be true while its URL is null, or the reverse; the booleans default to
 * false.
 */
package com.dalrolix.app.http.res;

public class PayChannelResult {
    private boolean chinaPay;
    private String chinaPayUrl;
    private boolean chargeChinaPay;
    private String chargeChinaPayUrl;

    public boolean isChinaPay() {
        return chinaPay;
    }

    public void setChinaPay(boolean chinaPay) {
        this.chinaPay = chinaPay;
    }

    public String getChinaPayUrl() {
        return chinaPayUrl;
    }

    public void setChinaPayUrl(String chinaPayUrl) {
        this.chinaPayUrl = chinaPayUrl;
    }

    public boolean isChargeChinaPay() {
        return chargeChinaPay;
    }

    public void setChargeChinaPay(boolean chargeChinaPay) {
        this.chargeChinaPay = chargeChinaPay;
    }

    public String getChargeChinaPayUrl() {
        return chargeChinaPayUrl;
    }

    public void setChargeChinaPayUrl(String chargeChinaPayUrl) {
        this.chargeChinaPayUrl = chargeChinaPayUrl;
    }
}
