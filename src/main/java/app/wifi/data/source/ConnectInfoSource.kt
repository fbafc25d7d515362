package app.wifi.data.source

import androidx.core.util.Consumer
import app.content.KeyValue

/** Finds the devices that answer on the network of an address, one callback each. */
interface ConnectInfoSource {
    suspend fun fetchConnectInfo(ipAddress: String, callback: Consumer<KeyValue>): Boolean
}
