// Qualification authorisations in the backend stand-in: the VIP (licence) authorisation (vip_auths) and the medicine
// purchase authorisation (med_auths), one per member, each submitted with its uploaded images and then waiting for
// review (260; 261 approved, 262 refused), and the change records of both (auth_records, type 0 VIP, 1 medicine).
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.google.gson.JsonObject;

import java.util.Comparator;

import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;

final class AuthApi {
    static final int PENDING = 260, APPROVED = 261, REFUSED = 262;
    static final int HOSPITAL = 240, DEVICE_SELLER = 243;

    /** Fills an authorisation [a] of member [m] from the request and sets it waiting for review. */
    private interface Fill {
        JsonObject apply(JsonObject a, JsonObject m, Call c);
    }

    static void register(BackendServer s, Shop shop) {
        // VIP authorisation
        kind(s, shop, "vip_auths", 0, "GET v2/api/cust/auth/info", "POST v2/api/cust/auth/authentication",
                "PUT v2/api/cust/auth/update", "GET v2/api/cust/auth/authRecords", AuthApi::vipAuth);
        // medicine purchase authorisation
        kind(s, shop, "med_auths", 1, "GET v2/api/cust/med/auth/info", "POST v2/api/cust/med/auth/authApply",
                "POST v2/api/cust/med/auth/authUpdate", "GET v2/api/cust/med/auth/authRecords", (a, m, c) -> medAuth(a, c));
    }

    /** One kind of authorisation (record type [type]): its info, first submission, change (not while in review) and change records. */
    private static void kind(BackendServer s, Shop shop, String table, int type, String info, String apply, String update, String records, Fill fill) {
        s.route(info, c -> {
            JsonObject a = shop.find(table, "cust_id", str(c.login(), "id"));
            if (a == null) return null;
            JsonObject v = Shop.view(a);
            v.remove("cust_id");
            return v;
        });
        s.route(apply, c -> {
            JsonObject m = c.login();
            if (shop.find(table, "cust_id", str(m, "id")) != null) throw new Fail(-1, "已提交过认证信息，请勿重复提交");
            shop.add(table, fill.apply(obj("cust_id", str(m, "id")), m, c));
            record(shop, str(m, "id"), type);
            return null;
        });
        s.route(update, c -> {
            JsonObject m = c.login(), a = shop.find(table, "cust_id", str(m, "id"));
            if (a == null) throw new Fail(-1, "尚未提交认证信息");
            if (num(a, "audit_status") == PENDING) throw new Fail(-1, "认证信息审核中，请勿重复提交");
            fill.apply(a, m, c);
            record(shop, str(m, "id"), type);
            return null;
        });
        s.route(records, c -> records(shop, c, type));
    }

    /** Fills a VIP authorisation from the request (ReqVipAuth) and sets it waiting for review. */
    private static JsonObject vipAuth(JsonObject a, JsonObject m, Call c) {
        int type = c.i("company_type", 0);
        if (type != HOSPITAL && type != DEVICE_SELLER) throw new Fail(-1, "请选择单位类型");
        need(c, "busi_lic_picUrl", "请上传营业执照");
        if (type == HOSPITAL) need(c, "picUrl", "请上传医疗机构执业许可证");
        else {
            need(c, "medical_lic_picUrl", "请上传医疗器械经营许可证");
            need(c, "class2_license_picUrl", "请上传第二类医疗器械经营备案凭证");
        }
        boolean hospital = type == HOSPITAL;
        a.addProperty("company_type", type);
        a.addProperty("company_name", str(m, "company_name"));
        a.addProperty("busi_lic_pic", c.p("busi_lic_picUrl"));
        a.addProperty("busi_lic", c.p("busi_lic_imgId"));
        a.addProperty("license_imgUrl", hospital ? c.p("picUrl") : null);
        a.addProperty("license", hospital ? c.p("imgId") : null);
        a.addProperty("medical_lic_pic", hospital ? null : c.p("medical_lic_picUrl"));
        a.addProperty("medical_lic", hospital ? null : c.p("medical_lic_imgId"));
        a.addProperty("class2_license_pic", hospital ? null : c.p("class2_license_picUrl"));
        a.addProperty("class2_license", hospital ? null : c.p("class2_license_imgId"));
        a.addProperty("audit_status", PENDING);
        a.add("audit_msg", null);
        return a;
    }

    /** Fills a medicine authorisation from the request (ReqMedicineAuth) and sets it waiting for review. */
    private static JsonObject medAuth(JsonObject a, Call c) {
        need(c, "license_url", "请上传医疗执业许可证");
        need(c, "busi_lic_url", "请上传营业执照");
        need(c, "purchase_license_url", "请上传采购收货委托书");
        need(c, "idcard_license_url", "请上传委托人身份证照片");
        for (String k : new String[]{"license", "license_url", "busi_lic", "busi_lic_url", "purchase_license", "purchase_license_url",
                "idcard_license", "idcard_license_url"})
            a.addProperty(k, c.p(k));
        a.addProperty("audit_status", PENDING);
        a.add("audit_msg", null);
        return a;
    }

    private static void need(Call c, String key, String missing) {
        if (c.p(key) == null || c.p(key).isBlank()) throw new Fail(-1, missing);
    }

    private static void record(Shop shop, String cust, int type) {
        shop.add("auth_records", obj("cust_id", cust, "type", type, "create_time", System.currentTimeMillis(), "audit_status", PENDING));
    }

    private static Object records(Shop shop, Call c, int type) {
        String cust = str(c.login(), "id");
        return shop.where("auth_records", r -> cust.equals(str(r, "cust_id")) && num(r, "type") == type).stream()
                .sorted(Comparator.comparingLong((JsonObject r) -> r.get("create_time").getAsLong()).reversed())
                .map(r -> obj("create_time", r.get("create_time").getAsLong(), "audit_status", num(r, "audit_status"))).toList();
    }
}
