package app.network

import app.autostart.model.ComponentInfo
import android.net.wifi.WifiManager
import app.context.AppContexts

/** The Wi-Fi network the device is on, as the network checks read it. */
class NetworkTestRepository {

    /** SSID, BSSID, signal and the capabilities (encryption) that the scan results give for it. */
    val networkInfo: ComponentInfo
        get() {
            val manager = AppContexts.getAppContext().getSystemService(WifiManager::class.java)
            val info = manager.connectionInfo
            val bssid = info?.bssid ?: ""
            val capabilities = manager.scanResults?.firstOrNull { it.BSSID == bssid }?.capabilities ?: ""
            return ComponentInfo(info?.ssid ?: "", bssid, info?.rssi ?: 0, info != null, false, capabilities)
        }

    companion object {
        private val shared by lazy { NetworkTestRepository() }

        fun getInstance(): NetworkTestRepository = shared
    }
}
