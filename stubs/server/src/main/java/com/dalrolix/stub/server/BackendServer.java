// Stand-in for the shop's REST backend, for tests and the start command: answers the app's API in its
// {code, msg, content, attrs} envelope from in-memory data seeded from shop-data.json.
package com.dalrolix.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    interface Handler { Object handle(Call c); }

    record Reply(int code, String msg, Object content, Object attrs) {}

    /** A reply sent as it is (an image), not in the envelope. */
    record Raw(String type, byte[] bytes) {}
    /** A reply sent as server-sent events, after the lock is let go: next() gives each event in turn (it may wait), null at the end. */
    interface Events { String next(); }

    static final class Fail extends RuntimeException {
        final int code;
        final Object attrs;
        Fail(int code, String msg) { this(code, msg, null); }
        Fail(int code, String msg, Object attrs) { super(msg); this.code = code; this.attrs = attrs; }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private Shop shop;
    private final ChatSocket socket;
    /** Files uploaded to the stand-in, by path, served back like the static files. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        socket = ChatSocket.start(this);
        reset();
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Back to the seed data, with no tokens and an empty request log. */
    public synchronized void reset() {
        try {
            shop = new Shop(baseUrl());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        routes.clear();
        log.clear();
        uploads.clear();
        socket.reset(shop);
        CommonApi.register(this, shop);
        HomeApi.register(this, shop);
        CartApi.register(this, shop);
        MemberApi.register(this, shop);
        AssetsApi.register(this, shop);
        AccountApi.register(this, shop);
        OrderApi.register(this, shop);
        ProductApi.register(this, shop);
        StoreApi.register(this, shop);
        FunctionApi.register(this, shop);
        ServiceApi.register(this, shop);
        InvoiceApi.register(this, shop);
        AuthApi.register(this, shop);
        SearchApi.register(this, shop);
        AfterSaleApi.register(this, shop);
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The IM socket's address (the app's chat.socket setting). */
    public String socketUrl() { return "ws://127.0.0.1:" + socket.getPort() + "/service/ws/cli"; }

    /** The service side takes back a chat message: the socket tells the member's app. */
    public synchronized void revokeChatMessage(String recordId) { socket.revoke(recordId); }

    /** Closes the IM socket's connections, as a server going down would (the app sees a dropped connection). */
    public void dropChatConnections() { socket.dropAll(); }

    /** The IM socket's open connections. */
    public int chatConnections() { return socket.getConnections().size(); }

    public void stop() {
        http.stop(0);
        try {
            socket.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized List<String> requestLog() { return List.copyOf(log); }

    public synchronized List<String> reportedPages() { return shop.column("page_reports", "page_id"); }

    public synchronized List<JsonObject> events() { return shop.all("events").stream().map(JsonObject::deepCopy).toList(); }

    public synchronized List<String> privacyAgreements() { return shop.column("privacy_records", "privacy_policy_id"); }

    public synchronized List<String> pushRegistrations() { return shop.column("push_registrations", "register_id"); }

    public synchronized String issueToken(String memberId) { return shop.issueToken(memberId); }

    public synchronized String smsCode(String mobile) { return shop.smsCodes.get(mobile); }

    /** The e-mail code last sent to [email], as the member reads it in the mail. */
    public synchronized String emailCode(String email) { return shop.emailCodes.get(email.toLowerCase()); }

    /** The code of the last image captcha shown, as the user reads it. */
    public synchronized String captcha() { return AccountApi.lastCaptcha(shop); }

    /** Lets the SMS code sent to [mobile] grow older than its life. */
    public synchronized void expireSmsCode(String mobile) { shop.smsSentAt.computeIfPresent(mobile, (k, t) -> t - AccountApi.SMS_CODE_LIFE_MS - 1); }

    public JsonObject data() { return shop.data; }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    void route(String methodAndPath, Handler h) { routes.put(methodAndPath, h); }

    private void serve(HttpExchange ex) throws IOException {
        Events events = null;
        try {
            events = reply(ex);
        } finally {
            if (events == null) ex.close();
        }
        if (events == null) return;
        // a stream of events is written on its own thread, so other calls (such as stopping it) get through meanwhile
        Events stream = events;
        Thread t = new Thread(() -> {
            try {
                ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=UTF-8");
                ex.sendResponseHeaders(200, 0);
                OutputStream out = ex.getResponseBody();
                for (String e = stream.next(); e != null; e = stream.next()) {
                    out.write(e.getBytes(UTF_8));
                    out.flush();
                }
            } catch (IOException e) {
                // the caller closed the stream
            } finally {
                ex.close();
            }
        }, "backend-stub-events");
        t.setDaemon(true);
        t.start();
    }

    /** Answers the call, or gives the events to stream when its handler answers with events. */
    private synchronized Events reply(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String key = ex.getRequestMethod() + " " + path;
            log.add(key);
            Handler h = routes.get(key);
            if (h == null) {
                serveStatic(ex, path);
                return null;
            }
            Reply r;
            try {
                Object o = h.handle(new Call(ex, shop));
                if (o instanceof Raw raw) {
                    send(ex, 200, raw.type(), raw.bytes());
                    return null;
                }
                if (o instanceof Events events) return events;
                r = o instanceof Reply reply ? reply : new Reply(0, "success", o, null);
            } catch (Fail f) {
                r = new Reply(f.code, f.getMessage(), null, f.attrs);
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(r).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(UTF_8));
        }
        return null;
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        byte[] uploaded = ex.getRequestMethod().equals("GET") ? uploads.get(path) : null;
        InputStream in = uploaded != null ? new java.io.ByteArrayInputStream(uploaded)
                : path.contains("..") || !ex.getRequestMethod().equals("GET") ? null
                : BackendServer.class.getResourceAsStream("/static/" + path);
        if (in == null) {
            send(ex, 404, "text/plain;charset=UTF-8", ("no such path: " + path).getBytes(UTF_8));
            return;
        }
        try (in) {
            String type = path.endsWith(".html") ? "text/html;charset=UTF-8"
                    : path.endsWith(".png") ? "image/png" : "application/octet-stream";
            send(ex, 200, type, in.readAllBytes());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
