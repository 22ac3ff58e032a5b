package com.dalrolix.app.http.service

object Host {
    // 生产
    const val API_HOST = "https://app.shop-api.example/"

    /**
     * The backend's base URL: API_HOST unless the system property "api.host" names another
     * (runs and tests point it at the backend stand-in on this machine).
     */
    val apiHost: String get() = System.getProperty("api.host") ?: API_HOST

    /**
     * Domains of the app's own web pages, those that the code opens in its web screen. Only pages on
     * these, or on the backend's host, get the login session and the page bridge.
     */
    val WEB_DOMAINS = listOf(
        "shop.example", "mall.example", "app.example", "store.example", "promo.example", "service.example",
        "promo-service.example", "wallet-app.example", "points-portal.example", "zone-portal.example"
    )
}
