// Service endpoints of the backend stand-in: the service centre's contacts and account, chat history, quick
// help, emoji packs and image upload, rating the agent, system messages by channel, and the AI assistant
// (conversations and questions stored per member, answers streamed as server-sent events, made from the
// shop's products that match the question's words). Its seed tables are in service-data.json.
package com.dalrolix.stub.server;

import com.dalrolix.stub.server.BackendServer.Fail;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.dalrolix.stub.server.Shop.bool;
import static com.dalrolix.stub.server.Shop.dbl;
import static com.dalrolix.stub.server.Shop.num;
import static com.dalrolix.stub.server.Shop.obj;
import static com.dalrolix.stub.server.Shop.str;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

final class ServiceApi {
    /** Pause between the parts of a streamed answer. */
    static final long PART_GAP_MS = 150;

    static void register(BackendServer s, Shop shop) {
        seed(shop, s.baseUrl());

        // service centre
        s.route("GET v2/api/public/cust/mid", c -> shop.all("service_contacts").stream().map(Shop::view).toList());

        // chat
        s.route("GET v2/api/jim/message/listMsg", c -> {
            String cust = str(c.login(), "id"), peer = c.need("targetUserId");
            return Shop.page(shop.where("chat_messages", x -> cust.equals(str(x, "_member")) && !bool(x, "_revoked")
                            && (peer.equals(str(x, "from_id")) || peer.equals(str(x, "target_id"))))
                    .stream().sorted(Comparator.comparingLong((JsonObject x) -> -x.get("msg_ctime").getAsLong()))
                    .map(x -> obj("id", str(x, "record_id"), "record_id", str(x, "record_id"), "msg_ctime", x.get("msg_ctime").getAsLong(),
                            "from_id", str(x, "from_id"), "from_name", str(x, "from_name"), "target_id", str(x, "target_id"),
                            "target_name", str(x, "target_name"), "unread", bool(x, "_read") ? 0 : 1, "msg_type", str(x, "msg_type"),
                            "msg_text", str(x, "msg_text"), "url", str(x, "url"), "file_name", str(x, "file_name"), "file_size", x.get("file_size").getAsLong()))
                    .toList(), c, 20);
        });
        s.route("GET v2/api/jim/message/getQuickHelp", c -> {
            c.login();
            return shop.column("quick_help", "question");
        });
        s.route("GET v2/api/jim/message/emojis", c -> shop.all("emoji_packs").stream().map(Shop::view).toList());
        s.route("GET v2/api/common/upload/address", c -> {
            c.login();
            String token = UUID.randomUUID().toString().replace("-", "");
            shop.add("upload_tokens", obj("token", token));
            return obj("fileUploadUrl", s.baseUrl() + "v2/api/common/upload/image", "token", token);
        });
        s.route("POST v2/api/common/upload/image", c -> {
            if (shop.find("upload_tokens", "token", c.header("authorization")) == null) throw new Fail(-3, "上传凭证无效");
            return upload(s, c);
        });

        // rating the agent
        s.route("GET v2/api/jim/message/csReview", c -> {
            rateable(shop, str(c.login(), "id"), c.need("csId"));
            return null;
        });
        s.route("GET v2/api/cs/evaluate/label/topTen", c -> shop.all("cs_labels").stream()
                .sorted(Comparator.comparingInt((JsonObject x) -> -num(x, "_used")).thenComparingInt(x -> num(x, "_seq"))).limit(10)
                .map(Shop::view).toList());
        s.route("POST v2/api/cs/evaluate/record/add", c -> {
            String cust = str(c.login(), "id"), cs = c.need("csId");
            rateable(shop, cust, cs);
            int score = c.i("score", 0);
            if (score < 1 || score > 5) throw new Fail(-1, "请选择推荐指数");
            List<String> labels = c.p("labelStr") == null || c.p("labelStr").isEmpty() ? List.of() : Arrays.asList(c.p("labelStr").split(","));
            for (String l : labels) {
                JsonObject label = shop.find("cs_labels", "label_name", l);
                if (label == null) throw new Fail(-1, "评价标签不存在：" + l);
                label.addProperty("_used", num(label, "_used") + 1);
            }
            shop.add("cs_reviews", obj("_cust_id", cust, "cs_id", cs, "score", score, "is_over", c.i("isOver", 1), "labels", labels,
                    "other_content", c.p("otherContent"), "time", System.currentTimeMillis()));
            return null;
        });

        // system messages
        s.route("GET v2/api/common/member/message/list", c -> {
            String cust = str(c.login(), "id");
            int channel = Integer.parseInt(c.need("channel"));
            return Shop.page(shop.where("system_messages", x -> cust.equals(str(x, "_cust_id")) && num(x, "_channel") == channel).stream()
                    .sorted(Comparator.comparingLong((JsonObject x) -> -x.get("create_time").getAsLong())).toList(), c, 20);
        });
        s.route("GET v2/api/member/message/info", c -> Shop.view(systemMessage(shop, c)));
        s.route("GET v2/api/member/message/updateStatus", c -> {
            systemMessage(shop, c).addProperty("view_status", 1);
            return null;
        });
        s.route("GET v2/api/member/message/updateStatusByChannel", c -> {
            String cust = str(c.login(), "id");
            int channel = Integer.parseInt(c.need("channel"));
            shop.where("system_messages", x -> cust.equals(str(x, "_cust_id")) && num(x, "_channel") == channel).forEach(x -> x.addProperty("view_status", 1));
            return new BackendServer.Reply(0, "已全部标为已读", null, null);
        });

        // AI assistant
        s.route("POST v2/api/ai/createConversation", c -> {
            long now = System.currentTimeMillis();
            JsonObject conv = obj("conversationId", UUID.randomUUID().toString().replace("-", ""), "_cust_id", str(c.login(), "id"),
                    "title", "新会话", "createTime", now, "createDate", LocalDate.now(ZONE).toString());
            shop.add("ai_conversations", conv);
            return Shop.view(conv);
        });
        s.route("GET v2/api/ai/conversationList", c -> {
            String cust = str(c.login(), "id");
            LocalDate today = LocalDate.now(ZONE);
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            shop.where("ai_conversations", x -> cust.equals(str(x, "_cust_id"))).stream()
                    .sorted(Comparator.comparingLong((JsonObject x) -> -x.get("createTime").getAsLong()))
                    .forEach(x -> {
                        LocalDate d = LocalDate.parse(str(x, "createDate"));
                        String g = d.equals(today) ? "今天" : d.equals(today.minusDays(1)) ? "昨天" : d.isAfter(today.minusDays(7)) ? "7天内" : "更早";
                        groups.computeIfAbsent(g, k -> new ArrayList<>()).add(Shop.view(x));
                    });
            return groups.entrySet().stream().map(e -> obj("groupName", e.getKey(), "conversationList", e.getValue())).toList();
        });
        s.route("POST v2/api/ai/delConversation", c -> {
            JsonObject conv = conversation(shop, c, "conversationId");
            shop.table("ai_conversations").remove(conv);
            shop.where("ai_messages", x -> str(conv, "conversationId").equals(str(x, "conversation_id"))).forEach(shop.table("ai_messages")::remove);
            return null;
        });
        s.route("POST v2/api/ai/updateConversation", c -> {
            JsonObject conv = conversation(shop, c, "conversationId");
            String title = c.p("title");
            if (title == null || title.isBlank()) throw new Fail(-1, "会话名称不能为空");
            conv.addProperty("title", title);
            return null;
        });
        s.route("GET v2/api/ai/historyMessages", c -> {
            JsonObject conv = conversation(shop, c, "conversation_id");
            List<JsonObject> all = shop.where("ai_messages", x -> str(conv, "conversationId").equals(str(x, "conversation_id")));
            String sid = c.p("sid");
            int end = all.size();
            for (int i = 0; sid != null && i < all.size(); i++) if (sid.equals(str(all.get(i), "id"))) end = i;
            return all.subList(Math.max(0, end - c.i("length", 20)), end).stream().map(Shop::view).toList();
        });
        s.route("POST v2/api/ai/chat", c -> {
            JsonObject conv = conversation(shop, c, "conversation_id");
            String question = c.p("content");
            if (question == null || question.isBlank()) throw new Fail(-1, "请输入您的问题");
            String id = str(conv, "conversationId"), chatId = UUID.randomUUID().toString().replace("-", "");
            long now = System.currentTimeMillis();
            if ("新会话".equals(str(conv, "title"))) conv.addProperty("title", question.length() > 20 ? question.substring(0, 20) : question);
            shop.add("ai_messages", obj("id", "q" + chatId, "type", "question", "content_type", "text", "content", question, "chat_id", chatId,
                    "conversation_id", id, "created_at", now, "answerStatus", null, "ai_model", c.i("ai_model", 0)));
            JsonObject answer = obj("id", "a" + chatId, "type", "answer", "content_type", "text", "content", "", "chat_id", chatId,
                    "conversation_id", id, "created_at", now, "answerStatus", null, "_status", "in_progress");
            shop.add("ai_messages", answer);
            return new AnswerStream(s, answer, chatId, parts(aiAnswer(shop, question, c.i("ai_model", 0) == 1, c.i("web_search", 0) == 1)));
        });
        s.route("POST v2/api/ai/cancelChat", c -> {
            conversation(shop, c, "conversation_id");
            JsonObject answer = shop.find("ai_messages", "id", "a" + c.need("request_id"));
            if (answer == null) throw new Fail(-1, "回答不存在");
            if ("in_progress".equals(str(answer, "_status"))) answer.addProperty("_status", "canceled");
            return null;
        });
        s.route("POST v2/api/ai/updateQuestionStatus", c -> {
            conversation(shop, c, "conversation_id");
            JsonObject answer = shop.find("ai_messages", "id", "a" + c.need("sid"));
            if (answer == null) throw new Fail(-1, "回答不存在");
            answer.addProperty("answerStatus", c.i("useful", 0) == 0 ? 1 : 2);
            return null;
        });
    }

    static final ZoneId ZONE = ZoneId.systemDefault();

    /** Adds service-data.json's tables to the shop's data. */
    private static void seed(Shop shop, String baseUrl) {
        try (InputStream in = ServiceApi.class.getResourceAsStream("/service-data.json")) {
            JsonObject seed = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{{base}}", baseUrl)).getAsJsonObject();
            long now = System.currentTimeMillis();
            seed.entrySet().forEach(e -> e.getValue().getAsJsonArray().forEach(row -> {
                JsonObject o = row.getAsJsonObject();
                // seeded times are given as minutes before now
                for (String k : List.of("msg_ctime", "createTime", "created_at"))
                    if (o.has(k)) o.addProperty(k, now - o.get(k).getAsLong() * 60_000);
                if (o.has("createTime")) o.addProperty("createDate", LocalDate.ofInstant(java.time.Instant.ofEpochMilli(o.get("createTime").getAsLong()), ZONE).toString());
                shop.add(e.getKey(), o);
            }));
            // a conversation with seeded messages reads its chat's last message and unread count, as ChatSocket keeps them
            for (JsonObject conv : shop.all("conversations")) {
                String cust = str(conv, "_cust_id"), peer = str(conv, "name");
                List<JsonObject> chat = shop.where("chat_messages", x -> cust.equals(str(x, "_member")) && (peer.equals(str(x, "from_id")) || peer.equals(str(x, "target_id"))));
                chat.stream().max(Comparator.comparingLong(x -> x.get("msg_ctime").getAsLong())).ifPresent(last -> {
                    conv.addProperty("last_msg", str(last, "msg_text"));
                    conv.addProperty("last_time", last.get("msg_ctime").getAsLong());
                    conv.addProperty("unread", chat.stream().filter(x -> peer.equals(str(x, "from_id")) && !bool(x, "_read")).count());
                });
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Products on sale (each sale, so each model) whose name or brand shares words (two characters running) with [text], closest first. */
    static List<JsonObject> matching(Shop shop, String text) {
        List<String> words = new ArrayList<>();
        String t = String.valueOf(text).toLowerCase();
        for (int i = 0; i + 2 <= t.length(); i++) if (!t.substring(i, i + 2).isBlank()) words.add(t.substring(i, i + 2));
        return shop.onSale().stream()
                .map(p -> Map.entry(p, words.stream().filter((str(p, "product_name") + " " + str(p, "brand_name")).toLowerCase()::contains).count()))
                .filter(e -> e.getValue() > 0).sorted(Map.Entry.<JsonObject, Long>comparingByValue().reversed()).map(Map.Entry::getKey).toList();
    }

    private static String aiAnswer(Shop shop, String question, boolean deep, boolean web) {
        List<JsonObject> ps = matching(shop, question);
        StringBuilder a = new StringBuilder();
        if (deep) a.append("思考：“").append(question).append("”与商城中").append(ps.size()).append("件商品相关，按相关程度排列。\n\n");
        if (ps.isEmpty()) a.append("抱歉，商城中暂未找到与“").append(question).append("”相关的商品，您可以换个说法试试。");
        else {
            a.append("为您找到").append(ps.size()).append("件相关商品：");
            for (int i = 0; i < ps.size(); i++) {
                JsonObject p = ps.get(i);
                a.append("\n").append(i + 1).append(". ").append(str(p, "product_name")).append("（").append(str(p, "brand_name")).append("，").append(str(p, "model")).append("），售价")
                        .append(Shop.yuan(ProductApi.price(shop, p))).append(num(p, "stock") > 0 ? "，有货" : "，暂时缺货");
            }
            if (web) a.append("\n\n在售店铺：").append(ps.stream().map(p -> str(p, "seller_name")).distinct().collect(Collectors.joining("、")));
        }
        return a.toString();
    }

    private static List<String> parts(String text) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < text.length(); i += 10) parts.add(text.substring(i, Math.min(text.length(), i + 10)));
        return parts;
    }

    /** An answer sent part by part, stored as it goes; it ends early once cancelChat marks it canceled. */
    private static final class AnswerStream implements BackendServer.Events {
        private final Object lock;
        private final JsonObject answer;
        private final String chatId;
        private final List<String> parts;
        private int sent = -1;
        private boolean done;

        AnswerStream(Object lock, JsonObject answer, String chatId, List<String> parts) {
            this.lock = lock;
            this.answer = answer;
            this.chatId = chatId;
            this.parts = parts;
        }

        @Override
        public String next() {
            if (done) return null;
            if (sent >= 0) {
                try {
                    Thread.sleep(PART_GAP_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            synchronized (lock) {
                if (sent++ < 0) return event("conversation.chat.created", false, obj("id", chatId, "status", "in_progress"));
                if ("canceled".equals(str(answer, "_status"))) {
                    done = true;
                    return event("conversation.chat.canceled", true, obj("id", chatId, "status", "canceled"));
                }
                if (sent <= parts.size()) {
                    String part = parts.get(sent - 1);
                    answer.addProperty("content", str(answer, "content") + part);
                    return event("conversation.message.delta", false, obj("type", "answer", "content_type", "text", "content", part));
                }
                done = true;
                answer.addProperty("_status", "completed");
                return event("conversation.chat.completed", true, obj("id", chatId, "status", "completed"));
            }
        }

        private String event(String name, boolean finished, JsonObject message) {
            return "id: " + sent + "\nevent: " + name + "\ndata: "
                    + BackendServer.GSON.toJson(obj("done", finished, "event", name, "message", message)) + "\n\n";
        }
    }

    /** A conversation of the caller's, named by the parameter [key]. */
    private static JsonObject conversation(Shop shop, Call c, String key) {
        String cust = str(c.login(), "id");
        JsonObject conv = shop.find("ai_conversations", "conversationId", c.need(key));
        if (conv == null || !cust.equals(str(conv, "_cust_id"))) throw new Fail(-1, "会话不存在");
        return conv;
    }

    private static JsonObject systemMessage(Shop shop, Call c) {
        String cust = str(c.login(), "id");
        JsonObject m = shop.find("system_messages", "id", c.need("msgId"));
        if (m == null || !cust.equals(str(m, "_cust_id"))) throw new Fail(-1, "消息不存在");
        return m;
    }

    /** The member may rate the agent once for each stretch of the agent's answers. */
    private static void rateable(Shop shop, String cust, String cs) {
        if (shop.find("customer_services", "cust_id", cs) == null) throw new Fail(-1, "该会话不支持评价");
        long lastAnswer = shop.where("chat_messages", x -> cust.equals(str(x, "_member")) && cs.equals(str(x, "from_id"))).stream()
                .mapToLong(x -> x.get("msg_ctime").getAsLong()).max().orElse(-1);
        if (lastAnswer < 0) throw new Fail(-1, "您还没有咨询过该客服");
        boolean rated = shop.where("cs_reviews", r -> cust.equals(str(r, "_cust_id")) && cs.equals(str(r, "cs_id"))).stream()
                .anyMatch(r -> r.get("time").getAsLong() >= lastAnswer);
        if (rated) throw new Fail(-1, "您已评价过本次服务");
    }

    /** Stores each file part of a multipart upload; answers {part name: {fileUrl}}, the url carrying a PNG's size. */
    private static JsonObject upload(BackendServer s, Call c) {
        String type = String.valueOf(c.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Fail(-1, "请选择文件");
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        // ISO-8859-1 keeps each byte as one char, so the parts' bytes come back unchanged
        String body = new String(c.raw, ISO_8859_1);
        JsonObject result = new JsonObject();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("filename=")) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = content.getBytes(ISO_8859_1);
            String size = "";
            if (bytes.length > 24 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G' && "true".equals(c.p("urlContainWH")))
                size = "_w" + ByteBuffer.wrap(bytes, 16, 4).getInt() + "_h" + ByteBuffer.wrap(bytes, 20, 4).getInt();
            String path = "upload/" + UUID.randomUUID().toString().replace("-", "") + size + (bytes.length > 3 && bytes[1] == 'P' ? ".png" : ".jpg");
            s.uploads.put(path, bytes);
            result.add(name.group(1), obj("fileUrl", s.baseUrl() + path, "thumbFileUrl", s.baseUrl() + path));
        }
        if (result.size() == 0) throw new Fail(-1, "请选择文件");
        return result;
    }

    private ServiceApi() { }
}
