package app.wifi.data.source

import app.content.TextToken

/** The prerequisites of a Wi-Fi scan that are missing. */
interface NetworkListSource {
    suspend fun getAvailableNetworks(): List<TextToken>
}
