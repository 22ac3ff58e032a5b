package com.dalrolix.app.http.res;

/**
 * One tracking node of a package: when it happened (epoch milliseconds) and what happened, plus the
 * carrier and tracking number it belongs to.
 */
public class PackageLog {
    private String loger;
    private String company_name;
    private String delivery_no;
    private long create_time;
    private String log;

    public String getLoger() {
        return loger;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDelivery_no() {
        return delivery_no;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getLog() {
        return log;
    }
}
