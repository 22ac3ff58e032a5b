package com.dalrolix.app.http.res;

/**
 * Summary of a package's delivery: its current state name and the URL of the tracking page.
 */
public class PackageLogInfo {
    private String stateName;
    private String trail_url;

    public String getStateName() {
        return stateName;
    }

    public String getTrail_url() {
        return trail_url;
    }
}
