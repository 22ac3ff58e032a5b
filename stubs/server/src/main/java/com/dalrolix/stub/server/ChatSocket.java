// The IM socket of the backend stand-in (the app's chat.socket setting): a WebSocket server on this machine
// that lets in a connection whose sid/timestamp/sign match an imInit session, keeps each member's messages
// per conversation, echoes a sent message back as a receipt ("callback"), has the service side read it
// ("readed" command) and answer it from the shop's data a moment later, takes read receipts, and tells of revoked messages.
package com.dalrolix.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.dalrolix.stub.server.Shop.bool;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static java.nio.charset.StandardCharsets.UTF_8;

final class ChatSocket extends WebSocketServer {
    /** How long the service side takes to read and answer a message. */
    static final long ANSWER_DELAY_MS = 1000;
    private final Object lock;
    private final ScheduledExecutorService agent = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "chat-agent");
        t.setDaemon(true);
        return t;
    });
    private final CountDownLatch started = new CountDownLatch(1);
    private Shop shop;

    private ChatSocket(Object lock) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.lock = lock;
        setReuseAddr(true);
    }

    static ChatSocket start(Object lock) {
        ChatSocket s = new ChatSocket(lock);
        s.start();
        try {
            s.started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return s;
    }

    /** Back to fresh data: open connections go away (close code 1001). */
    void reset(Shop shop) {
        getConnections().forEach(c -> c.close(1001, "going away"));
        this.shop = shop;
    }

    void dropAll() { getConnections().forEach(c -> c.close(1011, "server error")); }

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        Map<String, String> q = new HashMap<>();
        if (uri.getRawQuery() != null)
            for (String pair : uri.getRawQuery().split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        synchronized (lock) {
            String sid = q.get("sid"), ts = q.get("timestamp"), sign = q.get("sign");
            JsonObject session = shop.where("im_sessions", s -> str(s, "sid").equals(sid) && str(s, "timestamp").equals(ts)).stream().findFirst().orElse(null);
            if (!"/service/ws/cli".equals(uri.getPath()) || session == null || sign == null
                    || !sign.equals(MemberApi.sha256(sid + ts + str(shop.data.getAsJsonObject("config"), "im_secret")))) {
                conn.close(1008, "sign invalid");
                return;
            }
            conn.setAttachment(str(session, "cust_id"));
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        if ("0".equals(text)) return;  // heartbeat
        synchronized (lock) {
            String cust = conn.getAttachment();
            JsonObject m = JsonParser.parseString(text).getAsJsonObject();
            String peer = str(m, "target_id");
            if (cust == null || !cust.equals(str(m, "from_id")) || peer == null) return;
            if ("command".equals(str(m, "action_type"))) {
                if ("readed".equals(str(m, "message"))) readBy(cust, peer);
                return;
            }
            String type = str(m, "msg_type");
            JsonObject sent = store(cust, cust, peer, type, "image".equals(type) ? null : str(m, "message"), "image".equals(type) ? str(m, "media_url") : null);
            sendTo(cust, frame("callback", sent));
            // a moment later the service side reads it and answers
            Shop asked = shop;
            agent.schedule(() -> {
                synchronized (lock) {
                    if (asked != shop) return;
                    readBy(peer, cust);
                    sendTo(cust, frame("normal", store(cust, peer, cust, "text", answer(m), null)));
                }
            }, ANSWER_DELAY_MS, TimeUnit.MILLISECONDS);
        }
    }

    /** [reader] has read what [sender] sent: the other side is told with a "readed" command when it is the member's peer. */
    private void readBy(String reader, String sender) {
        shop.where("chat_messages", x -> reader.equals(str(x, "target_id")) && sender.equals(str(x, "from_id")))
                .forEach(x -> x.addProperty("_read", true));
        JsonObject member = shop.find("members", "id", reader);
        if (member != null) {
            shop.where("conversations", c -> reader.equals(str(c, "_cust_id")) && sender.equals(str(c, "name"))).forEach(c -> c.addProperty("unread", 0));
        } else {
            sendTo(sender, obj("action_type", "command", "message", "readed", "from_id", reader, "target_id", sender, "msg_ctime", System.currentTimeMillis()));
        }
    }

    void revoke(String recordId) {
        JsonObject x = shop.find("chat_messages", "record_id", recordId);
        if (x == null) return;
        x.addProperty("_revoked", true);
        sendTo(str(x, "_member"), obj("action_type", "revoke", "record_id", recordId, "from_id", str(x, "from_id"),
                "target_id", str(x, "target_id"), "msg_ctime", System.currentTimeMillis()));
    }

    private JsonObject store(String member, String from, String to, String type, String text, String url) {
        long now = System.currentTimeMillis();
        JsonObject x = obj("record_id", UUID.randomUUID().toString().replace("-", ""), "_member", member, "from_id", from,
                "from_name", name(from), "from_avatar", avatar(from), "target_id", to, "target_name", name(to), "msg_type", type,
                "msg_text", text, "url", url, "file_name", null, "file_size", 0, "msg_ctime", now, "_read", false, "_revoked", false);
        shop.add("chat_messages", x);
        String peer = member.equals(from) ? to : from;
        JsonObject conv = shop.where("conversations", c -> member.equals(str(c, "_cust_id")) && peer.equals(str(c, "name"))).stream().findFirst().orElse(null);
        if (conv == null) {
            conv = obj("_cust_id", member, "name", peer, "nick_name", name(peer), "avatar", avatar(peer), "unread", 0, "is_top", 0);
            shop.add("conversations", conv);
        }
        conv.addProperty("last_msg", "image".equals(type) ? "[图片]" : text);
        conv.addProperty("last_time", now);
        if (!member.equals(from)) conv.addProperty("unread", conv.get("unread").getAsInt() + 1);
        return x;
    }

    /** A stored message as the app reads a socket frame. */
    static JsonObject frame(String action, JsonObject x) {
        return obj("action_type", action, "msg_type", str(x, "msg_type"), "message", str(x, "msg_text"), "media_url", str(x, "url"),
                "file_name", str(x, "file_name"), "file_size", x.get("file_size").getAsLong(), "from_avatar", str(x, "from_avatar"),
                "from_id", str(x, "from_id"), "from_name", str(x, "from_name"), "from_platform", "android", "target_id", str(x, "target_id"),
                "target_name", str(x, "target_name"), "msg_ctime", x.get("msg_ctime").getAsLong(), "record_id", str(x, "record_id"),
                "unread", bool(x, "_read") ? 0 : 1);
    }

    /** The service side's answer, made from what was sent and the shop's data. */
    private String answer(JsonObject m) {
        String type = str(m, "msg_type"), text = str(m, "message");
        if ("image".equals(type)) return "已收到您发送的图片，客服正在查看。";
        Matcher id = Pattern.compile("/product/([^/.]+)\\.html").matcher(String.valueOf(text));
        boolean link = id.find();
        // a product's link, as a product message or as the text that the product page's 发送链接 sends
        if ("prodUrl".equals(type) || "text".equals(type) && link) {
            // of the product's models, the one whose page's 客服 the member tapped last (the app reports that tap), else the first
            List<String> asked = shop.where("events", e -> str(m, "from_id").equals(str(e, "cust_id")) && "PD_CS".equals(str(e, "click_target")))
                    .stream().map(e -> str(e, "click_target_id")).toList();
            JsonObject p = link ? shop.onSale().stream().filter(x -> id.group(1).equals(str(x, "product_id")) || id.group(1).equals(str(x, "sale_id")))
                    .max(Comparator.comparingInt(x -> asked.lastIndexOf(str(x, "sale_id")))).orElse(null) : null;
            return p == null ? "您发送的商品已下架或不存在。" : "您咨询的「" + str(p, "product_name") + "（" + str(p, "model") + "）」现价" + Shop.yuan(ProductApi.price(shop, p)) + "，库存" + Shop.num(p, "stock") + "件。";
        }
        JsonObject help = shop.find("quick_help", "question", text);
        if ("help".equals(type) && help != null) return str(help, "answer");
        String found = ServiceApi.matching(shop, text).stream().limit(3)
                .map(p -> str(p, "product_name") + "（" + str(p, "model") + "） " + Shop.yuan(ProductApi.price(shop, p))).reduce((a, b) -> a + "；" + b).orElse(null);
        return found == null ? "已收到您的问题“" + text + "”，暂未找到相关商品，请告诉我们商品名称或订单号。" : "关于“" + text + "”，为您找到：" + found;
    }

    private String name(String id) {
        JsonObject m = shop.find("members", "id", id);
        if (m != null) return str(m, "nickname");
        JsonObject cs = shop.find("customer_services", "cust_id", id);
        if (cs != null) return str(cs, "cs_name");
        JsonObject conv = shop.find("conversations", "name", id);
        return conv != null ? str(conv, "nick_name") : id;
    }

    private String avatar(String id) {
        JsonObject m = shop.find("members", "id", id);
        if (m != null) return str(m, "icon_url");
        JsonObject cs = shop.find("customer_services", "cust_id", id);
        return cs != null ? str(cs, "imgUrl") : null;
    }

    private void sendTo(String member, JsonObject frame) {
        String text = BackendServer.GSON.toJson(frame);
        getConnections().stream().filter(c -> member.equals(c.getAttachment())).forEach(c -> c.send(text));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) ex.printStackTrace();
    }
}
