// Product-page endpoints of the backend stand-in: a sale's detail, promotions, reviews, questions, reports,
// registration certificate, price trend, delivery estimate, favourites, arrival reminders, group-buys,
// flash sales, ranking, live room and customer service; computed from the seed data and stored state.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.dalrolix.stub.server.Shop.bool;
import static com.dalrolix.stub.server.Shop.dbl;
import static com.dalrolix.stub.server.Shop.money;
import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static com.dalrolix.stub.server.Shop.view;
import static com.dalrolix.stub.server.Shop.yuan;

final class ProductApi {
    static final int GOOD = 270, MEDIUM = 271, BAD = 272;

    static void register(BackendServer s, Shop shop) {
        long now = System.currentTimeMillis();
        shop.where("group_orders", r -> r.has("_ends_in_hours")).forEach(r -> r.addProperty("_end", now + num(r, "_ends_in_hours") * 3_600_000L));

        s.route("GET v2/api/common/product", c -> {
            JsonObject p = sale(shop, c.p("saleId"), c.p("productId")), m = c.member();
            if (m != null) FunctionApi.viewed(shop, str(m, "id"), str(p, "sale_id"));  // a member's visit is a footprint
            return detail(shop, c, p);
        });

        s.route("GET v2/api/common/product/findActivityDescription", c -> {
            JsonObject p = shop.product(c.need("saleId")), seller = seller(shop, p);
            double price = price(shop, p);
            List<JsonObject> labels = new ArrayList<>();
            labels.add(obj("name", "满减", "content", String.format("<p>店铺满%.0f元减%.0f元</p>", dbl(seller, "_full_money"), dbl(seller, "_reduce_money"))));
            List<JsonObject> coupons = shop.where("coupons", v -> str(p, "seller_id").equals(str(v, "seller_id")));
            coupons.forEach(v -> labels.add(obj("name", "优惠券", "content", "<p>" + str(v, "voucher_name") + "</p>")));
            // the lowest price reachable with one coupon, at the quantity that first reaches its threshold
            List<JsonObject> reducts = coupons.stream().map(v -> {
                int n = (int) Math.max(1, Math.ceil(dbl(v, "full_money") / price));
                return obj("product_num", n, "lowest_price", money((price * n - dbl(v, "money")) / n));
            }).sorted(Comparator.comparingDouble(r -> dbl(r, "lowest_price"))).toList();
            return new Reply(0, "success", labels, obj("voucherReductInfos", reducts, "lowestReductInfo", reducts.isEmpty() ? null : reducts.get(0)));
        });

        s.route("GET v2/api/common/productdiscuss/list", c -> {
            String saleId = c.need("saleId");
            int grade = c.i("grade", 0), size = 10, page = Math.max(1, c.i("pageNumber", 1));
            List<JsonObject> all = shop.where("reviews", r -> saleId.equals(str(r, "sale_id"))).stream()
                    .sorted(Comparator.comparingLong(r -> -r.get("discuss_time").getAsLong())).toList();
            List<JsonObject> rows = all.stream().filter(r -> grade == 0 || num(r, "discuss_type") == grade)
                    .skip((long) (page - 1) * size).limit(size).map(Shop::view).toList();
            JsonObject result = obj("recordResList", rows);
            if (c.i("needTotal", 0) == 1) {
                result.addProperty("goodCount", all.stream().filter(r -> num(r, "discuss_type") == GOOD).count());
                result.addProperty("mediumCount", all.stream().filter(r -> num(r, "discuss_type") == MEDIUM).count());
                result.addProperty("badCount", all.stream().filter(r -> num(r, "discuss_type") == BAD).count());
                result.addProperty("sumCount", all.size());
            }
            return result;
        });

        s.route("GET v2/api/question/list", c -> {
            String productId = c.need("product_id");
            int page = Math.max(1, c.i("page", 1));
            return shop.where("questions", q -> productId.equals(str(q, "product_id"))).stream()
                    .sorted(Comparator.comparingLong(q -> -q.get("question_time").getAsLong()))
                    .skip((page - 1) * 10L).limit(10).map(Shop::view).toList();
        });
        s.route("POST v2/api/question/add", c -> {
            JsonObject m = c.login();
            String productId = c.need("product_id"), content = c.need("content").trim();
            JsonObject p = shop.where("products", x -> productId.equals(str(x, "product_id"))).stream().findFirst()
                    .orElseThrow(() -> new Fail(-1, "商品不存在"));
            long time = System.currentTimeMillis();
            shop.add("questions", obj("id", "Q" + System.nanoTime(), "product_id", productId, "sale_id", str(p, "sale_id"), "cust_id", str(m, "id"),
                    "cust_name", str(m, "nickname"), "question_content", content, "answer_id", null, "answer_content", null, "answer_time", 0,
                    "status", 0, "userImg", str(m, "icon"), "question_time", time, "qustiontime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(time)));
            return new Reply(0, "提问成功", null, null);
        });
        s.route("POST v2/api/offence/save", c -> {
            JsonObject m = c.login();
            shop.add("offences", obj("cust_id", str(m, "id"), "refId", c.need("refId"), "offenceType", c.i("offenceType", 0), "content", c.need("content")));
            return new Reply(0, "举报成功", null, null);
        });

        s.route("GET v2/api/common/download/product_lincese", c -> {
            if (c.p("productId") == null) return AfterSaleApi.orderLicences(shop, c); // an order's documents: all its products
            String productId = c.need("productId");
            List<JsonObject> sales = shop.where("products", p -> productId.equals(str(p, "product_id")));
            if (sales.isEmpty()) throw new Fail(-1, "商品不存在");
            JsonObject d = details(shop, str(sales.get(0), "sale_id"));
            List<JsonObject> licences = sales.stream().map(p -> {
                JsonObject x = details(shop, str(p, "sale_id"));
                return obj("med_code", str(x, "med_code"), "product_id", productId, "reg_cert", str(x, "reg_cert"),
                        "model", str(p, "model"), "reg_cert_expires", str(x, "reg_cert_expires"));
            }).toList();
            return new Reply(0, "success", d.getAsJsonArray("_cert_pics"), obj("licenseDetails", licences));
        });

        s.route("GET v2/api/common/product/priceTrend", c -> {
            JsonObject p = shop.product(c.need("saleId"));
            List<JsonObject> points = new ArrayList<>();
            for (JsonElement e : details(shop, str(p, "sale_id")).getAsJsonArray("_price_history"))
                points.add(obj("date", e.getAsJsonArray().get(0).getAsString(), "price", e.getAsJsonArray().get(1).getAsDouble()));
            return points;
        });

        s.route("GET v2/api/common/product/delivery/list", c -> delivery(shop, c));

        s.route("POST v2/api/member/myfavor/addToAttention", c -> {
            String cust = str(c.login(), "id"), productId = c.need("productId");
            JsonObject p = shop.where("products", x -> productId.equals(str(x, "product_id"))).stream().findFirst()
                    .orElseThrow(() -> new Fail(-1, "商品不存在"));
            JsonObject f = favorite(shop, cust, productId);
            if (f == null) {
                f = obj("id", "FA" + System.nanoTime(), "cust_id", cust, "sale_id", str(p, "sale_id"), "product_id", productId, "time", System.currentTimeMillis());
                shop.add("favorites", f);
            }
            return new Reply(0, "收藏成功", obj("id", str(f, "id")), null);
        });
        s.route("POST v2/api/member/myfavor/cancelAtten", c -> {
            String cust = str(c.login(), "id"), id = c.need("attentionId");
            if (!shop.table("favorites").asList().removeIf(e -> id.equals(str(e.getAsJsonObject(), "id")) && cust.equals(str(e.getAsJsonObject(), "cust_id"))))
                throw new Fail(-1, "收藏不存在");
            return new Reply(0, "已取消收藏", null, null);
        });

        s.route("POST v2/api/subscribe/productArrive", c -> {
            String cust = str(c.login(), "id");
            JsonObject p = shop.product(c.need("sale_id"));
            String saleId = str(p, "sale_id");
            shop.table("arrive_reminders").asList().removeIf(e -> cust.equals(str(e.getAsJsonObject(), "cust_id")) && saleId.equals(str(e.getAsJsonObject(), "sale_id")));
            if (Boolean.parseBoolean(c.p("cancel"))) return new Reply(0, "已取消到货提醒", null, null);
            int n = c.i("product_num", 0);
            if (n < 1) throw new Fail(-1, "请输入需要的数量");
            shop.add("arrive_reminders", obj("id", "AR" + System.nanoTime(), "cust_id", cust, "sale_id", saleId, "product_num", n, "push_status", 0, "create_time", System.currentTimeMillis()));
            return new Reply(0, "到货后将通知您", null, null);
        });

        s.route("GET v2/api/common/group/order/findTenRecord", c -> openGroups(shop, c.need("sale_id")).stream().limit(10)
                .map(g -> obj("id", str(g, "id"), "cust_icon", str(g, "cust_icon"), "nickname", str(g, "nickname"),
                        "join_remain_num", remain(shop, g), "remain_time", g.get("_end").getAsLong() - System.currentTimeMillis(),
                        "end_time", g.get("_end").getAsLong())).toList());
        s.route("GET v2/api/common/group/order/findOrderRecord", c -> {
            JsonObject g = shop.find("group_orders", "id", c.need("groupOrderId"));
            if (g == null) throw new Fail(-1, "拼团不存在");
            JsonObject group = shop.find("group_buys", "id", str(g, "group_id")), p = shop.product(str(g, "sale_id"));
            List<String> icons = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("_members")) {
                JsonObject m = shop.find("members", "id", e.getAsString());
                if (!e.getAsString().equals(str(g, "cust_id"))) icons.add(m == null ? null : str(m, "icon")); // the app shows the creator (cust_icon) first
            }
            long end = g.get("_end").getAsLong();
            int joined = g.getAsJsonArray("_members").size();
            return obj("id", str(g, "id"), "group_order_code", str(g, "group_order_code"), "sale_id", str(p, "sale_id"), "create_time", end - 86_400_000L,
                    "end_time", end, "remain_time", end - System.currentTimeMillis(), "group_suc_num", num(group, "group_suc_num"), "join_group_num", joined,
                    "join_remain_num", remain(shop, g), "group_status", Shop.running(g) ? 0 : 1, "sale_name", str(p, "product_name"),
                    "product_code", str(p, "product_code"), "mobile", null, "nickname", str(g, "nickname"), "cust_icon", str(g, "cust_icon"), "iconList", icons);
        });
        s.route("GET v2/api/common/flash/list", c -> {
            String seller = c.p("sellerId");
            return Shop.page(shop.where("flash_sales", Shop::running).stream().map(f -> shop.product(str(f, "sale_id")))
                    .filter(p -> seller == null || seller.isBlank() || seller.equals(str(p, "seller_id"))).map(p -> flashGoods(shop, p)).toList(), c);
        });

        s.route("GET v2/api/common/product/findMatchProduct", c -> {
            String productId = c.need("productId");
            JsonObject p = shop.where("products", x -> productId.equals(str(x, "product_id"))).stream().findFirst().orElseThrow(() -> new Fail(-1, "商品不存在"));
            JsonObject top = shop.topSort(str(p, "sort_id"));
            return shop.onSale().stream().filter(x -> !productId.equals(str(x, "product_id")) && top != null && shop.inSort(str(x, "sort_id"), str(top, "id")))
                    .map(shop::commonGoods).toList();
        });

        s.route("GET v2/api/common/productSaleRank", c -> {
            JsonObject rank = shop.find("rankings", "id", c.need("rankId"));
            if (rank == null) throw new Fail(-1, "榜单不存在");
            List<JsonObject> products = shop.onSale().stream().filter(p -> shop.inSort(str(p, "sort_id"), str(rank, "_sort_id")))
                    .sorted(Comparator.comparingInt(p -> -num(p, "sales"))).map(p -> searchProduct(shop, p)).toList();
            return obj("rank_id", str(rank, "id"), "rank_name", str(rank, "rank_name"), "rank_rule", str(rank, "rank_rule"), "rankProducts", products);
        });

        s.route("GET v2/api/common/productRoom", c -> {
            String productId = c.need("productId");
            return shop.where("live_rooms", r -> r.has("_product_ids") && r.getAsJsonArray("_product_ids").asList().stream()
                    .anyMatch(e -> productId.equals(e.getAsString()))).stream().findFirst().map(Shop::view).orElse(null);
        });

        s.route("GET v2/api/jim/message/findBrandCS", c -> {
            JsonObject b = shop.find("brands", "id", c.p("brandId"));
            return b != null && str(b, "_cs_id") != null;
        });
        s.route("GET v2/api/jim/message/csTargetId", c -> {
            c.login();
            String csId;
            if (c.p("sellerId") != null) csId = str(seller(shop, c.p("sellerId")), "_cs_id");
            else if (c.p("productId") == null) // the service centre's online service: the first agent online
                csId = str(shop.where("customer_services", x -> num(x, "online_status") == 1).stream().findFirst()
                        .orElseThrow(() -> new Fail(-1, "客服暂不在线，请稍后再试")), "cust_id");
            else {
                JsonObject p = shop.where("products", x -> c.need("productId").equals(str(x, "product_id"))).stream().findFirst()
                        .orElseThrow(() -> new Fail(-1, "商品不存在"));
                int type = c.i("csType", 2810);
                JsonObject brand = shop.where("brands", b -> str(b, "name").equals(str(p, "brand_name"))).stream().findFirst().orElse(null);
                csId = type == 2812 && brand != null && str(brand, "_cs_id") != null ? str(brand, "_cs_id") : str(seller(shop, p), "_cs_id");
            }
            JsonObject cs = shop.find("customer_services", "cust_id", csId);
            if (cs == null) throw new Fail(-1, "暂无客服");
            return obj("cs_name", str(cs, "cs_name"), "cust_id", str(cs, "cust_id"), "user_img", str(cs, "imgUrl"));
        });
    }

    /** A sale by its id, or the first sale of the product. */
    static JsonObject sale(Shop shop, String saleId, String productId) {
        if (saleId != null && !saleId.isBlank() && !saleId.equals("null")) return shop.product(saleId);
        if (productId == null || productId.isBlank()) throw new Fail(-1, "缺少参数 saleId");
        return shop.where("products", p -> productId.equals(str(p, "product_id"))).stream().findFirst()
                .orElseThrow(() -> new Fail(-1, "商品不存在或已下架"));
    }

    static JsonObject details(Shop shop, String saleId) {
        JsonObject d = shop.find("product_details", "sale_id", saleId);
        return d == null ? obj("pics", List.of(), "videos", List.of(), "_cert_pics", List.of(), "_price_history", List.of()) : d;
    }

    /** The sales of the sale's product, one for each model, as the product page's model popup lists them. */
    static List<JsonObject> models(Shop shop, JsonObject p) {
        return shop.where("products", x -> str(p, "product_id").equals(str(x, "product_id")));
    }

    /** Where the sale ships from: its own warehouse, else its seller's. */
    static String warehouse(Shop shop, JsonObject p) {
        String own = str(details(shop, str(p, "sale_id")), "_warehouse");
        return own != null ? own : str(seller(shop, p), "_warehouse");
    }

    static JsonObject seller(Shop shop, JsonObject product) { return seller(shop, str(product, "seller_id")); }

    static JsonObject seller(Shop shop, String sellerId) {
        JsonObject s = shop.find("sellers", "seller_id", sellerId);
        if (s == null) throw new Fail(-1, "店铺不存在");
        return s;
    }

    static JsonObject flash(Shop shop, JsonObject p) {
        return shop.where("flash_sales", f -> str(p, "sale_id").equals(str(f, "sale_id")) && Shop.running(f)).stream().findFirst().orElse(null);
    }

    static JsonObject group(Shop shop, JsonObject p) {
        return shop.where("group_buys", g -> str(p, "sale_id").equals(str(g, "sale_id")) && Shop.running(g)).stream().findFirst().orElse(null);
    }

    /** What one piece costs now: the flash price, else the group price, else a time special, else the list price. */
    static double price(Shop shop, JsonObject p) {
        JsonObject f = flash(shop, p), g = group(shop, p);
        Double special = shop.specialPrice(str(p, "sale_id"));
        return f != null ? dbl(f, "flash_price") : g != null ? dbl(g, "group_price") : special != null ? special : dbl(p, "price");
    }

    static JsonObject favorite(Shop shop, String cust, String productId) {
        return shop.where("favorites", f -> cust.equals(str(f, "cust_id")) && productId.equals(str(f, "product_id"))).stream().findFirst().orElse(null);
    }

    private static int remain(Shop shop, JsonObject groupOrder) {
        JsonObject group = shop.find("group_buys", "id", str(groupOrder, "group_id"));
        return Math.max(0, num(group, "group_suc_num") - groupOrder.getAsJsonArray("_members").size());
    }

    /** The sale's groups that are running and not full: the product page's group list. */
    static List<JsonObject> openGroups(Shop shop, String saleId) {
        return shop.where("group_orders", g -> saleId.equals(str(g, "sale_id")) && Shop.running(g) && remain(shop, g) > 0);
    }

    /** How many members are in the sale's open groups (现有N正在拼团). */
    static int joining(Shop shop, String saleId) {
        return openGroups(shop, saleId).stream().mapToInt(g -> g.getAsJsonArray("_members").size()).sum();
    }

    /** The running group a group buy of the sale is for; the group order to join must run, have room and not hold the member yet. */
    static JsonObject groupToJoin(Shop shop, String cust, JsonObject p, String groupOrderId) {
        JsonObject g = group(shop, p), go = groupOrderId == null ? null : shop.find("group_orders", "id", groupOrderId);
        if (g == null || groupOrderId != null && (go == null || !Shop.running(go) || !str(g, "id").equals(str(go, "group_id")))) throw new Fail(-1, "拼团已结束");
        if (go != null && go.getAsJsonArray("_members").contains(new JsonPrimitive(cust))) throw new Fail(-1, "您已在该拼团中");
        if (go != null && remain(shop, go) == 0) throw new Fail(-1, "该拼团人数已满");
        return g;
    }

    /** A paid group buy: the member joins the group order named, or opens one of the group, for a day at most until the group ends. */
    static void joinGroup(Shop shop, JsonObject m, JsonObject group, String groupOrderId) {
        JsonObject go = shop.find("group_orders", "id", groupOrderId);
        if (go != null) {
            go.getAsJsonArray("_members").add(str(m, "id"));
            return;
        }
        long now = System.currentTimeMillis(), end = now + 86_400_000L;
        int n = shop.all("group_orders").size() + 1;
        shop.add("group_orders", obj("id", "GO" + now + n, "group_id", str(group, "id"), "sale_id", str(group, "sale_id"), "cust_id", str(m, "id"),
                "nickname", str(m, "nickname"), "cust_icon", str(m, "icon"), "group_order_code", String.format("GT%04d", n), "_members", List.of(str(m, "id")),
                "_end", group.has("_end") ? Math.min(end, group.get("_end").getAsLong()) : end));
    }

    /** A sale in the app's ProductInfo shape, as the member who asks sees it. */
    static JsonObject detail(Shop shop, Call c, JsonObject p) {
        JsonObject m = c.member(), d = details(shop, str(p, "sale_id")), seller = seller(shop, p), f = flash(shop, p), g = group(shop, p);
        String saleId = str(p, "sale_id"), productId = str(p, "product_id"), cust = m == null ? null : str(m, "id");
        int joined = g == null ? 0 : joining(shop, saleId);  // the members of the sale's open groups
        boolean nego = num(p, "_nego") == 1;
        double price = price(shop, p);
        JsonObject fav = cust == null ? null : favorite(shop, cust, productId);
        List<JsonObject> pics = d.getAsJsonArray("pics").asList().stream().map(e -> obj("middelPic", e.getAsString(), "bigPic", e.getAsString())).toList();
        List<JsonObject> relations = models(shop, p)
                .stream().map(x -> obj("attrCombi", str(x, "model"), "saleId", str(x, "sale_id"), "isSelect", saleId.equals(str(x, "sale_id")))).toList();
        JsonObject rank = shop.find("rankings", "id", str(d, "_rank_id")), brand = shop.find("brands", "name", str(p, "brand_name"));
        boolean self = "SL01".equals(str(p, "seller_id"));
        JsonObject info = obj("product_id", productId, "sale_id", saleId, "sale_name", str(p, "product_name"), "product_name", str(p, "product_name"),
                "model", str(p, "model"), "product_code", str(p, "product_code"), "brand_name", str(p, "brand_name"), "brand_id", str(d, "brand_id"),
                "show_price", nego ? "议价" : yuan(price), "show_price_value", price, "new_sale_price", price < dbl(p, "price") ? yuan(dbl(p, "price")) : null,
                "groupSaveMoney", g == null ? 0 : money(dbl(p, "price") - dbl(g, "group_price")), "stock", num(p, "stock"), "flash_stock_num", f == null ? 0 : num(p, "stock"),
                "cartProductNum", cust == null ? 0 : shop.where("carts", r -> cust.equals(str(r, "cust_id"))).size(), "limit_num", num(d, "limit_num"),
                "buy_nostock", bool(p, "buy_nostock") ? 1 : 0, "putaway_status", num(p, "putaway_status"),
                "groupPersonNum", joined, "joiningGroupNumTotal", joined,
                "purchase_cycle", num(p, "purchase_cycle"), "scope", str(d, "scope"), "model_num", relations.size(), "faviStatus", fav != null, "attentionId", fav == null ? null : str(fav, "id"),
                "lastTokenId", c.token(), "relations", relations, "subscribe", cust != null && !shop.where("arrive_reminders",
                        a -> cust.equals(str(a, "cust_id")) && saleId.equals(str(a, "sale_id"))).isEmpty(),
                "is_tuan", g == null ? 0 : 1, "group_id", g == null ? null : str(g, "id"), "is_flash", f == null ? 0 : 1, "flash_id", f == null ? null : str(f, "id"),
                "is_nego", nego ? 1 : 0, "end_time", f != null ? f.get("_end").getAsLong() : g != null && g.has("_end") ? g.get("_end").getAsLong() : 0,
                "has_gift", num(p, "has_gift"), "seller_id", str(p, "seller_id"), "introduce", str(d, "introduce"), "pics", pics, "vedios", d.get("videos"),
                "reg_cert", str(d, "reg_cert"), "reg_cert_expires", str(d, "reg_cert_expires"), "med_code", str(d, "med_code"), "standard", str(d, "standard"),
                "factoryDate", d.get("factoryDate"), "expireDate", d.get("expireDate"),
                "pack", str(d, "pack"), "pack_unit", str(d, "pack_unit"), "product_enterprise", str(d, "product_enterprise"),
                "rankInfo", rank == null ? null : obj("rank_id", str(rank, "id"), "rank_name", str(rank, "rank_name"), "rank_order", rankOrder(shop, rank, p)),
                // a shop's row names the shop; the self-operated seller's names the product's brand
                "shopInfo", self ? obj("id", str(d, "brand_id"), "showName", str(p, "brand_name"), "showPic", brand == null ? null : str(brand, "logo"),
                        "isShop", 0, "sale_num", sales(shop, "brand_name", str(p, "brand_name")))
                        : obj("id", str(seller, "seller_id"), "showName", str(seller, "shop_name"), "showPic", str(seller, "logo_img_url"),
                        "isShop", 1, "sale_num", sales(shop, "seller_id", str(seller, "seller_id"))),
                "is_self_seller", self, "is_show_handprice", 0, "special_price", shop.specialPrice(saleId) != null ? 1 : 0,
                "sellerProductCsList", List.of(obj("title", "正品保障", "content", str(seller, "shop_name") + "所售商品均为正品"),
                        obj("title", "售后服务", "content", "签收后7天内质量问题可申请退换")));
        return info;
    }

    /** The sales of all the products whose field holds the value (a seller's, a brand's). */
    private static int sales(Shop shop, String field, String value) {
        return shop.where("products", x -> value.equals(str(x, field))).stream().mapToInt(x -> num(x, "sales")).sum();
    }

    private static int rankOrder(Shop shop, JsonObject rank, JsonObject p) {
        List<JsonObject> ranked = shop.onSale().stream().filter(x -> shop.inSort(str(x, "sort_id"), str(rank, "_sort_id")))
                .sorted(Comparator.comparingInt(x -> -num(x, "sales"))).toList();
        return ranked.indexOf(p) + 1;
    }

    static JsonObject searchProduct(Shop shop, JsonObject p) {
        JsonObject seller = seller(shop, p);
        return obj("saleId", str(p, "sale_id"), "salesName", str(p, "product_name"), "listPic", str(p, "pic"), "model", str(p, "model"),
                "free_delivery", num(p, "free_delivery"), "is_free_delivery", num(p, "is_free_delivery"), "has_gift", num(p, "has_gift"),
                "available_stock", num(p, "stock"), "show_price", yuan(price(shop, p)), "putaway_status", 1, "labelImgUrl", null,
                "is_self", "SL01".equals(str(p, "seller_id")) ? 1 : 0, "seller_abbr", str(seller, "seller_abbr"), "seller_id", str(p, "seller_id"),
                "is_tuan", group(shop, p) == null ? 0 : 1, "is_flash", flash(shop, p) == null ? 0 : 1);
    }

    static JsonObject flashGoods(Shop shop, JsonObject p) {
        JsonObject f = flash(shop, p);
        long end = f.has("_end") ? f.get("_end").getAsLong() : 0;
        return obj("sale_id", str(p, "sale_id"), "product_id", str(p, "product_id"), "sale_name", str(p, "product_name"),
                "product_img", str(p, "pic"), "show_price", String.format("%.2f", dbl(f, "flash_price")), "new_sale_price", String.format("%.2f", dbl(p, "price")),
                "remain_time", end - System.currentTimeMillis(), "end_time", end);
    }

    /**
     * Where the sale ships from and when it arrives: to the chosen saved address, else to the named region, else to the
     * located point's nearest region; with no address, region or point known, no send_info (the app then asks for location).
     */
    private static JsonObject delivery(Shop shop, Call c) {
        JsonObject m = c.member();
        JsonObject p = sale(shop, null, c.need("product_id"));
        List<JsonObject> deliveries = shop.all("deliveries");
        JsonObject chosen = shop.find("deliveries", "delivery_id", c.p("delivery_id"));
        if (chosen == null) chosen = deliveries.get(0);
        // the member's saved addresses (AssetsApi), named as this answer names them
        List<JsonObject> addresses = m == null ? List.of() : shop.where("addresses", a -> str(m, "id").equals(str(a, "cust_id"))).stream().map(a -> {
            JsonObject v = AssetsApi.address(shop, a);
            v.addProperty("receive_id", str(a, "id"));
            v.addProperty("district_name", str(v, "area_name"));
            return v;
        }).toList();
        String receiveId = c.p("receive_id");
        JsonObject address = addresses.stream().filter(a -> str(a, "receive_id").equals(receiveId)).findFirst().orElse(null);
        String province, city, district;
        if (address != null) {
            province = str(address, "province_name"); city = str(address, "city_name"); district = str(address, "district_name");
        } else if (c.p("province_name") != null) {
            province = c.p("province_name"); city = c.p("city_name"); district = c.p("district_name");
        } else if (c.p("longitude") != null && c.p("latitude") != null) {
            // the stand-in knows three cities' centres; the point goes to the nearest
            double lng = Double.parseDouble(c.p("longitude")), lat = Double.parseDouble(c.p("latitude"));
            String[][] centres = {{"北京市", "北京市", "东城区", "116.41", "39.90"}, {"上海市", "上海市", "徐汇区", "121.44", "31.19"}, {"广东省", "广州市", "天河区", "113.36", "23.12"}};
            String[] best = centres[0];
            for (String[] x : centres)
                if (Math.hypot(Double.parseDouble(x[3]) - lng, Double.parseDouble(x[4]) - lat) < Math.hypot(Double.parseDouble(best[3]) - lng, Double.parseDouble(best[4]) - lat)) best = x;
            province = best[0]; city = best[1]; district = best[2];
        } else if (!addresses.isEmpty()) {
            address = addresses.get(0);
            province = str(address, "province_name"); city = str(address, "city_name"); district = str(address, "district_name");
        } else {
            province = city = district = null;
        }
        String from = warehouse(shop, p);
        int days = num(chosen, "_days") + (from != null && from.equals(province) ? 0 : 1);
        boolean stocked = num(p, "stock") >= c.i("product_num", 1);
        String send = province == null ? null : String.format("%s发货，%s", from, stocked ? "现货，预计" + days + "天内送达" : "库存不足，到货后发出");
        String receiveIdOut = address == null ? null : str(address, "receive_id");
        JsonArray receives = new JsonArray();
        for (JsonObject a : addresses) {
            JsonObject v = view(a);
            v.addProperty("select", str(a, "receive_id").equals(receiveIdOut));
            receives.add(v);
        }
        return obj("send_info", send, "delivery_id", str(chosen, "delivery_id"), "delivery_name", str(chosen, "delivery_name"),
                "deliverys", deliveries.stream().map(Shop::view).toList(), "receive_id", receiveIdOut, "receives", receives,
                "province_name", province, "city_name", city, "district_name", district, "township_name", null, "is_delivery_city", province == null ? 0 : 1);
    }
}
