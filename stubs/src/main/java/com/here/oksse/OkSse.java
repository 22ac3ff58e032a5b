// Stand-in for OkSse's com.here.oksse.OkSse (not served by the registry): opens a server-sent event stream
// with OkHttp and reads it on its own thread, handing each event (id, event, data lines joined), comment and
// retry time to the listener, then onClosed. A failed call goes to onRetryError; nothing is retried.
package com.here.oksse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkSse {
    private final OkHttpClient client;

    public OkSse() { this(new OkHttpClient()); }

    public OkSse(OkHttpClient client) { this.client = client; }

    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        Stream stream = new Stream(client.newCall(request.newBuilder().header("Accept", "text/event-stream").build()), request, listener);
        Thread t = new Thread(stream::run, "oksse");
        t.setDaemon(true);
        t.start();
        return stream;
    }

    private static final class Stream implements ServerSentEvent {
        private final Call call;
        private final Request request;
        private final Listener listener;
        private volatile boolean closed;

        Stream(Call call, Request request, Listener listener) {
            this.call = call;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public Request request() { return request; }

        @Override
        public void close() {
            closed = true;
            call.cancel();
        }

        void run() {
            Response response = null;
            try {
                response = call.execute();
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                listener.onOpen(this, response);
                BufferedReader in = new BufferedReader(new InputStreamReader(response.body().byteStream(), StandardCharsets.UTF_8));
                String id = null, event = null;
                StringBuilder data = null;
                for (String line = in.readLine(); line != null && !closed; line = in.readLine()) {
                    if (line.isEmpty()) {
                        if (data != null) listener.onMessage(this, id, event, data.toString());
                        event = null;
                        data = null;
                        continue;
                    }
                    int colon = line.indexOf(':');
                    String field = colon < 0 ? line : line.substring(0, colon);
                    String value = colon < 0 ? "" : line.substring(colon + 1).replaceFirst("^ ", "");
                    switch (field) {
                        case "" -> listener.onComment(this, value);
                        case "id" -> id = value;
                        case "event" -> event = value;
                        case "data" -> data = data == null ? new StringBuilder(value) : data.append('\n').append(value);
                        case "retry" -> {
                            try {
                                listener.onRetryTime(this, Long.parseLong(value.trim()));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        default -> { }
                    }
                }
            } catch (IOException e) {
                // The value onRetryError returns is ignored and the stream ends here; the OkSse
                // library retries when it returns true, calling onPreRetry first. The same goes
                // for onRetryTime, whose answer this stub drops and never uses as a delay. The
                // stub also never calls onPreRetry.
                if (!closed) listener.onRetryError(this, e, response);
            } finally {
                if (response != null) response.close();
                listener.onClosed(this);
            }
        }
    }
}
