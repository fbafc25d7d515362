package com.app.scenes.entity.network

/** The Wi-Fi network the device is on. */
data class ActiveNetworkInfo(
    val ssid: String,
    val bssid: String,
    val level: Int,
    val connected: Boolean,
    val capabilities: String
)
