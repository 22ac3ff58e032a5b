/*
 * Gives every ServerSentEvent.Listener callback a default body, so subclasses override only the
 * ones they need. The event callbacks do nothing, onPreRetry returns null, and both retry checks
 * return false.
 */
package com.dalrolix.app.ui.ai

import com.here.oksse.ServerSentEvent
import okhttp3.Request
import okhttp3.Response

open class SimpleServiceSendEventListener : ServerSentEvent.Listener {

    override fun onComment(sse: ServerSentEvent, comment: String?) {

    }

    override fun onMessage(sse: ServerSentEvent, id: String?, event: String?, message: String?) {
    }

    override fun onClosed(sse: ServerSentEvent) {
    }

    override fun onPreRetry(sse: ServerSentEvent, originalRequest: Request): Request? {
        return null
    }

    override fun onRetryTime(sse: ServerSentEvent, milliseconds: Long): Boolean {
        return false
    }

    override fun onRetryError(sse: ServerSentEvent, throwable: Throwable, response: Response?): Boolean {
        return false
    }

    override fun onOpen(sse: ServerSentEvent, response: Response) {
    }
}
