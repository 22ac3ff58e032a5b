// Member endpoints of the backend stand-in for the messages and me tabs: unread counts, channels, conversations, member info.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.IntStream;

import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;

final class MemberApi {
    static void register(BackendServer s, Shop shop) {
        s.route("GET v2/api/member/message/messageNum", c -> {
            String cust = str(c.login(), "id");
            return systemMessages(shop, cust).stream().filter(x -> num(x, "view_status") == 0).count()
                    + conversations(shop, cust).stream().mapToInt(x -> num(x, "unread")).sum();
        });
        s.route("GET v2/api/member/message/lastCount", c -> {
            String cust = str(c.login(), "id");
            return IntStream.rangeClosed(1600, 1604).mapToObj(ch -> {
                List<JsonObject> msgs = systemMessages(shop, cust).stream().filter(x -> num(x, "_channel") == ch).toList();
                JsonObject last = msgs.stream().max(Comparator.comparingLong(x -> x.get("create_time").getAsLong())).orElse(null);
                return obj("msg_channel", ch, "cnt", msgs.stream().filter(x -> num(x, "view_status") == 0).count(),
                        "last", last == null ? null : obj("msg_title", str(last, "msg_title"), "create_time", last.get("create_time").getAsLong()));
            }).toList();
        });
        s.route("GET v2/api/member/message/oneKeyRead", c -> {
            systemMessages(shop, str(c.login(), "id")).forEach(x -> x.addProperty("view_status", 1));
            return null;
        });
        s.route("GET v2/api/member/message/sellerCs", c -> {
            c.login();
            return Shop.page(shop.all("customer_services"), c, 20);
        });
        s.route("GET v2/api/jim/message/conversation", c -> Shop.page(conversations(shop, str(c.login(), "id")).stream()
                .sorted(Comparator.comparingInt((JsonObject x) -> -num(x, "is_top")).thenComparingLong(x -> -x.get("last_time").getAsLong())).toList(), c, 50));
        s.route("GET v2/api/jim/message/imInit", c -> {
            String cust = str(c.login(), "id"), sid = "sid-" + cust + "-" + Integer.toHexString(String.valueOf(c.token()).hashCode());
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            String sign = sha256(sid + ts + str(shop.data.getAsJsonObject("config"), "im_secret"));
            shop.add("im_sessions", obj("cust_id", cust, "sid", sid, "timestamp", ts, "sign", sign));
            return new Reply(0, "success", null, obj("sid", sid, "timestamp", ts, "sign", sign));
        });

        s.route("GET v2/api/member/info", c -> {
            JsonObject m = c.login();
            String cust = str(m, "id");
            List<JsonObject> orders = shop.where("orders", o -> cust.equals(str(o, "cust_id")));
            return new Reply(0, "success", obj("notpay", orders.stream().filter(o -> num(o, "order_status") == 101).count(),
                    "notCheck", orders.stream().filter(o -> num(o, "order_status") == 105).count(),
                    "notComment", orders.stream().filter(o -> num(o, "order_status") == 106 && num(o, "_commented") == 0).count(),
                    "levelname", str(m, "_levelname"), "credit", num(m, "_credit"),
                    "vouchertotal", AssetsApi.unusedCoupons(shop, cust),
                    "cust_type", num(m, "_vip_auth") == 1 ? 80 : 81, "partnerLevelType", num(m, "_partner_level"),
                    "medAuth", num(m, "_medicine_auth"), "auth_company_type", num(m, "_company_type"), "setting", m.get("setting")),
                    obj("fxjlTask", num(m, "_fxjl_task")));
        });
        s.route("GET v2/api/member/friend/redirectAddress", c -> {
            c.login();
            return str(shop.data.getAsJsonObject("config"), "friend_redirect");
        });
    }

    private static List<JsonObject> systemMessages(Shop shop, String cust) { return shop.where("system_messages", x -> cust.equals(str(x, "_cust_id"))); }

    private static List<JsonObject> conversations(Shop shop, String cust) { return shop.where("conversations", x -> cust.equals(str(x, "_cust_id"))); }

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
