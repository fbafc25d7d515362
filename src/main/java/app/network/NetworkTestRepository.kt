package app.network

import androidx.lifecycle.MutableLiveData
import app.autostart.model.AutostartModel
import app.autostart.model.ComponentInfo
import android.net.wifi.WifiManager
import app.context.AppContexts

/** The Wi-Fi network the device is on, as the network checks read it. */
class NetworkTestRepository {

    /** The Wi-Fi connection as it is when read: OK with this device's IPv4 address, or disconnected. */
    val autostartSource = MutableLiveData<AutostartModel>()
        get() = field.apply { value = readConnection() }

    private fun readConnection(): AutostartModel {
        val ip = AppContexts.getAppContext().getSystemService(WifiManager::class.java)?.connectionInfo?.ipAddress ?: 0
        if (ip == 0) return AutostartModel(AutostartModel.AutostartStatus.DISCONNECTED, "")
        // WifiInfo holds the address little-endian.
        val address = "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
        return AutostartModel(AutostartModel.AutostartStatus.OK, address)
    }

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
