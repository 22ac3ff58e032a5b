// Main-screen endpoints of the backend stand-in: home blocks, zones, categories, brands, app version and push registration.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.dalrolix.stub.server.Shop.dbl;
import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static com.dalrolix.stub.server.Shop.view;
import static com.dalrolix.stub.server.Shop.yuan;

final class HomeApi {
    static void register(BackendServer s, Shop shop) {
        long now = System.currentTimeMillis();
        for (String t : List.of("time_specials", "flash_sales", "group_buys"))
            shop.where(t, r -> r.has("_ends_in_hours")).forEach(r -> r.addProperty("_end", now + num(r, "_ends_in_hours") * 3_600_000L));
        s.route("GET v2/api/common/index", c -> {
            List<JsonObject> banners = sorted(shop.all("home_banners"), "_seq");
            List<JsonObject> newcust = sorted(shop.all("newcust_goods"), "seq").stream().map(n -> newerGoods(shop, n)).toList();
            return obj("banners", banners.stream().filter(b -> num(b, "_kind") == 1).map(Shop::view).toList(),
                    "secondBanners", banners.stream().filter(b -> num(b, "_kind") == 2).map(Shop::view).toList(),
                    "allZones", sorted(shop.all("zones"), "_seq").stream().map(Shop::view).toList(), "newCustZone", newcust);
        });
        s.route("GET v2/api/common/nav", c -> Shop.page(sorted(shop.all("zones"), "_seq"), c, 100));
        s.route("GET v2/api/common/indexRoom", c -> shop.all("live_rooms").stream().filter(r -> num(r, "live_status") < 103)
                .min(Comparator.comparingInt(r -> num(r, "live_status") == 101 ? 0 : 1)).map(Shop::view).orElse(null));

        s.route("GET v2/api/common/zone/timeSpecial", c -> new Reply(0, "success",
                shop.where("time_specials", Shop::running).stream().map(t -> {
                    JsonObject p = shop.product(str(t, "sale_id"));
                    return obj("productId", str(p, "product_id"), "saleId", str(p, "sale_id"), "saleName", str(p, "product_name"),
                            "listImgUrl", str(p, "pic"), "show_price", yuan(dbl(t, "special_price")));
                }).toList(), obj("phone_url", str(shop.data.getAsJsonObject("config"), "special_phone_url"))));
        s.route("GET v2/api/common/flash/indexList", c -> Shop.page(shop.where("flash_sales", Shop::running).stream().map(f -> {
            JsonObject p = shop.product(str(f, "sale_id"));
            long end = f.has("_end") ? f.get("_end").getAsLong() : 0;
            return obj("sale_id", str(p, "sale_id"), "product_id", str(p, "product_id"), "sale_name", str(p, "product_name"),
                    "product_img", str(p, "pic"), "show_price", yuan(dbl(f, "flash_price")), "new_sale_price", yuan(dbl(p, "price")),
                    "remain_time", end - System.currentTimeMillis(), "end_time", end);
        }).toList(), c));
        s.route("GET v2/api/common/group/list", c -> Shop.page(shop.where("group_buys", Shop::running).stream().filter(g -> c.p("sellerId") == null
                || c.p("sellerId").isBlank() || c.p("sellerId").equals(str(shop.product(str(g, "sale_id")), "seller_id"))).map(g -> {
            JsonObject p = shop.product(str(g, "sale_id"));
            return obj("sale_id", str(p, "sale_id"), "product_id", str(p, "product_id"), "sale_name", str(p, "product_name"),
                    "product_img", str(p, "pic"), "group_suc_num", num(g, "group_suc_num"), "join_group_num", ProductApi.joining(shop, str(p, "sale_id")),
                    "show_price", yuan(dbl(g, "group_price")));
        }).toList(), c));

        s.route("GET v2/api/common/product/selectedBrands", c -> sorted(shop.where("brands", b -> str(b, "_home_banner") != null), "seq")
                .stream().map(b -> obj("brand_name", str(b, "name"), "banner_url", str(b, "_home_banner"), "products",
                        shop.onSale().stream().filter(p -> str(b, "name").equals(str(p, "brand_name"))).map(p -> {
                            JsonObject g = shop.commonGoods(p);
                            g.add("product_pic_url", g.remove("product_img_url"));
                            return g;
                        }).toList())).toList());
        s.route("GET v2/api/common/findShopAds", c -> sorted(shop.where("sellers", x -> num(x, "_shop_ad") == 1), "seq").stream().map(x -> {
            JsonObject v = view(x);
            v.addProperty("id", "SA-" + str(x, "seller_id"));
            v.add("sellerAdsProduct", BackendServer.GSON.toJsonTree(shop.onSale().stream().filter(p -> str(x, "seller_id").equals(str(p, "seller_id")))
                    .map(p -> obj("sale_id", str(p, "sale_id"), "sale_img_url", str(p, "pic"), "sale_price", String.format("%.2f", dbl(p, "price")))).toList()));
            return v;
        }).toList());
        s.route("GET v2/api/common/search/homeData", c -> obj("sortList", topSorts(shop).stream()
                .map(t -> obj("sort_id", str(t, "id"), "sort_name", str(t, "name"))).toList()));
        s.route("GET v2/api/common/search/homeSortData", c -> {
            String sortId = c.p("sortId");
            int size = Math.max(1, c.i("pageSize", 10)), page = Math.max(1, c.i("page", 1));
            return shop.onSale().stream().filter(p -> sortId == null || sortId.isBlank() || shop.inSort(str(p, "sort_id"), sortId))
                    .sorted(Comparator.comparingInt(p -> -num(p, "sales"))).skip((long) (page - 1) * size).limit(size).map(shop::commonGoods).toList();
        });
        s.route("GET v2/api/common/search/favorite", c -> {
            JsonObject m = c.member();
            List<String> inCart = m == null ? List.of() : shop.where("carts", x -> str(m, "id").equals(str(x, "cust_id"))).stream().map(x -> str(x, "sale_id")).toList();
            return shop.onSale().stream().filter(p -> !inCart.contains(str(p, "sale_id")))
                    .sorted(Comparator.comparingInt(p -> -num(p, "sales"))).limit(c.i("pageSize", 10)).map(shop::commonGoods).toList();
        });
        s.route("GET v2/api/common/cust/activityAreaId", c -> {
            JsonObject m = c.login(), zone = shop.where("zones", z -> num(z, "zone_type") == 1522).stream().findFirst().orElse(null);
            if (zone == null) throw new Fail(-1, "专区不存在");
            return obj("auth", num(m, "_jc_auth") == 1, "zone_h5_route_url", str(zone, "phone_url"));
        });

        s.route("GET v2/api/common/sort", c -> topSorts(shop).stream().map(t -> obj("name", str(t, "name"), "id", str(t, "id"),
                "childs", children(shop, t).stream().map(t2 -> obj("name", str(t2, "name"), "childs", children(shop, t2).stream()
                        .map(t3 -> obj("id", str(t3, "id"), "name", str(t3, "name"), "extra_url", str(t3, "img"), "level", "3",
                                "catalog_code", str(t3, "id"), "sort_url", str(t3, "img"))).toList())).toList())).toList());
        s.route("GET v2/api/common/brandList", c -> sorted(shop.where("brands", b -> num(b, "_recommend") == 1), "seq").stream()
                .map(b -> obj("id", str(b, "id"), "name", str(b, "name"), "accessory", obj("url", str(b, "logo")))).toList());
        s.route("GET v2/api/common/brand", c -> {
            Map<String, List<JsonObject>> groups = new TreeMap<>((a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
            for (JsonObject b : sorted(shop.all("brands"), "seq"))
                groups.computeIfAbsent(str(b, "initial"), k -> new ArrayList<>()).add(obj("brand_name", str(b, "name"), "brand_img_url", str(b, "logo")));
            return obj("brands", groups);
        });

        s.route("GET v2/api/common/loadVersion", c -> {
            int type = c.i("versionType", 1170), current = c.i("curVersion", 0);
            List<JsonObject> newer = shop.where("versions", v -> num(v, "_type") == type && num(v, "_released") == 1 && num(v, "version") > current);
            JsonObject latest = newer.stream().max(Comparator.comparingInt(v -> num(v, "version"))).map(Shop::view).orElse(null);
            // A forced version between the installed one and the latest makes the update forced.
            if (latest != null) latest.addProperty("is_force", newer.stream().anyMatch(v -> num(v, "is_force") == 1) ? 1 : 0);
            return latest;
        });
        s.route("POST v2/api/common/push/regist", c -> {
            String rid = c.need("register_id");
            JsonObject m = c.member();
            shop.table("push_registrations").asList().removeIf(r -> rid.equals(str(r.getAsJsonObject(), "register_id")));
            shop.add("push_registrations", obj("register_id", rid, "cust_id", m != null ? str(m, "id") : c.p("cust_id"),
                    "tokenId", c.token(), "time", System.currentTimeMillis()));
            return null;
        });
    }

    static List<JsonObject> sorted(List<JsonObject> rows, String key) {
        return rows.stream().sorted(Comparator.comparingInt(r -> num(r, key))).toList();
    }

    private static List<JsonObject> topSorts(Shop shop) { return sorted(shop.where("sorts", t -> "0".equals(str(t, "pid"))), "seq"); }

    private static List<JsonObject> children(Shop shop, JsonObject parent) {
        return sorted(shop.where("sorts", t -> str(parent, "id").equals(str(t, "pid"))), "seq");
    }

    private static JsonObject newerGoods(Shop shop, JsonObject n) {
        JsonObject p = shop.product(str(n, "sale_id")), g = view(n);
        double price = dbl(p, "price"), newPrice = dbl(n, "new_customer_price");
        g.addProperty("id", str(p, "sale_id"));
        g.addProperty("show_price", yuan(newPrice));
        g.addProperty("new_sale_price", yuan(price));
        g.addProperty("available_stock", num(p, "stock"));
        g.addProperty("discount", Shop.money(newPrice / price * 10));
        g.addProperty("list_pic_url", str(p, "pic"));
        g.addProperty("product_code", str(p, "product_code"));
        g.addProperty("product_sale_name", str(p, "brand_name"));
        g.addProperty("sale_name", str(p, "product_name"));
        g.addProperty("saled_num", num(p, "sales"));
        g.addProperty("special_price", price);
        return g;
    }
}
