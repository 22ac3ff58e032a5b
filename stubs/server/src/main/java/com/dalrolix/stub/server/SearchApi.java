// Endpoints of the search screen, scanning and photo search in the backend stand-in: product search over the shop's
// products (keyword or product code, brand, category, sort, filter conditions, pages), suggestions while typing,
// each member's search history, recommended keys, the search page's ads, the hot-search ranking, the keyword ad,
// stock by sale, search by an uploaded image, and the scan-to-login confirmation; seeded from search-data.json,
// merged into the shop's tables at start.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static java.nio.charset.StandardCharsets.UTF_8;

final class SearchApi {
    /** The stock filter's options: in stock, and orderable without stock. */
    static final String IN_STOCK = "10_1", BOOKABLE = "5_1";
    /** The one attribute group of the filter drawer: the product's own (lowest) category. */
    static final String ATTR_SORT = "分类";

    static void register(BackendServer s, Shop shop) {
        seed(s, shop);

        s.route("GET v2/api/common/search/keyword", c -> {
            int size = Math.max(1, c.i("pageSize", 20)), page = Math.max(1, c.i("page", 1));
            String key = first(c.p("keyword"), c.p("productCode"));
            if (page == 1 && key != null) searched(shop, c, key, c.p("keyword") != null);
            List<JsonObject> found = sorted(shop, c, matching(shop, c, null));
            List<JsonObject> rows = found.stream().skip((long) (page - 1) * size).limit(size).map(p -> product(shop, p)).toList();
            return obj("productListInfo", rows, "totalPage", (found.size() + size - 1) / size);
        });
        s.route("GET v2/api/common/search/filterCondition", c -> facets(shop, c));
        s.route("GET v2/api/common/search/suggest", c -> {
            String key = blank(c.p("keyword")) ? null : c.p("keyword").trim().toLowerCase();
            if (key == null) return obj("sort", List.of(), "name", List.of());
            Map<String, Integer> names = new LinkedHashMap<>(), sorts = new LinkedHashMap<>();
            for (JsonObject p : shop.onSale()) {
                if (str(p, "product_name").toLowerCase().contains(key)) names.merge(str(p, "product_name"), 1, Integer::sum);
                if (texts(shop, p).anyMatch(t -> t.toLowerCase().contains(key))) sorts.merge(leafSort(shop, p), 1, Integer::sum);
            }
            return obj("sort", counts(sorts), "name", counts(names));
        });

        // search history, per member
        s.route("GET v2/api/common/search/searchKey", c -> {
            JsonObject m = c.member();
            List<String> history = m == null ? List.of() : shop.where("search_history", h -> str(m, "id").equals(str(h, "cust_id"))).stream()
                    .sorted(Comparator.comparingLong((JsonObject h) -> -h.get("time").getAsLong())).map(h -> str(h, "keyword")).toList();
            return new BackendServer.Reply(0, "success", null, obj("searchHistory", history, "lastTokenId", m == null ? null : c.token()));
        });
        s.route("DELETE v2/api/common/search/clearHistory", c -> {
            String cust = str(c.login(), "id");
            shop.where("search_history", h -> cust.equals(str(h, "cust_id"))).forEach(shop.table("search_history")::remove);
            return null;
        });

        s.route("GET v2/api/common/search/recommend_search", c -> seq(shop.all("search_recommend_keys")).stream().map(k -> str(k, "key")).toList());
        s.route("GET v2/api/common/search/findBannerAds", c -> seq(shop.all("search_page_ads")).stream().map(Shop::view).toList());
        s.route("GET v2/api/common/search/indexRank", c -> {
            Map<String, List<JsonObject>> ranks = new LinkedHashMap<>();
            shop.all("search_hot_ranks").stream().sorted(Comparator.comparingInt((JsonObject r) -> num(r, "rank_seq"))
                    .thenComparingInt(r -> -num(r, "search_num"))).forEach(r -> ranks.computeIfAbsent(str(r, "rank_name"), k -> new ArrayList<>())
                    .add(obj("name", str(r, "name"), "search_num", num(r, "search_num"), "rank_trend", num(r, "rank_trend"))));
            return ranks.entrySet().stream().map(e -> obj("name", e.getKey(), "keywordsInfo", e.getValue())).toList();
        });
        // the keyword ad: the first whose keyword the search text holds, else none
        s.route("GET v2/api/common/ads/findAdvertisements", c -> {
            String key = c.p("searchKeyword");
            return blank(key) ? null : shop.where("search_keyword_ads", a -> key.contains(str(a, "keyword"))).stream().findFirst().map(Shop::view).orElse(null);
        });
        s.route("GET v2/api/common/buyNow/queryProductAvailableStock", c -> ProductApi.detail(shop, c, shop.product(c.need("saleId"))));

        // photo search: the products that the uploaded image's name names (by product, brand or category name)
        s.route("POST v2/api/common/search/searchByImageObj", c -> {
            String url = c.need("imageUrl");
            if (!url.startsWith(s.baseUrl()) || !s.uploads.containsKey(url.substring(s.baseUrl().length()))) throw new Fail(-1, "图片不存在，请重新上传");
            String name = c.need("imageName"), stem = (name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name).toLowerCase();
            List<JsonObject> rows = shop.onSale().stream().filter(p -> texts(shop, p).map(String::toLowerCase)
                    .anyMatch(t -> !t.isEmpty() && (stem.contains(t) || t.contains(stem)))).map(p -> product(shop, p)).toList();
            return obj("productListInfo", rows);
        });

        // scan-to-login: the member confirms the web page's login code (its uuid) once
        s.route("GET v2/api/common/confirmUUIDCache", c -> {
            String cust = str(c.login(), "id"), uuid = c.need("uuid");
            if (!cust.equals(c.p("custId"))) throw new Fail(-1, "登录账号与扫码账号不一致");
            if (shop.find("scan_logins", "uuid", uuid) != null) throw new Fail(-1, "二维码已失效，请刷新后重新扫码");
            shop.add("scan_logins", obj("uuid", uuid, "cust_id", cust, "time", System.currentTimeMillis()));
            return new BackendServer.Reply(0, "登录成功", null, null);
        });
    }

    private static void seed(BackendServer s, Shop shop) {
        try (InputStream in = SearchApi.class.getResourceAsStream("/search-data.json")) {
            JsonObject d = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{{base}}", s.baseUrl())).getAsJsonObject();
            d.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> shop.table(e.getKey()).addAll(e.getValue().getAsJsonArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stores a search in the member's history (newest first, once a key) and counts a keyword in the hot ranking. */
    private static void searched(Shop shop, Call c, String key, boolean keyword) {
        JsonObject m = c.member();
        if (m != null) {
            shop.where("search_history", h -> str(m, "id").equals(str(h, "cust_id")) && key.equals(str(h, "keyword"))).forEach(shop.table("search_history")::remove);
            shop.add("search_history", obj("cust_id", str(m, "id"), "keyword", key, "time", System.nanoTime()));
        }
        if (keyword) shop.where("search_hot_ranks", r -> key.equals(str(r, "name"))).forEach(r -> r.addProperty("search_num", num(r, "search_num") + 1));
    }

    /** The products that the query and the chosen conditions select, leaving out the condition [except]. */
    private static List<JsonObject> matching(Shop shop, Call c, String except) {
        List<Predicate<JsonObject>> rules = new ArrayList<>();
        if (!blank(c.p("keyword"))) for (String word : c.p("keyword").trim().toLowerCase().split("\\s+"))
            rules.add(p -> texts(shop, p).anyMatch(t -> t.toLowerCase().contains(word)));
        if (!blank(c.p("productCode"))) rules.add(p -> str(p, "product_code").toLowerCase().contains(c.p("productCode").trim().toLowerCase()));
        if (!blank(c.p("sortName"))) rules.add(p -> sortNames(shop, p).contains(c.p("sortName")));
        if (!blank(c.p("brandName")) && !"brandName".equals(except)) rules.add(p -> c.p("brandName").equals(str(p, "brand_name")));
        if (!blank(c.p("sellerId")) && !"sellerId".equals(except)) rules.add(p -> c.p("sellerId").equals(str(p, "seller_id")));
        if (IN_STOCK.equals(c.p("chooseItem")) && !"chooseItem".equals(except)) rules.add(p -> num(p, "stock") > 0);
        if (BOOKABLE.equals(c.p("chooseItem")) && !"chooseItem".equals(except)) rules.add(p -> Shop.bool(p, "buy_nostock"));
        String attr = c.p("attr_" + ATTR_SORT);
        if (!blank(attr) && !ATTR_SORT.equals(except)) rules.add(p -> attr.equals(leafSort(shop, p)));
        return shop.onSale().stream().filter(p -> rules.stream().allMatch(r -> r.test(p))).toList();
    }

    /** Composite order is the shop's own; saled_num sorts by sales, discuss_num (the price tab) by price; seq 1 is descending. */
    private static List<JsonObject> sorted(Shop shop, Call c, List<JsonObject> rows) {
        Comparator<JsonObject> by = switch (String.valueOf(c.p("sort"))) {
            case "saled_num" -> Comparator.comparingInt(p -> num(p, "sales"));
            case "discuss_num" -> Comparator.comparingDouble(p -> ProductApi.price(shop, p));
            default -> null;
        };
        if (by == null) return rows;
        return rows.stream().sorted("1".equals(c.p("seq")) ? by.reversed() : by).toList();
    }

    /** The filter drawer's options: each group from the products that all other chosen conditions select. */
    private static JsonObject facets(Shop shop, Call c) {
        List<String> brands = matching(shop, c, "brandName").stream().map(p -> str(p, "brand_name")).distinct().toList();
        List<String> sellers = matching(shop, c, "sellerId").stream().map(p -> str(p, "seller_id")).distinct().toList();
        List<String> sorts = matching(shop, c, ATTR_SORT).stream().map(p -> leafSort(shop, p)).distinct().toList();
        Map<String, List<String>> attrs = new LinkedHashMap<>();
        if (!sorts.isEmpty()) attrs.put(ATTR_SORT, sorts);
        return obj("brands", brands.stream().map(b -> {
                    JsonObject brand = shop.find("brands", "name", b);
                    return obj("brand_id", brand == null ? null : str(brand, "id"), "brand_name", b, "brand_icon_url", brand == null ? null : str(brand, "logo"));
                }).toList(),
                "shops", sellers.stream().map(id -> obj("id", id, "seller_name", str(ProductApi.seller(shop, id), "shop_name"))).toList(),
                "attrs", attrs);
    }

    /** A product in the app's SearchProduct shape. */
    static JsonObject product(Shop shop, JsonObject p) {
        JsonObject seller = ProductApi.seller(shop, p);
        return obj("saleId", str(p, "sale_id"), "salesName", str(p, "product_name"), "listPic", str(p, "pic"), "model", str(p, "model"),
                "free_delivery", num(p, "free_delivery"), "is_free_delivery", num(p, "is_free_delivery"), "has_gift", num(p, "has_gift"),
                "available_stock", num(p, "stock"), "show_price", num(p, "_nego") == 1 ? "议价" : Shop.yuan(ProductApi.price(shop, p)),
                "putaway_status", num(p, "putaway_status"), "labelImgUrl", null, "seller_abbr", str(seller, "seller_abbr"),
                "seller_id", str(p, "seller_id"), "is_tuan", ProductApi.group(shop, p) != null ? 1 : 0, "is_flash", ProductApi.flash(shop, p) != null ? 1 : 0,
                "model_num", ProductApi.models(shop, p).size());
    }

    /** What a keyword is looked for in: the product's name, code, brand, seller and category names. */
    private static Stream<String> texts(Shop shop, JsonObject p) {
        return Stream.concat(Stream.of(str(p, "product_name"), str(p, "product_code"), str(p, "brand_name"), str(p, "seller_name")), sortNames(shop, p).stream())
                .filter(t -> t != null);
    }

    /** The names of the product's category and the categories above it. */
    private static List<String> sortNames(Shop shop, JsonObject p) {
        List<String> names = new ArrayList<>();
        for (JsonObject s = shop.find("sorts", "id", str(p, "sort_id")); s != null; s = shop.find("sorts", "id", str(s, "pid"))) names.add(str(s, "name"));
        return names;
    }

    private static String leafSort(Shop shop, JsonObject p) {
        JsonObject s = shop.find("sorts", "id", str(p, "sort_id"));
        return s == null ? "" : str(s, "name");
    }

    private static List<JsonObject> counts(Map<String, Integer> counts) {
        return counts.entrySet().stream().map(e -> obj("text", e.getKey(), "count", e.getValue())).toList();
    }

    private static List<JsonObject> seq(List<JsonObject> rows) {
        return rows.stream().sorted(Comparator.comparingInt(r -> num(r, "seq"))).toList();
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static String first(String a, String b) { return !blank(a) ? a.trim() : !blank(b) ? b.trim() : null; }
}
