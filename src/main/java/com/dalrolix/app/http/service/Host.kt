package com.dalrolix.app.http.service

object Host {
    // 生产
    const val API_HOST = "https://app.shop-api.example/"
}
