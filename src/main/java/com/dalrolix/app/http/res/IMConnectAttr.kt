package com.dalrolix.app.http.res

/**
 * Signed parameters for opening the IM WebSocket; all three are sent as URL parameters.
 */
data class IMConnectAttr(
    val sid: String,
    val timestamp: String,
    val sign: String
)
