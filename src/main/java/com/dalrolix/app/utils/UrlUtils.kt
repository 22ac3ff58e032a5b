package com.dalrolix.app.utils

import android.net.Uri

/**
 * Helpers for reading URLs.
 */
object UrlUtils {

    /**
     * The decoded value of query parameter name in url, or null when it is absent or the url
     * cannot be parsed.
     */
    @JvmStatic
    fun getParam(url: String?, name: String): String? {
        if (url.isNullOrEmpty()) return null
        return try {
            Uri.parse(url).getQueryParameter(name)
        } catch (e: Exception) {
            null
        }
    }
}
