/*
 * Holds one log entry: its own id, the id of the after-sale record it belongs to, the log text, a
 * name and a long time. The fields are only stored and returned.
 */
package com.dalrolix.app.http.res;

public class ApplyTrackRecord {

    private String id;
    /**
     * A plain string id; this class does not look up or check the record it refers to.
     */
    private String after_service_id;
    private String log;
    /**
     * A long stored as given; its unit is not fixed here.
     */
    private long log_time;
    private String log_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAfter_service_id() {
        return after_service_id;
    }

    public void setAfter_service_id(String after_service_id) {
        this.after_service_id = after_service_id;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public long getLog_time() {
        return log_time;
    }

    public void setLog_time(long log_time) {
        this.log_time = log_time;
    }

    public String getLog_name() {
        return log_name;
    }

    public void setLog_name(String log_name) {
        this.log_name = log_name;
    }
}
