// The backend stand-in's in-memory state: a fresh copy of shop-data.json plus tokens and records of calls.
package com.dalrolix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Shop {
    final JsonObject data;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsSentAt = new HashMap<>();
    final Map<String, String> emailCodes = new HashMap<>();
    final String baseUrl;

    Shop(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        try (InputStream in = Shop.class.getResourceAsStream("/shop-data.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{{base}}", baseUrl)).getAsJsonObject();
        }
    }

    JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) { return table(name).asList().stream().map(JsonElement::getAsJsonObject).toList(); }

    List<JsonObject> where(String name, Predicate<JsonObject> p) { return all(name).stream().filter(p).toList(); }

    JsonObject find(String name, String key, String value) {
        return value == null ? null : all(name).stream().filter(o -> value.equals(str(o, key))).findFirst().orElse(null);
    }

    List<String> column(String name, String key) { return all(name).stream().map(o -> str(o, key)).toList(); }

    void add(String name, JsonObject row) { table(name).add(row); }

    JsonObject memberByToken(String token) { return token == null ? null : find("members", "id", tokens.get(token)); }

    String issueToken(String memberId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, memberId);
        return token;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2)
            o.add((String) keysAndValues[i], BackendServer.GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    static JsonObject view(JsonObject o) {
        JsonObject v = new JsonObject();
        o.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> v.add(e.getKey(), e.getValue().deepCopy()));
        return v;
    }

    static JsonObject page(List<JsonObject> rows, Call c) { return page(rows, c, 10); }

    static JsonObject page(List<JsonObject> rows, Call c, int defaultSize) {
        int size = Math.max(1, c.i("pageSize", defaultSize)), page = Math.max(1, c.i("page", 1));
        JsonArray slice = new JsonArray();
        rows.stream().skip((long) (page - 1) * size).limit(size).map(Shop::view).forEach(slice::add);
        return obj("rows", slice, "total", rows.size(), "pageSize", size, "totalPage", (rows.size() + size - 1) / size, "page", page);
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsInt() != 0);
    }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static String yuan(double v) { return String.format("\uffe5%.2f", v); }

    /** A row of a dated table (_start/_end epoch ms, both optional) that is running now. */
    static boolean running(JsonObject o) {
        long now = System.currentTimeMillis();
        return (!o.has("_start") || o.get("_start").getAsLong() <= now) && (!o.has("_end") || o.get("_end").getAsLong() > now);
    }

    JsonObject product(String saleId) {
        JsonObject p = find("products", "sale_id", saleId);
        if (p == null) throw new BackendServer.Fail(-1, "商品不存在或已下架");
        return p;
    }

    /** Whether a category (any level) is the given one or lies under it. */
    boolean inSort(String sortId, String ancestor) {
        for (String id = sortId; id != null && !id.equals("0"); ) {
            if (id.equals(ancestor)) return true;
            JsonObject s = find("sorts", "id", id);
            id = s == null ? null : str(s, "pid");
        }
        return false;
    }

    JsonObject topSort(String sortId) {
        JsonObject s = find("sorts", "id", sortId);
        while (s != null && !"0".equals(str(s, "pid"))) s = find("sorts", "id", str(s, "pid"));
        return s;
    }

    /** A running time-special price for the product, or null. */
    Double specialPrice(String saleId) {
        return where("time_specials", t -> saleId.equals(str(t, "sale_id")) && running(t)).stream()
                .findFirst().map(t -> dbl(t, "special_price")).orElse(null);
    }

    /** A product in the app's CommonGoods shape, at the price its page shows. */
    JsonObject commonGoods(JsonObject p) {
        double price = ProductApi.price(this, p);
        return obj("id", str(p, "sale_id"), "show_price", num(p, "_nego") == 1 ? "议价" : yuan(price), "new_sale_price", price < dbl(p, "price") ? yuan(dbl(p, "price")) : null,
                "product_id", str(p, "product_id"), "product_img_url", str(p, "pic"), "sortName", null, "label_img_url", null,
                "sale_name", str(p, "product_name"), "sale_id", str(p, "sale_id"), "give_money", 0, "give_money_sz", 0,
                "free_delivery", num(p, "free_delivery"), "is_free_delivery", num(p, "is_free_delivery"), "has_gift", num(p, "has_gift"));
    }

    List<JsonObject> onSale() { return where("products", p -> num(p, "putaway_status") != 76); }
}
