// Shopping-cart and frequent-buy endpoints of the backend stand-in; the cart is stored per member in "carts".
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.dalrolix.stub.server.BackendServer.Reply;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.dalrolix.stub.server.Shop.bool;
import static com.dalrolix.stub.server.Shop.dbl;
import static com.dalrolix.stub.server.Shop.money;
import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;

final class CartApi {
    static void register(BackendServer s, Shop shop) {
        s.route("GET v2/api/common/cart/list", c -> cart(shop, c, false));
        s.route("GET v2/api/common/cart/cartVouchers", c -> cart(shop, c, true));
        s.route("GET v2/api/common/cart/loadCartNum", c -> c.member() == null ? 0 : rows(shop, str(c.member(), "id")).size());

        s.route("PUT v2/api/common/cart/changeCart", c -> {
            JsonObject row = row(shop, c, c.need("productCartId"));
            int n = c.i("num", 0);
            if (n < 1) throw new Fail(-1, "商品数量不能小于1");
            row.addProperty("num", n);
            return cart(shop, c, false);
        });
        s.route("PUT v2/api/common/cart/select", c -> {
            boolean select = Boolean.parseBoolean(c.need("select"));
            List<String> ids = ids(c, "productCartIds");
            for (String id : ids) row(shop, c, id).addProperty("selected", select);
            return cart(shop, c, false);
        });
        s.route("PUT v2/api/common/cart/selectBySeller", c -> {
            boolean select = Boolean.parseBoolean(c.need("select"));
            String seller = c.need("sellerId");
            rows(shop, str(c.login(), "id")).stream().filter(r -> seller.equals(str(shop.product(str(r, "sale_id")), "seller_id")))
                    .forEach(r -> r.addProperty("selected", select));
            return cart(shop, c, false);
        });
        s.route("POST v2/api/common/cart/changeProduct", c -> {
            JsonObject row = row(shop, c, c.need("productCartId")), p = shop.product(c.need("saleId"));
            int n = Math.max(1, c.i("num", 1));
            JsonObject same = rows(shop, str(row, "cust_id")).stream().filter(r -> r != row && str(p, "sale_id").equals(str(r, "sale_id"))).findFirst().orElse(null);
            if (same != null) {
                same.addProperty("num", num(same, "num") + n);
                remove(shop, List.of(str(row, "productCartId")));
            } else {
                row.addProperty("sale_id", str(p, "sale_id"));
                row.addProperty("num", n);
            }
            return cart(shop, c, false);
        });
        s.route("POST v2/api/common/cart/removeCart", c -> {
            List<String> ids = ids(c, null);
            ids.forEach(id -> row(shop, c, id));
            remove(shop, ids);
            return cart(shop, c, false);
        });
        s.route("POST v2/api/member/myfavor/fromCart/add", c -> {
            String cust = str(c.login(), "id");
            List<String> ids = ids(c, null);
            for (String id : ids) {
                JsonObject p = shop.product(str(row(shop, c, id), "sale_id"));
                if (shop.where("favorites", f -> cust.equals(str(f, "cust_id")) && str(p, "sale_id").equals(str(f, "sale_id"))).isEmpty())
                    shop.add("favorites", obj("cust_id", cust, "sale_id", str(p, "sale_id"), "product_id", str(p, "product_id"), "time", System.currentTimeMillis()));
            }
            remove(shop, ids);
            return null;
        });
        s.route("POST v2/api/common/cart/addCartList2", c -> {
            JsonObject m = c.login();
            String cust = str(m, "id");
            if (c.body == null || !c.body.isJsonArray() || c.body.getAsJsonArray().isEmpty()) throw new Fail(-1, "请选择商品");
            for (JsonElement e : c.body.getAsJsonArray()) {
                JsonObject req = e.getAsJsonObject(), p = shop.product(str(req, "saleId"));
                int n = Math.max(1, num(req, "num"));
                if (num(p, "putaway_status") == 76) throw new Fail(-1, str(p, "product_name") + " 已下架");
                if (num(p, "_need_vip") == 1 && num(m, "_vip_auth") != 1) throw new Fail(-1000, "请先完成资质认证");
                if (num(p, "_is_medicine") == 1 && num(m, "_medicine_auth") != 1) throw new Fail(-1001, "请先完成医疗器械资质认证");
                JsonObject row = rows(shop, cust).stream().filter(r -> str(p, "sale_id").equals(str(r, "sale_id"))).findFirst().orElse(null);
                if (row == null) shop.add("carts", obj("productCartId", "CT" + System.nanoTime(), "cust_id", cust, "sale_id", str(p, "sale_id"),
                        "num", n, "selected", true, "create_time", System.currentTimeMillis()));
                else row.addProperty("num", num(req, "coverNum") == 1 ? n : num(row, "num") + n);
            }
            return cart(shop, c, false);
        });
        s.route("GET v2/api/common/cart/settlingCheck", c -> {
            JsonObject m = c.login();
            List<JsonObject> selected = rows(shop, str(m, "id")).stream().filter(r -> bool(r, "selected")).toList();
            if (selected.isEmpty()) throw new Fail(-1, "请选择要结算的商品");
            for (JsonObject r : selected) {
                JsonObject p = shop.product(str(r, "sale_id"));
                if (num(p, "putaway_status") == 76) throw new Fail(-1, str(p, "product_name") + " 已下架");
                if (num(r, "num") > num(p, "stock") && !bool(p, "buy_nostock")) throw new Fail(-1, str(p, "product_name") + " 库存不足");
                if (num(p, "_need_vip") == 1 && num(m, "_vip_auth") != 1) throw new Fail(-1000, "请先完成资质认证");
                if (num(p, "_is_medicine") == 1 && num(m, "_medicine_auth") != 1) throw new Fail(-1001, "请先完成医疗器械资质认证");
            }
            return null;
        });

        s.route("GET v2/api/member/cust/sorts", c -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject r : records(shop, c)) {
                JsonObject top = shop.topSort(str(shop.product(str(r, "sale_id")), "sort_id"));
                if (top != null) ids.add(str(top, "id"));
            }
            return ids.stream().map(id -> obj("sort_id", id, "sort_name", str(shop.find("sorts", "id", id), "name"))).toList();
        });
        s.route("GET v2/api/member/cust/buyrecords", c -> {
            String sortId = c.p("sortId");
            return Shop.page(records(shop, c).stream().filter(r -> sortId == null || sortId.isBlank() || sortId.equals("null")
                    || shop.inSort(str(shop.product(str(r, "sale_id")), "sort_id"), sortId)).map(r -> frequentBuy(shop, r)).toList(), c);
        });
    }

    private static List<JsonObject> rows(Shop shop, String cust) {
        return shop.where("carts", r -> cust.equals(str(r, "cust_id"))).stream()
                .sorted(Comparator.comparingLong(r -> -r.get("create_time").getAsLong())).toList();
    }

    private static JsonObject row(Shop shop, Call c, String id) {
        String cust = str(c.login(), "id");
        return rows(shop, cust).stream().filter(r -> id.equals(str(r, "productCartId"))).findFirst()
                .orElseThrow(() -> new Fail(-1, "购物车商品不存在"));
    }

    private static void remove(Shop shop, List<String> ids) {
        shop.table("carts").asList().removeIf(e -> ids.contains(str(e.getAsJsonObject(), "productCartId")));
    }

    /** Cart ids from a JSON array body, a JSON array field, or a comma-separated parameter. */
    private static List<String> ids(Call c, String key) {
        JsonElement e = c.body == null ? null : key == null ? c.body : c.body.isJsonObject() ? c.body.getAsJsonObject().get(key) : null;
        List<String> ids = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> ids.add(x.getAsString()));
        else if (key != null && c.p(key) != null) ids.addAll(List.of(c.p(key).split(",")));
        if (ids.isEmpty()) throw new Fail(-1, "请选择商品");
        return ids;
    }

    private static List<JsonObject> records(Shop shop, Call c) {
        String cust = str(c.login(), "id");
        return shop.where("buy_records", r -> cust.equals(str(r, "cust_id"))).stream()
                .sorted(Comparator.comparingInt((JsonObject r) -> -num(r, "buy_times")).thenComparingLong(r -> -r.get("last_time").getAsLong())).toList();
    }

    private static JsonObject frequentBuy(Shop shop, JsonObject r) {
        JsonObject p = shop.product(str(r, "sale_id")), seller = shop.find("sellers", "seller_id", str(p, "seller_id")), sort = shop.find("sorts", "id", str(p, "sort_id"));
        String id = str(p, "sale_id");
        return obj("id", id, "show_price", shop.commonGoods(p).get("show_price").getAsString(), "new_sale_price", null, "buy_times", num(r, "buy_times"),
                "is_self", "SL01".equals(str(p, "seller_id")) ? 1 : 0, "is_nego", 0,
                "is_tuan", shop.where("group_buys", g -> id.equals(str(g, "sale_id")) && Shop.running(g)).isEmpty() ? 0 : 1,
                "is_flash", shop.where("flash_sales", f -> id.equals(str(f, "sale_id")) && Shop.running(f)).isEmpty() ? 0 : 1,
                "list_pic_url", str(p, "pic"), "model", str(p, "model"), "product_id", str(p, "product_id"), "sale_id", id,
                "sale_name", str(p, "product_name"), "sale_price", dbl(p, "price"), "sale_stock", num(p, "stock"),
                "seller_abbr", seller == null ? null : str(seller, "seller_abbr"), "seller_id", str(p, "seller_id"), "sort_name", sort == null ? null : str(sort, "name"));
    }

    /** The member's cart in the app's CartResult shape, with CartAttr totals (vouchers only when asked). */
    static Reply cart(Shop shop, Call c, boolean vouchers) {
        JsonObject m = c.member();
        List<JsonObject> items = new ArrayList<>(), selected = new ArrayList<>(), sellers = new ArrayList<>();
        double total = 0, selectedTotal = 0, fr = 0, voucher = 0;
        int selectedNum = 0;
        boolean free = false, outStock = false, blocked = false;
        List<JsonObject> rows = m == null ? List.of() : rows(shop, str(m, "id"));
        for (JsonObject sl : HomeApi.sorted(shop.all("sellers"), "seq")) {
            List<JsonObject> mine = new ArrayList<>(), mineSelected = new ArrayList<>();
            double selMoney = 0;
            for (JsonObject r : rows) {
                JsonObject p = shop.product(str(r, "sale_id"));
                if (!str(sl, "seller_id").equals(str(p, "seller_id"))) continue;
                JsonObject item = item(shop, r, p);
                double line = dbl(item, "price") * num(r, "num");
                boolean bad = num(p, "putaway_status") == 76 || num(r, "num") > num(p, "stock") && !bool(p, "buy_nostock");
                outStock |= num(r, "num") > num(p, "stock") && !bool(p, "buy_nostock");
                mine.add(item);
                total += line;
                if (bool(r, "selected")) {
                    mineSelected.add(item);
                    selMoney += line;
                    selectedNum++;
                    free |= num(p, "free_delivery") == 1;
                    blocked |= bad;
                }
            }
            if (mine.isEmpty()) continue;
            double full = dbl(sl, "_full_money"), reduce = dbl(sl, "_reduce_money"), sellerFr = selMoney >= full ? reduce : 0;
            if (vouchers) {
                double base = selMoney - sellerFr;
                voucher += shop.where("coupons", v -> str(sl, "seller_id").equals(str(v, "seller_id")) && dbl(v, "full_money") <= base && base > 0)
                        .stream().mapToDouble(v -> dbl(v, "money")).max().orElse(0);
            }
            fr += sellerFr;
            selectedTotal += selMoney;
            items.addAll(mine);
            selected.addAll(mineSelected);
            sellers.add(obj("sellerId", str(sl, "seller_id"), "sellerName", str(sl, "shop_name"), "sellerAbbr", str(sl, "seller_abbr"),
                    "selectedMoney", money(selMoney), "selectedAll", mineSelected.size() == mine.size(), "sellerDiscountTotalMoney", money(sellerFr),
                    "productInfos", mine, "selectedProductInfos", mineSelected,
                    "sellerDiscounts", List.of(obj("nameTxt", "满减", "descTxt", String.format("满%.0f元减<font color='#FF4D4F'>%.0f</font>元", full, reduce)))));
        }
        JsonObject content = obj("empty", items.isEmpty(), "totalMoney", money(total), "selectedTotalMoney", money(selectedTotal),
                "selectedTotalNum", selectedNum, "totalNum", items.size(), "containFreeDelivery", free, "hasOutStock", outStock,
                "canSettle", selectedNum > 0 && !blocked, "lastTokenId", c.token(), "products", items, "selectedProducts", selected,
                "sellerCarts", sellers, "selectedSellerIds", sellers.stream().filter(x -> !x.getAsJsonArray("selectedProductInfos").isEmpty())
                        .map(x -> str(x, "sellerId")).toList());
        JsonObject attrs = obj("discountTotalMoney", money(fr + voucher), "totalFrMoney", money(fr),
                "totalVoucherMoney", vouchers ? money(voucher) : null, "settleTotalMoney", money(selectedTotal - fr - voucher));
        return new Reply(0, "success", content, attrs);
    }

    private static JsonObject item(Shop shop, JsonObject r, JsonObject p) {
        Double special = shop.specialPrice(str(p, "sale_id"));
        return obj("productCartId", str(r, "productCartId"), "saleId", str(p, "sale_id"), "productId", str(p, "product_id"),
                "num", num(r, "num"), "saleName", str(p, "product_name"), "putawayStatus", num(p, "putaway_status"),
                "price", special != null ? special : dbl(p, "price"), "stock", num(p, "stock"), "pic", str(p, "pic"), "model", str(p, "model"),
                "selected", bool(r, "selected"), "purchase_cycle", num(p, "purchase_cycle"), "buy_nostock", bool(p, "buy_nostock"),
                "create_time", r.get("create_time").getAsLong(), "has_gift", num(p, "has_gift"), "gift_desc", str(p, "gift_desc"),
                "seller_id", str(p, "seller_id"), "brand_name", str(p, "brand_name"), "special_price", special != null,
                "sale_price", dbl(p, "price"), "free_delivery", num(p, "free_delivery"), "is_free_delivery", num(p, "is_free_delivery"),
                "is_flash", 0, "is_tuan", 0);
    }
}
