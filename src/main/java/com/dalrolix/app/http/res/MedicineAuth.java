/*
 * Mutable record of a review: a status code with its message, plus four documents, each stored as
 * a value field paired with a URL field. Every setter writes one field without checks, so a value
 * and its URL can be set, cleared or left null independently.
 */
package com.dalrolix.app.http.res;

public class MedicineAuth {
    /**
     * The setter takes any int; nothing restricts it to the listed codes, and an unset object
     * reads 0.
     */
    private int audit_status; //无审核--0 待审核--4  审核通过--5  不通过--6
    private String audit_msg;
    /**
     * Each document uses two fields, such as license and license_url; the pattern repeats for
     * busi_lic, purchase_license and idcard_license.
     */
    private String license;
    private String license_url;
    private String busi_lic;
    private String busi_lic_url;
    private String purchase_license;
    private String purchase_license_url;
    private String idcard_license;
    private String idcard_license_url;

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    /**
     * Null until setAudit_msg is called; no link to audit_status is enforced.
     */
    public String getAudit_msg() {
        return audit_msg;
    }

    public void setAudit_msg(String audit_msg) {
        this.audit_msg = audit_msg;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicense_url() {
        return license_url;
    }

    public void setLicense_url(String license_url) {
        this.license_url = license_url;
    }

    public String getBusi_lic() {
        return busi_lic;
    }

    public void setBusi_lic(String busi_lic) {
        this.busi_lic = busi_lic;
    }

    public String getBusi_lic_url() {
        return busi_lic_url;
    }

    public void setBusi_lic_url(String busi_lic_url) {
        this.busi_lic_url = busi_lic_url;
    }

    public String getPurchase_license() {
        return purchase_license;
    }

    public void setPurchase_license(String purchase_license) {
        this.purchase_license = purchase_license;
    }

    public String getPurchase_license_url() {
        return purchase_license_url;
    }

    public void setPurchase_license_url(String purchase_license_url) {
        this.purchase_license_url = purchase_license_url;
    }

    public String getIdcard_license() {
        return idcard_license;
    }

    public void setIdcard_license(String idcard_license) {
        this.idcard_license = idcard_license;
    }

    public String getIdcard_license_url() {
        return idcard_license_url;
    }

    public void setIdcard_license_url(String idcard_license_url) {
        this.idcard_license_url = idcard_license_url;
    }
}
