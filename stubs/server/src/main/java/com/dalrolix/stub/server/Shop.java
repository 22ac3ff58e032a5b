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

    Shop(String baseUrl) throws IOException {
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

    static JsonObject page(List<JsonObject> rows, Call c) {
        int size = Math.max(1, c.i("pageSize", 10)), page = Math.max(1, c.i("page", 1));
        JsonArray slice = new JsonArray();
        rows.stream().skip((long) (page - 1) * size).limit(size).map(Shop::view).forEach(slice::add);
        return obj("rows", slice, "total", rows.size(), "pageSize", size, "totalPage", (rows.size() + size - 1) / size, "page", page);
    }
}
