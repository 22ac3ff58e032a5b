/*
 * Holds one order complaint for display: the order code, type text, content, status code, creation
 * time and its handling records. Every field has a setter that stores what it is given as is,
 * including the list reference.
 */
package com.dalrolix.app.http.res;

import java.util.List;

/**
 * An order complaint. complaint_status: 360-未处理 361-处理中 362-已处理. processes holds the
 * handling records, newest first.
 */
public class Complaint {
    private String order_code;
    /**
     * Display text of the type, whereas ReqOrderComplaint sends the type as a numeric code.
     */
    private String type_name; // 投诉类型
    private String content; // 投诉内容
    /**
     * The default 0 is none of the listed status codes, so a missing value shows as no known
     * status.
     */
    private int complaint_status;
    private long create_time;
    /**
     * May be null when absent; the getter returns the stored list, not a copy.
     */
    private List<ComplaintRecord> processes; // 处理记录

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getComplaint_status() {
        return complaint_status;
    }

    public void setComplaint_status(int complaint_status) {
        this.complaint_status = complaint_status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public List<ComplaintRecord> getProcesses() {
        return processes;
    }

    public void setProcesses(List<ComplaintRecord> processes) {
        this.processes = processes;
    }
}
