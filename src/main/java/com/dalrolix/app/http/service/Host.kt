package com.dalrolix.app.http.service

object Host {
    // 生产
    const val API_HOST = "https://app.shop-api.example/"

    /**
     * The backend's base URL: API_HOST unless the system property "api.host" names another
     * (runs and tests point it at the backend stand-in on this machine).
     */
    val apiHost: String get() = System.getProperty("api.host") ?: API_HOST
}
