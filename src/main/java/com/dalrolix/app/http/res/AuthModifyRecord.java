/*
 * Holds one entry of a qualification change history: when it was created and its review status, as
 * plain settable fields whose default 0 matches none of the listed codes.
 */
package com.dalrolix.app.http.res;

/**
 * One qualification (auth) modification record. audit_status: 260-待审核 261-审核通过 262-审核未通过.
 */
public class AuthModifyRecord {
    private long create_time;
    private int audit_status;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }
}
