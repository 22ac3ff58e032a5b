// One request to the backend stand-in: merged query/form/JSON parameters, the raw JSON body and the caller.
package com.dalrolix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Call {
    final Map<String, String> params = new HashMap<>();
    final JsonElement body;
    final byte[] raw;
    private final HttpExchange ex;
    private final Shop shop;

    Call(HttpExchange ex, Shop shop) throws IOException {
        this.ex = ex;
        this.shop = shop;
        parse(ex.getRequestURI().getRawQuery());
        raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, UTF_8).trim();
        JsonElement json = null;
        if (text.startsWith("{") || text.startsWith("[")) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject())
                json.getAsJsonObject().entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                });
        } else if (!String.valueOf(header("Content-Type")).startsWith("multipart/")) parse(text);
        body = json;
    }

    private void parse(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    String p(String name) { return params.get(name); }

    String need(String name) {
        String v = params.get(name);
        if (v == null || v.isBlank()) throw new BackendServer.Fail(-1, "缺少参数 " + name);
        return v;
    }

    int i(String name, int def) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    String token() { return header("tokenId"); }

    JsonObject member() { return shop.memberByToken(token()); }

    JsonObject login() {
        JsonObject m = member();
        if (m == null) throw new BackendServer.Fail(-3, "请先登录");
        return m;
    }
}
