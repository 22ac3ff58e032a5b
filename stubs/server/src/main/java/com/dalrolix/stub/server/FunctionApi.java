// Endpoints of the me tab's function grid in the backend stand-in: arrival reminders, favourites, my questions, my
// reviews, feedback, footprints, order complaints, sub-accounts, agent (proxy) orders, live-stream gifts and the
// WeChat Moments videos; seeded from function-data.json, merged into the shop's tables at start.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static java.nio.charset.StandardCharsets.UTF_8;

final class FunctionApi {
    /** Feedback and complaint types, coded from 230 in the app's list order. */
    static final String[] TYPES = {"产品相关", "价格相关", "服务相关", "物流相关", "售后相关", "网站相关", "其他"};
    static final int PENDING = 260, COMPLAINT_NEW = 360;

    static void register(BackendServer s, Shop shop) {
        seed(s, shop);

        // arrival reminders: the product page subscribes (or cancels), the list shows them
        s.route("GET v2/api/member/subscribe/arriveReminder", c -> rows(newest(mine(shop, "arrive_reminders", c), "create_time"), c).stream().map(r -> {
            JsonObject p = shop.product(str(r, "sale_id"));
            return obj("id", str(r, "id"), "create_time", r.get("create_time").getAsLong(), "product_num", num(r, "product_num"),
                    "push_status", num(r, "push_status"), "sale_id", str(p, "sale_id"), "saleName", str(p, "product_name"), "product_pic", str(p, "pic"));
        }).toList());
        s.route("DELETE v2/api/member/subscribe/delArriveReminder", c -> {
            shop.table("arrive_reminders").remove(ownRow(shop, "arrive_reminders", c, c.need("id"), "该提醒不存在"));
            return new BackendServer.Reply(0, "删除成功", null, null);
        });
        s.route("DELETE v2/api/member/subscribe/emptyArriveReminder", c -> {
            List<JsonObject> mine = mine(shop, "arrive_reminders", c);
            if (mine.isEmpty()) throw new Fail(-1, "暂无到货提醒可清空");
            mine.forEach(shop.table("arrive_reminders")::remove);
            return new BackendServer.Reply(0, "清空成功", null, null);
        });

        // favourites (a member's favourite products, keyed by sale id)
        s.route("GET v2/api/member/myfavor/favorites", c -> rows(newest(mine(shop, "favorites", c), "time"), c).stream().map(f -> {
            JsonObject p = shop.product(str(f, "sale_id"));
            return obj("id", str(p, "sale_id"), "saleid", str(p, "sale_id"), "list_pic", str(p, "pic"), "create_time", f.get("time").getAsLong(),
                    "product_name", str(p, "product_name"), "available_stock", num(p, "stock"), "sale_name", str(p, "product_name"),
                    "show_price", shop.commonGoods(p).get("show_price").getAsString(), "model", str(p, "model"), "is_plus", 0,
                    "is_flash", 0, "putaway_status", num(p, "putaway_status"));
        }).toList());
        s.route("POST v2/api/member/myfavor/batchCancelAtten", c -> {
            List<String> ids = strings(c.body);
            if (ids.isEmpty()) throw new Fail(-1, "请选择收藏的商品");
            mine(shop, "favorites", c).stream().filter(f -> ids.contains(str(f, "sale_id"))).forEach(shop.table("favorites")::remove);
            return new BackendServer.Reply(0, "取消收藏成功", null, null);
        });

        // my questions (the product page's ask writes them)
        s.route("GET v2/api/question/questionList", c -> {
            JsonObject m = c.login();
            JsonObject page = Shop.page(newest(mine(shop, "questions", c), "question_time"), c);
            JsonArray rows = new JsonArray();
            page.getAsJsonArray("rows").forEach(e -> {
                JsonObject q = e.getAsJsonObject(), p = shop.product(str(q, "sale_id"));
                long asked = q.get("question_time").getAsLong();
                rows.add(obj("id", str(q, "id"), "product_id", str(p, "product_id"), "sale_id", str(p, "sale_id"), "cust_id", str(m, "id"),
                        "cust_name", str(m, "nickname"), "question_content", str(q, "question_content"), "answer_id", null,
                        "answer_content", str(q, "answer_content"), "answer_time", q.get("answer_time").getAsLong(),
                        "status", str(q, "answer_content") == null ? 0 : 1, "userImg", str(m, "icon_url"), "question_time", asked,
                        "qustiontime", date(asked, "yyyy-MM-dd HH:mm")));
            });
            page.add("rows", rows);
            return page;
        });
        s.route("GET v2/api/question/removeQuestion", c -> {
            shop.table("questions").remove(ownRow(shop, "questions", c, c.need("questionId"), "该咨询不存在"));
            return new BackendServer.Reply(0, "删除成功", null, null);
        });

        // my reviews
        s.route("GET v2/api/common/productdiscuss/discussList", c -> {
            JsonObject m = c.login();
            JsonObject page = Shop.page(newest(mine(shop, "product_discusses", c), "discuss_time"), c);
            JsonArray rows = new JsonArray();
            page.getAsJsonArray("rows").forEach(e -> {
                JsonObject d = e.getAsJsonObject();
                JsonArray labels = new JsonArray();
                if (d.has("labels")) d.getAsJsonArray("labels").forEach(l -> labels.add(obj("id", null, "label", l.getAsString())));
                rows.add(obj("order_id", str(d, "order_id"), "cust_name", str(m, "nickname"), "pic_url", str(m, "icon_url"),
                        "discuss_content", str(d, "discuss_content"), "discuss_time", d.get("discuss_time").getAsLong(),
                        "star_degree", num(d, "star_degree"), "discuss_labels", labels, "answer_content", str(d, "answer_content")));
            });
            page.add("rows", rows);
            return page;
        });

        // feedback
        s.route("GET v2/api/member/opinion/myopinion", c -> {
            JsonObject m = c.login();
            return rows(newest(mine(shop, "opinions", c), "create_time"), c).stream().map(o -> obj("id", str(o, "id"),
                    "content", str(o, "content"), "create_time", o.get("create_time").getAsLong(), "mobile", str(m, "mobile"),
                    "nickname", str(m, "nickname"), "type", num(o, "type"), "type_name", type(num(o, "type")), "reply_content", str(o, "reply_content"))).toList();
        });
        s.route("POST v2/api/member/opinion/add", c -> {
            String cust = cust(c), content = c.p("content");
            type(c.i("type", 0));
            if (content == null || content.isBlank()) throw new Fail(-1, "请输入建议内容");
            shop.add("opinions", obj("id", id("F"), "cust_id", cust, "type", c.i("type", 0), "content", content,
                    "create_time", System.currentTimeMillis(), "reply_content", null));
            return new BackendServer.Reply(0, "提交成功", null, null);
        });
        s.route("DELETE v2/api/member/opinion/del", c -> {
            shop.table("opinions").remove(ownRow(shop, "opinions", c, c.need("id"), "该反馈不存在"));
            return new BackendServer.Reply(0, "删除成功", null, null);
        });

        // footprints, grouped by the day they were left, newest first
        s.route("GET v2/api/member/view/getViews", c -> {
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            for (JsonObject v : newest(mine(shop, "footprints", c), "create_time")) {
                JsonObject p = shop.product(str(v, "sale_id"));
                long t = v.get("create_time").getAsLong();
                days.computeIfAbsent(date(t, "yyyy-MM-dd"), k -> new ArrayList<>()).add(obj("id", str(v, "id"), "saleid", str(p, "sale_id"),
                        "product_id", str(p, "product_id"), "list_pic", str(p, "pic"), "create_time", t, "sale_name", str(p, "product_name"),
                        "show_price", shop.commonGoods(p).get("show_price").getAsString(), "is_plus", 0, "is_flash", 0,
                        "model", str(p, "model"), "putaway_status", num(p, "putaway_status")));
            }
            return days.entrySet().stream().map(e -> obj("group_date", e.getKey(), "views", e.getValue())).toList();
        });
        s.route("POST v2/api/member/view/clearViews", c -> {
            List<JsonObject> mine = mine(shop, "footprints", c);
            if (mine.isEmpty()) throw new Fail(-1, "暂无浏览记录可清空");
            mine.forEach(shop.table("footprints")::remove);
            return new BackendServer.Reply(0, "清空成功", null, null);
        });

        // order complaints
        s.route("GET v2/api/member/complaint/mycomplaint", c -> rows(newest(mine(shop, "complaints", c), "create_time"), c).stream().map(x -> obj(
                "order_code", str(x, "order_id"), "type_name", type(num(x, "type")), "content", str(x, "content"),
                "complaint_status", num(x, "complaint_status"), "create_time", x.get("create_time").getAsLong(),
                "processes", x.has("processes") ? x.get("processes") : new JsonArray())).toList());
        s.route("POST v2/api/member/complaint/add", c -> {
            String cust = cust(c), order = c.need("order_id"), content = c.p("content");
            if (shop.where("orders", o -> order.equals(str(o, "order_id")) && cust.equals(str(o, "cust_id"))).isEmpty())
                throw new Fail(-1, "订单不存在");
            type(c.i("type", 0));
            if (content == null || content.isBlank()) throw new Fail(-1, "请输入投诉内容");
            shop.add("complaints", obj("id", id("C"), "cust_id", cust, "order_id", order, "type", c.i("type", 0), "content", content,
                    "complaint_status", COMPLAINT_NEW, "create_time", System.currentTimeMillis(), "processes", new JsonArray()));
            return new BackendServer.Reply(0, "投诉已提交", null, null);
        });

        // sub-accounts: each is a member of its own who logs in with its phone; its orders wait for the main account's
        // check while is_need_audit is 1
        s.route("GET v2/api/sub/account/list", c -> {
            JsonObject m = c.login();
            // a sub-account sees the account it belongs to instead of a list
            JsonObject main = shop.find("members", "id", str(m, "_main_cust_id"));
            if (main != null) return new BackendServer.Reply(0, "success", List.of(), obj("mainAccount", obj("mobile", str(main, "mobile"),
                    "nick_name", str(main, "nickname"), "company_name", str(main, "company_name"))));
            return rows(shop.where("sub_accounts", a -> str(m, "id").equals(str(a, "main_cust_id"))), c).stream().map(a -> {
                a.addProperty("wait_audit_num", shop.where("orders", o -> str(a, "sub_cust_id").equals(str(o, "cust_id")) && num(o, "_wait_audit") == 1).size());
                return a;
            }).toList();
        });
        s.route("POST v2/api/sub/account/add", c -> {
            JsonObject m = c.login();
            String mobile = c.need("mobile"), nick = c.need("nickname");
            if (!c.need("regist_yzm").equals(shop.smsCodes.get(mobile))) throw new Fail(-1, "验证码错误");
            if (shop.find("members", "mobile", mobile) != null || shop.find("members", "username", mobile) != null)
                throw new Fail(-1, "该手机号已注册");
            shop.smsCodes.remove(mobile);
            String sub = String.valueOf(shop.all("members").stream().mapToInt(x -> Integer.parseInt(str(x, "id"))).max().orElse(10000) + 1);
            JsonObject member = obj("id", sub, "_password", "", "username", mobile, "nickname", nick, "mobile", mobile, "valid_mobile", mobile,
                    "isTG", 0, "_main_cust_id", str(m, "id"));
            member.add("setting", m.get("setting").deepCopy());
            shop.add("members", member);
            shop.add("sub_accounts", obj("id", id("SA"), "main_cust_id", str(m, "id"), "sub_cust_id", sub, "nick_name", nick,
                    "subMobile", mobile, "is_need_audit", c.i("isNeedAudit", 0)));
            return new BackendServer.Reply(0, "添加成功", null, null);
        });
        s.route("POST v2/api/sub/account/update", c -> {
            JsonObject a = ownSub(shop, c, c.need("id"));
            String nick = c.need("nick_name");
            a.addProperty("nick_name", nick);
            a.addProperty("is_need_audit", c.i("is_need_audit", 0));
            shop.find("members", "id", str(a, "sub_cust_id")).addProperty("nickname", nick);
            return new BackendServer.Reply(0, "保存成功", null, null);
        });
        s.route("GET v2/api/sub/account/delete", c -> {
            JsonObject a = ownSub(shop, c, c.need("subAccId"));
            shop.table("sub_accounts").remove(a);
            shop.table("members").remove(shop.find("members", "id", str(a, "sub_cust_id")));
            return new BackendServer.Reply(0, "删除成功", null, null);
        });

        // agent (proxy) orders: a request in words that customer service answers
        s.route("GET v2/api/order/proxy/list", c -> {
            JsonObject m = c.login();
            return rows(newest(mine(shop, "proxy_orders", c), "create_time"), c).stream().map(x -> proxy(m, x)).toList();
        });
        s.route("GET v2/api/order/proxy/findOne", c -> proxy(c.login(), ownRow(shop, "proxy_orders", c, c.need("id"), "代购单不存在")));
        s.route("POST v2/api/order/proxy/add", c -> {
            shop.add("proxy_orders", obj("id", id("PX"), "cust_id", cust(c), "content", proxyContent(c), "create_time", System.currentTimeMillis(),
                    "cs_mark", null, "cs_audit_status", PENDING));
            return new BackendServer.Reply(0, "提交成功", null, null);
        });
        s.route("PUT v2/api/order/proxy/update", c -> {
            JsonObject x = ownRow(shop, "proxy_orders", c, c.need("id"), "代购单不存在");
            x.addProperty("content", proxyContent(c));
            x.addProperty("cs_audit_status", PENDING);  // a changed request is checked again
            x.add("cs_mark", null);
            return new BackendServer.Reply(0, "修改成功", null, null);
        });
        s.route("DELETE v2/api/order/proxy/delOrder", c -> {
            shop.table("proxy_orders").remove(ownRow(shop, "proxy_orders", c, c.need("orderid"), "代购单不存在"));
            return new BackendServer.Reply(0, "删除成功", null, null);
        });

        // gifts won in live rooms (the app asks "/v2/api/member/view/live", which lands here from the host's root)
        s.route("GET v2/api/member/view/live", c -> rows(newest(mine(shop, "live_gifts", c), "create_time"), c).stream().map(g -> {
            JsonObject v = Shop.view(g), room = shop.find("live_rooms", "room_id", str(g, "room_id"));
            v.addProperty("room_name", room == null ? "" : str(room, "room_name"));
            v.addProperty("cover_img", room == null ? "" : str(room, "live_bd_img_url"));
            return v;
        }).toList());

        // WeChat Moments videos by category
        s.route("GET v2/api/common/friend/findFriendShareVideoSort", c -> shop.all("share_video_sorts").stream().map(Shop::view).toList());
        s.route("GET v2/api/common/friend/findFriendShareVideo", c -> {
            String type = c.p("videoTypeId");
            return shop.where("share_videos", v -> type == null || type.equals(str(v, "video_type_id"))).stream().map(Shop::view).toList();
        });
    }

    /** A footprint, left when a member opens a product (one a product per day, the latest time kept). */
    static void viewed(Shop shop, String cust, String saleId) {
        long now = System.currentTimeMillis();
        String today = date(now, "yyyy-MM-dd");
        shop.table("footprints").asList().removeIf(e -> {
            JsonObject v = e.getAsJsonObject();
            return own(v, cust) && saleId.equals(str(v, "sale_id")) && today.equals(date(v.get("create_time").getAsLong(), "yyyy-MM-dd"));
        });
        shop.add("footprints", obj("id", id("V"), "cust_id", cust, "sale_id", saleId, "create_time", now));
    }

    private static void seed(BackendServer s, Shop shop) {
        try (InputStream in = FunctionApi.class.getResourceAsStream("/function-data.json")) {
            JsonObject d = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{{base}}", s.baseUrl())).getAsJsonObject();
            d.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> shop.table(e.getKey()).addAll(e.getValue().getAsJsonArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String cust(Call c) { return str(c.login(), "id"); }

    private static boolean own(JsonElement row, String cust) { return cust.equals(str(row.getAsJsonObject(), "cust_id")); }

    private static List<JsonObject> mine(Shop shop, String table, Call c) {
        String cust = cust(c);
        return shop.where(table, r -> own(r, cust));
    }

    private static JsonObject ownRow(Shop shop, String table, Call c, String id, String missing) {
        JsonObject r = shop.find(table, "id", id);
        if (r == null || !own(r, cust(c))) throw new Fail(-1, missing);
        return r;
    }

    private static JsonObject ownSub(Shop shop, Call c, String id) {
        JsonObject a = shop.find("sub_accounts", "id", id);
        if (a == null || !cust(c).equals(str(a, "main_cust_id"))) throw new Fail(-1, "子账号不存在");
        return a;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String time) {
        return rows.stream().sorted(Comparator.comparingLong(r -> -r.get(time).getAsLong())).toList();
    }

    /** One page of rows, as the lists that page with "page" and get a plain list back. */
    private static List<JsonObject> rows(List<JsonObject> all, Call c) {
        return Shop.page(all, c).getAsJsonArray("rows").asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    private static String type(int code) {
        if (code < 230 || code >= 230 + TYPES.length) throw new Fail(-1, "请选择类型");
        return TYPES[code - 230];
    }

    private static String proxyContent(Call c) {
        String content = c.p("content");
        if (content == null || content.isBlank()) throw new Fail(-1, "请输入代购需求");
        return content;
    }

    private static JsonObject proxy(JsonObject m, JsonObject x) {
        JsonObject v = Shop.view(x);
        v.addProperty("nick_name", str(m, "nickname"));
        v.addProperty("pic_url", str(m, "icon_url"));
        return v;
    }

    private static List<String> strings(JsonElement body) {
        List<String> out = new ArrayList<>();
        if (body != null && body.isJsonArray()) body.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static String id(String prefix) { return prefix + UUID.randomUUID().toString().substring(0, 8); }

    private static String date(long millis, String pattern) { return new SimpleDateFormat(pattern).format(new Date(millis)); }
}
