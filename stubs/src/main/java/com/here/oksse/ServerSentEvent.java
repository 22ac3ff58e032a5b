// Stand-in for OkSse's com.here.oksse.ServerSentEvent (not served by the registry): the interface of an
// open event stream (opened by OkSse) and the callbacks it makes.
package com.here.oksse;

import okhttp3.Request;
import okhttp3.Response;

public interface ServerSentEvent {

    /** The request this stream was opened with. */
    Request request();

    /** Stops the stream; no further callbacks follow. */
    void close();

    interface Listener {
        void onOpen(ServerSentEvent sse, Response response);

        void onMessage(ServerSentEvent sse, String id, String event, String message);

        void onComment(ServerSentEvent sse, String comment);

        /** Return true to accept the retry delay the server sent. */
        boolean onRetryTime(ServerSentEvent sse, long milliseconds);

        /** Return true to retry after a failure. */
        boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response);

        void onClosed(ServerSentEvent sse);

        /** May return a changed request for the retry, or null to keep the original. */
        Request onPreRetry(ServerSentEvent sse, Request originalRequest);
    }
}
