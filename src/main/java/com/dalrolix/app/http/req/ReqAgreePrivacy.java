/*
 * Holds a single privacy policy id, set once by the constructor and exposed by no getter.
 */
package com.dalrolix.app.http.req;

public class ReqAgreePrivacy {
    private String privacy_policy_id;

    public ReqAgreePrivacy(String privacy_policy_id) {
        this.privacy_policy_id = privacy_policy_id;
    }
}
