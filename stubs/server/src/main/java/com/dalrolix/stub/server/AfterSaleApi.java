// After-sale and review endpoints of the backend stand-in: the orders that can apply for after-sale, an item's check, apply,
// the records by kind, cancel and delete, the detail with its steps, the return express (set and changed) and a service's
// parcel logs, the express companies,
// confirming receipt of repaired goods, product documents by order or product, product reviews and the items waiting for
// review; seeded from aftersale-data.json, merged into the shop's tables at start.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static com.dalrolix.stub.server.Shop.dbl;
import static com.dalrolix.stub.server.Shop.money;
import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static java.nio.charset.StandardCharsets.UTF_8;

final class AfterSaleApi {
    /** service_type: return for refund, repair */
    static final int RETURN = 90, REPAIR = 92;
    /** process_status as the app reads it */
    static final int CANCELLED = 250, PENDING = 251, WAIT_SEND_BACK = 253, DONE = 255, WAIT_RECEIVE = 258;
    /** order_status of the orders that can apply for after-sale (paid, received) and of those that can be reviewed */
    static final int PAID = 102, RECEIVED = 106;
    static final int MAX_PICS = 5;

    static void register(BackendServer s, Shop shop) {
        seed(s, shop);

        // the orders that can apply: paid or received orders of the member with an item not yet wholly applied for
        s.route("GET v2/api/member/return/getReturnsNew", c -> {
            String cust = str(c.login(), "id"), key = c.p("searchName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : shop.where("orders", o -> cust.equals(str(o, "cust_id")) && (num(o, "order_status") == PAID || num(o, "order_status") == RECEIVED))) {
                JsonArray items = new JsonArray();
                for (JsonObject it : lines(o))
                    if (remaining(shop, it) > 0 && (blank(key) || str(o, "order_code").contains(key) || str(it, "product_name").contains(key)))
                        items.add(Shop.view(it));
                if (!items.isEmpty())
                    rows.add(obj("order_code", str(o, "order_code"), "seller_abbr", str(o, "seller_abbr"), "seller_logo_url", str(o, "seller_logo_url"),
                            "orderitem", items, "_time", o.get("submit_time").getAsLong()));
            }
            return rows(rows.stream().sorted(Comparator.comparingLong(r -> -r.get("_time").getAsLong())).toList(), c);
        });
        // an order detail's item, checked before its apply form opens
        s.route("GET v2/api/member/return/checkItemReturnRepair", c -> {
            if (remaining(shop, item(shop, str(c.login(), "id"), c.need("orderItemId"))) <= 0) throw new Fail(-1, "该商品已申请售后");
            return null;
        });
        s.route("GET v2/api/member/return/applyinfo", c -> {
            String cust = str(c.login(), "id");
            JsonObject it = item(shop, cust, c.need("orderItemId")), info = Shop.view(it);
            info.addProperty("product_num", remaining(shop, it));
            JsonObject seller = warehouse(shop, it);
            List<JsonObject> addresses = AssetsApi.addresses(shop, cust);
            return obj("itemInfoRsp", info, "addressInfo", addresses.isEmpty() ? null : AssetsApi.address(shop, addresses.get(0)),
                    "seller", obj("cs_addr", str(seller, "addr"), "cs_man", str(seller, "man"), "cs_phone", str(seller, "tel")));
        });
        s.route("POST v2/api/member/return/applyfor", c -> {
            String cust = str(c.login(), "id");
            JsonObject it = item(shop, cust, c.need("order_item_id")), o = shop.find("orders", "order_id", str(it, "order_id"));
            int type = c.i("service_type", 0), n = c.i("num", 0), left = remaining(shop, it);
            if (type != RETURN && type != REPAIR) throw new Fail(-1, "请选择服务类型");
            if (n < 1) throw new Fail(-1, "数量错误");
            if (n > left) throw new Fail(-1, "申请数量不能超过可申请数量" + left + "件");
            if (blank(c.p("descr"))) throw new Fail(-1, "请输入问题描述");
            if (c.i("cert_type", 0) == 0) throw new Fail(-1, "请选择申请凭证");
            if (type == REPAIR && blank(c.p("contact_name"))) throw new Fail(-1, "请选择收货地址");
            List<String> pics = new ArrayList<>();
            JsonElement given = c.body.getAsJsonObject().get("pics");
            if (given != null && given.isJsonArray()) given.getAsJsonArray().forEach(p -> pics.add(str(p.getAsJsonObject(), "imgUrl")));
            if (pics.size() > MAX_PICS) throw new Fail(-1, "凭证图片最多" + MAX_PICS + "张");
            for (String p : pics)
                if (p == null || !p.startsWith(s.baseUrl()) || !s.uploads.containsKey(p.substring(s.baseUrl().length())))
                    throw new Fail(-1, "凭证图片未上传");
            long now = System.currentTimeMillis();
            String id = "AS" + now + shop.all("after_services").size();
            JsonObject seller = warehouse(shop, it);
            JsonObject a = obj("id", id, "cust_id", cust, "order_id", str(o, "order_id"), "order_code", str(o, "order_code"), "order_item_id", str(it, "id"),
                    "service_code", "SH" + now, "service_type", type, "process_status", PENDING, "create_time", now, "cert_type", c.i("cert_type", 0),
                    "descr", c.p("descr"), "pics", pics, "num", n, "hasReceiptGoods", false,
                    "contact_name", c.p("contact_name"), "contact_tel", c.p("contact_tel"), "detail_addr", c.p("detail_addr"),
                    "province_name", regionName(shop, c.i("province", 0)), "city_name", regionName(shop, c.i("city", 0)), "area_name", regionName(shop, c.i("area", 0)),
                    "warehouse_name", str(seller, "man"), "warehouse_tel", str(seller, "tel"), "warehouse_addr", str(seller, "addr"),
                    "logs", List.of());
            log(a, "提交申请", "您的服务单已提交，等待商家审核");
            shop.add("after_services", a);
            return new Reply(0, "提交成功", id, null);
        });

        // the records: returns and repairs in progress, and the finished (done or cancelled) ones
        s.route("GET v2/api/member/return/returnRecordNew", c -> records(shop, c, a -> num(a, "service_type") == RETURN && !finished(a)));
        s.route("GET v2/api/member/return/repairRecordNew", c -> records(shop, c, a -> num(a, "service_type") == REPAIR && !finished(a)));
        s.route("GET v2/api/member/return/finishRecordNew", c -> records(shop, c, AfterSaleApi::finished));
        s.route("PUT v2/api/member/return/cancel", c -> {
            JsonObject a = service(shop, c);
            if (num(a, "process_status") != PENDING) throw new Fail(-1, "该服务单已审核，不能取消");
            a.addProperty("process_status", CANCELLED);
            log(a, "取消申请", "您已取消服务单");
            return new Reply(0, "取消成功", null, null);
        });
        s.route("GET v2/api/member/return/deleteAfterService", c -> {
            JsonObject a = service(shop, c);
            if (num(a, "process_status") != CANCELLED) throw new Fail(-1, "只能删除已取消的服务单");
            shop.table("after_services").remove(a);
            return new Reply(0, "删除成功", null, null);
        });
        s.route("GET v2/api/member/return/view", c -> detail(shop, service(shop, c)));

        // the return express: the member sends the goods back and gives (or changes) the express company and number
        s.route("GET v2/api/member/return/addWarehouseDelivery", c -> {
            JsonObject a = service(shop, c);
            if (num(a, "process_status") != WAIT_SEND_BACK) throw new Fail(-1, "当前状态不能填写退货物流");
            JsonObject company = shop.find("express_companies", "id", c.p("deliveryCompanyId"));
            if (company == null) throw new Fail(-1, "请选择快递");
            String no = c.p("deliveryNo");
            if (blank(no)) throw new Fail(-1, "快递单号不能为空");
            boolean changed = str(a, "warehouse_delivery_no") != null;
            a.addProperty("warehouse_delivery_company_id", str(company, "id"));
            a.addProperty("warehouse_company_name", str(company, "name"));
            a.addProperty("warehouse_delivery_no", no.trim());
            log(a, changed ? "修改退货物流" : "寄回商品", str(company, "name") + " " + no.trim());
            return new Reply(0, "success", no.trim(), null);
        });
        // a parcel of the service: the goods sent back to the seller, or the repaired goods sent to the member
        s.route("GET v2/api/member/return/logisticsTrack", c -> {
            JsonObject a = service(shop, c);
            String no = c.need("deliveryNo");
            boolean back = no.equals(str(a, "warehouse_delivery_no"));
            if (!back && !no.equals(str(a, "receiver_delivery_no"))) throw new Fail(-1, "物流单号不存在");
            String company = str(a, back ? "warehouse_company_name" : "receiver_company_name");
            // sent when the service's log names the number, else at its last step
            long sent = a.getAsJsonArray("logs").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(l -> !back || String.valueOf(str(l, "log")).contains(no)).mapToLong(l -> l.get("log_time").getAsLong()).max()
                    .orElse(a.get("create_time").getAsLong());
            int status = num(a, "process_status");
            boolean signed = back ? status != WAIT_SEND_BACK && status != PENDING && status != CANCELLED : status == DONE;
            List<JsonObject> logs = new ArrayList<>();
            if (signed) logs.add(obj("loger", company, "company_name", company, "delivery_no", no, "create_time", sent + 2 * 86400000L,
                    "log", "快件已签收，签收人：" + str(a, back ? "warehouse_name" : "contact_name")));
            logs.add(obj("loger", company, "company_name", company, "delivery_no", no, "create_time", sent,
                    "log", company + "已收取快件，寄往" + (back ? str(a, "warehouse_addr") : str(a, "city_name") + str(a, "area_name") + str(a, "detail_addr"))));
            return logs;
        });
        s.route("GET v2/api/member/return/confirmReceipt", c -> {
            JsonObject a = service(shop, c);
            if (num(a, "process_status") != WAIT_RECEIVE) throw new Fail(-1, "当前状态不能确认收货");
            a.addProperty("process_status", DONE);
            a.addProperty("hasReceiptGoods", true);
            log(a, "确认收货", "您已确认收到维修后的商品，服务完成");
            return new Reply(0, "确认收货成功", null, null);
        });
        s.route("GET v2/api/member/return/popularDeliveryList", c -> {
            c.login();
            return shop.where("express_companies", e -> Shop.bool(e, "_popular")).stream().map(Shop::view).toList();
        });
        s.route("GET v2/api/member/return/deliveryList", c -> {
            c.login();
            String name = c.p("name");
            return Shop.page(shop.where("express_companies", e -> blank(name) || str(e, "name").contains(name.trim())), c);
        });

        // product documents: the factory's qualification and the inspection reports, by order (all its products) or one product
        s.route("GET v2/api/common/download/factory_lincese", c -> documents(shop, c, "factory"));
        s.route("GET v2/api/common/download/reportList", c -> documents(shop, c, "report"));
        s.route("GET v2/api/common/download/check_report_json", c -> documents(shop, c, "report"));

        // reviews of received orders' products, and the items still waiting for one
        s.route("POST v2/api/member/addDiscuss", c -> {
            JsonObject m = c.login();
            JsonObject o = shop.find("orders", "order_id", c.need("orderId"));
            if (o == null || !str(m, "id").equals(str(o, "cust_id")) || num(o, "order_status") != RECEIVED) throw new Fail(-1, "该订单不能评价");
            JsonObject it = lines(o).stream().filter(x -> c.need("productId").equals(str(x, "product_id"))).findFirst()
                    .orElseThrow(() -> new Fail(-1, "该订单没有此商品"));
            if (num(it, "discuss_status") == 1) throw new Fail(-1, "该商品已评价");
            int star = c.i("star", 0);
            if (star < 1 || star > 5) throw new Fail(-1, "请选择评分");
            if (blank(c.p("discuss_content"))) throw new Fail(-1, "评价内容不能为空");
            List<String> labels = new ArrayList<>();
            JsonElement given = c.body.getAsJsonObject().get("labels");
            if (given != null && given.isJsonArray()) given.getAsJsonArray().forEach(l -> labels.add(l.getAsString()));
            review(shop, m, o, it, star, c.p("discuss_content").trim(), labels);
            return new Reply(0, "评价成功", null, null);
        });
        s.route("GET v2/api/member/discussList", c -> {
            JsonObject m = c.login();
            List<JsonObject> waiting = waiting(shop, str(m, "id"));
            int size = 10, page = Math.max(1, c.i("page", 1));
            List<JsonObject> rows = waiting.stream().skip((long) (page - 1) * size).limit(size).map(w -> {
                JsonObject o = w.getAsJsonObject("o"), it = w.getAsJsonObject("it");
                return obj("order_id", str(o, "order_id"), "product_id", str(it, "product_id"), "product_name", str(it, "product_name"),
                        "model", str(it, "model"), "list_pic", str(it, "pic_url"), "seller_abbr", str(o, "seller_abbr"), "seller_logo_url", str(o, "seller_logo_url"));
            }).toList();
            return obj("discussInfos", rows, "pageSize", (waiting.size() + size - 1) / size);
        });
        s.route("POST v2/api/member/oneKeyDiscuss", c -> {
            JsonObject m = c.login();
            List<JsonObject> waiting = waiting(shop, str(m, "id"));
            if (waiting.isEmpty()) throw new Fail(-1, "暂无待评价的商品");
            for (JsonObject w : waiting) review(shop, m, w.getAsJsonObject("o"), w.getAsJsonObject("it"), 5, "默认好评", List.of());
            return new Reply(0, "评价成功", null, null);
        });
    }

    /** The documents (image addresses) of one product, or of every product of an order when no product is named. */
    static List<String> documents(Shop shop, Call c, String kind) {
        String cust = str(c.login(), "id");
        Set<String> products = new LinkedHashSet<>();
        if (!blank(c.p("productId"))) products.add(c.p("productId"));
        else {
            JsonObject o = shop.find("orders", "order_id", c.need("orderId"));
            if (o == null || !cust.equals(str(o, "cust_id"))) throw new Fail(-1, "订单不存在");
            lines(o).forEach(it -> products.add(str(it, "product_id")));
        }
        List<String> pics = new ArrayList<>();
        for (String p : products) {
            if (kind.equals("licence")) {
                shop.where("products", x -> p.equals(str(x, "product_id"))).stream().findFirst()
                        .ifPresent(x -> ProductApi.details(shop, str(x, "sale_id")).getAsJsonArray("_cert_pics").forEach(e -> pics.add(e.getAsString())));
            } else {
                shop.where("product_documents", d -> p.equals(str(d, "product_id")) && kind.equals(str(d, "kind")))
                        .forEach(d -> d.getAsJsonArray("pics").forEach(e -> pics.add(e.getAsString())));
            }
        }
        return pics;
    }

    /** The product-licence pictures of an order's products (the product page's licences answer for one product). */
    static Object orderLicences(Shop shop, Call c) { return documents(shop, c, "licence"); }

    private static void review(Shop shop, JsonObject m, JsonObject o, JsonObject it, int star, String content, List<String> labels) {
        long now = System.currentTimeMillis();
        String name = str(m, "nickname"), id = "E" + now + shop.all("reviews").size();
        shop.add("reviews", obj("id", id, "sale_id", str(it, "sale_id"), "cust_name", name == null || name.isEmpty() ? "匿名" : name.charAt(0) + "**",
                "pic_url", str(m, "icon_url"), "discuss_content", content, "discuss_time", now,
                "discuss_type", star > 3 ? ProductApi.GOOD : star == 3 ? ProductApi.MEDIUM : ProductApi.BAD, "star_degree", star,
                "product_model", str(it, "model"), "answer_content", null, "labels", labels));
        shop.add("product_discusses", obj("id", id, "cust_id", str(m, "id"), "order_id", str(o, "order_id"), "sale_id", str(it, "sale_id"),
                "discuss_content", content, "star_degree", star, "discuss_time", now, "answer_content", null, "labels", labels));
        it.addProperty("discuss_status", 1);
        if (lines(o).stream().allMatch(x -> num(x, "discuss_status") == 1)) o.addProperty("_commented", 1);
    }

    /** The received orders' products not yet reviewed, newest order first, each as {o, it} (the live rows). */
    private static List<JsonObject> waiting(Shop shop, String cust) {
        List<JsonObject> rows = new ArrayList<>();
        shop.where("orders", o -> cust.equals(str(o, "cust_id")) && num(o, "order_status") == RECEIVED && num(o, "_commented") == 0).stream()
                .sorted(Comparator.comparingLong(o -> o.has("submit_time") ? -o.get("submit_time").getAsLong() : 0))
                .forEach(o -> lines(o).stream().filter(it -> num(it, "discuss_status") != 1).forEach(it -> {
                    JsonObject w = new JsonObject();
                    w.add("o", o);
                    w.add("it", it);
                    rows.add(w);
                }));
        return rows;
    }

    private static JsonObject detail(Shop shop, JsonObject a) {
        JsonObject d = Shop.view(a), it = itemById(shop, str(a, "order_item_id"));
        d.remove("cust_id");
        d.addProperty("process_status_desc", statusName(num(a, "process_status")));
        d.addProperty("product_url", str(it, "pic_url"));
        d.addProperty("product_name", str(it, "product_name"));
        d.addProperty("model", str(it, "model"));
        double refund = money(dbl(it, "average_price") * num(a, "num"));
        boolean done = num(a, "process_status") == DONE && num(a, "service_type") == RETURN;
        d.addProperty("estimateRefundAmount", num(a, "service_type") == RETURN ? refund : 0);
        d.addProperty("actualRefundAmount", done ? refund : 0);
        d.addProperty("afterServiceContactName", str(a, "warehouse_name"));
        d.addProperty("afterServiceContactTel", str(a, "warehouse_tel"));
        return d;
    }

    private static Object records(Shop shop, Call c, Predicate<JsonObject> kind) {
        String cust = str(c.login(), "id"), key = c.p("searchName");
        List<JsonObject> rows = shop.where("after_services", a -> cust.equals(str(a, "cust_id")) && kind.test(a)).stream()
                .sorted(Comparator.comparingLong(a -> -a.get("create_time").getAsLong())).map(a -> {
                    JsonObject it = itemById(shop, str(a, "order_item_id")), o = shop.find("orders", "order_id", str(a, "order_id"));
                    return obj("id", str(a, "id"), "order_code", str(a, "order_code"), "service_code", str(a, "service_code"),
                            "product_url", str(it, "pic_url"), "product_name", str(it, "product_name"), "model", str(it, "model"),
                            "seller_abbr", str(o, "seller_abbr"), "seller_logo_url", str(o, "seller_logo_url"),
                            "service_type", num(a, "service_type"), "process_status", num(a, "process_status"), "create_time", a.get("create_time").getAsLong(),
                            "sale_price", dbl(it, "sale_price"), "average_price", dbl(it, "average_price"), "num", num(a, "num"),
                            "refund_money", num(a, "process_status") == DONE ? money(dbl(it, "average_price") * num(a, "num")) : 0);
                }).filter(r -> blank(key) || (str(r, "order_code") + str(r, "service_code") + str(r, "product_name")).contains(key)).toList();
        return rows(rows, c);
    }

    private static List<JsonObject> rows(List<JsonObject> rows, Call c) {
        int size = 10, page = Math.max(1, c.i("page", 1));
        return rows.stream().skip((long) (page - 1) * size).limit(size).map(Shop::view).toList();
    }

    private static boolean finished(JsonObject a) { return num(a, "process_status") == DONE || num(a, "process_status") == CANCELLED; }

    /** How many of an order item may still be applied for: bought less what open or finished (not cancelled) services hold. */
    private static int remaining(Shop shop, JsonObject it) {
        if (num(it, "is_gift") == 1) return 0;
        int held = shop.where("after_services", a -> str(it, "id").equals(str(a, "order_item_id")) && num(a, "process_status") != CANCELLED)
                .stream().mapToInt(a -> num(a, "num")).sum();
        return num(it, "product_num") - held;
    }

    private static List<JsonObject> lines(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.has("orderitem")) o.getAsJsonArray("orderitem").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonObject itemById(Shop shop, String id) {
        for (JsonObject o : shop.all("orders"))
            for (JsonObject it : lines(o))
                if (str(it, "id").equals(id)) return it;
        return new JsonObject();
    }

    /** An item of one of the member's paid or received orders. */
    private static JsonObject item(Shop shop, String cust, String itemId) {
        for (JsonObject o : shop.where("orders", o -> cust.equals(str(o, "cust_id")) && (num(o, "order_status") == PAID || num(o, "order_status") == RECEIVED)))
            for (JsonObject it : lines(o))
                if (itemId.equals(str(it, "id"))) return it;
        throw new Fail(-1, "该商品不能申请售后");
    }

    private static JsonObject service(Shop shop, Call c) {
        JsonObject a = shop.find("after_services", "id", c.need("serviceId"));
        if (a == null || !str(c.login(), "id").equals(str(a, "cust_id"))) throw new Fail(-1, "服务单不存在");
        return a;
    }

    private static void log(JsonObject a, String name, String text) {
        JsonArray logs = a.getAsJsonArray("logs");
        logs.add(obj("id", str(a, "id") + "-" + logs.size(), "after_service_id", str(a, "id"), "log_name", name, "log", text, "log_time", System.currentTimeMillis()));
    }

    private static String statusName(int status) {
        return switch (status) {
            case CANCELLED -> "已取消";
            case PENDING -> "待审核";
            case 252 -> "已审核";
            case WAIT_SEND_BACK -> "待寄回";
            case 254 -> "待退款";
            case DONE -> "已完成";
            case 257 -> "维修中";
            case WAIT_RECEIVE -> "待收货";
            default -> null;
        };
    }

    private static String regionName(Shop shop, int code) {
        return shop.where("regions", r -> num(r, "code") == code).stream().findFirst().map(r -> str(r, "name")).orElse("");
    }

    /** Where the item's seller takes returned goods. */
    private static JsonObject warehouse(Shop shop, JsonObject it) {
        JsonObject w = shop.find("return_warehouses", "seller_id", str(it, "seller_id"));
        return w != null ? w : shop.all("return_warehouses").get(0);
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static void seed(BackendServer s, Shop shop) {
        try (InputStream in = AfterSaleApi.class.getResourceAsStream("/aftersale-data.json")) {
            JsonObject d = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{{base}}", s.baseUrl())).getAsJsonObject();
            d.entrySet().forEach(e -> shop.table(e.getKey()).addAll(e.getValue().getAsJsonArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
