// Start-up, login, event-report and web-page endpoints of the backend stand-in.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.dalrolix.stub.server.BackendServer.Handler;
import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static com.dalrolix.stub.server.Shop.view;

final class CommonApi {
    static void register(BackendServer s, Shop shop) {
        s.route("GET v2/api/member/cust/infomation", c -> view(c.login()));

        s.route("GET v2/api/common/privacy/lastVersion", c -> shop.all("privacy_versions").stream()
                .max(Comparator.comparingInt(v -> num(v, "version"))).map(Shop::view).orElse(null));
        s.route("POST v2/api/common/privacy/addCustRecord", c -> {
            String id = c.need("privacy_policy_id");
            if (shop.find("privacy_versions", "id", id) == null) throw new Fail(-1, "隐私政策不存在");
            JsonObject m = c.member();
            shop.add("privacy_records", obj("privacy_policy_id", id, "cust_id", m == null ? null : str(m, "id"),
                    "tokenId", c.token(), "time", System.currentTimeMillis()));
            return null;
        });

        s.route("GET v2/api/common/ads/info", c -> shop.where("ads", a -> num(a, "_status") == 1
                && c.need("position").equals(str(a, "_position"))).stream().findFirst().map(Shop::view).orElse(null));

        s.route("GET v2/api/common/uv", c -> {
            shop.add("page_reports", obj("page_id", c.p("page_id"), "target_id", c.p("target_id"), "version", c.p("version")));
            return null;
        });
        s.route("POST v2/api/common/uv/event", c -> {
            if (c.body == null || !c.body.isJsonArray()) throw new Fail(-1, "参数错误");
            JsonObject m = c.member();
            for (JsonElement e : c.body.getAsJsonArray()) {
                JsonObject event = e.getAsJsonObject().deepCopy();
                event.addProperty("client_ua", c.header("X-CLIENT-UA"));
                event.addProperty("cust_id", m == null ? null : str(m, "id"));
                shop.add("events", event);
            }
            return null;
        });

        Handler login = c -> {
            String name = c.p("username") != null ? c.p("username") : c.need("mobile"), password = c.need("password");
            JsonObject m = shop.where("members", x -> name.equals(str(x, "username")) || name.equals(str(x, "mobile")))
                    .stream().findFirst().orElseThrow(() -> new Fail(-1, "账号不存在"));
            if (!password.equals(str(m, "_password"))) {
                m.addProperty("_errortime", num(m, "_errortime") + 1);
                throw new Fail(-1, "密码错误", obj("errortime", num(m, "_errortime")));
            }
            m.addProperty("_errortime", 0);
            String id = str(m, "id");
            return new Reply(0, "登录成功", obj("nickName", str(m, "nickname"), "custId", id,
                    "newTokenId", shop.issueToken(id), "validOldPwd", num(m, "_validOldPwd")), obj("errortime", 0));
        };
        s.route("POST v2/api/common/login", login);
        s.route("GET v2/api/common/login", login);
        s.route("GET v2/api/common/exit", c -> {
            shop.tokens.remove(String.valueOf(c.token()));
            return null;
        });

        s.route("POST v2/api/common/shuang/voucher/receiveAll", c -> {
            // the product page sends a saleId (its seller's coupons), the cart the sellerIds of its selection
            JsonObject m = c.login();
            JsonElement sellerIds = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject().get("sellerIds") : null;
            List<String> sellers = new ArrayList<>();
            if (sellerIds != null && sellerIds.isJsonArray()) sellerIds.getAsJsonArray().forEach(x -> sellers.add(x.getAsString()));
            else sellers.add(str(product(shop, c.need("saleId")), "seller_id"));
            String custId = str(m, "id");
            int received = 0;
            for (JsonObject v : shop.where("coupons", x -> sellers.contains(str(x, "seller_id")))) {
                if (shop.where("coupon_receipts", r -> custId.equals(str(r, "cust_id")) && str(v, "id").equals(str(r, "voucher_id"))).isEmpty()) {
                    shop.add("coupon_receipts", obj("id", "CR" + UUID.randomUUID().toString().substring(0, 8), "cust_id", custId, "voucher_id", str(v, "id"), "time", System.currentTimeMillis()));
                    received++;
                }
            }
            return received;
        });
        s.route("GET v2/api/order/checkBeforeOrder", c -> {
            JsonObject m = c.login(), product = product(shop, c.need("saleId"));
            if (c.i("productNum", 1) > num(product, "stock")) throw new Fail(-1, "商品库存不足");
            if (num(product, "_need_vip") == 1 && num(m, "_vip_auth") != 1) throw new Fail(-1000, "请先完成资质认证");
            if (num(product, "_is_medicine") == 1 && num(m, "_medicine_auth") != 1) throw new Fail(-1001, "请先完成医疗器械资质认证");
            // a group buy: what its temporary order would refuse (the group ended or full, the member already in it)
            if ("true".equals(c.p("isTuan"))) ProductApi.groupToJoin(shop, str(m, "id"), product, c.p("groupOrderId"));
            return null;
        });

        s.route("GET v2/api/common/param/province", c -> shop.where("regions", r -> num(r, "_pid") == 0).stream().map(Shop::view).toList());
        s.route("GET v2/api/common/param/cityOrArea", c -> {
            int pid = c.i("pid", -1);
            return shop.where("regions", r -> num(r, "_pid") == pid && pid != 0).stream().map(Shop::view).toList();
        });
    }

    private static JsonObject product(Shop shop, String saleId) {
        JsonObject p = shop.find("products", "sale_id", saleId);
        if (p == null) throw new Fail(-1, "商品不存在或已下架");
        return p;
    }
}
