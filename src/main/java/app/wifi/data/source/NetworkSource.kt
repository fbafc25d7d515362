package app.wifi.data.source

import app.autostart.model.ComponentInfo
import com.app.scenes.entity.network.ActiveNetworkInfo

/** The Wi-Fi network in use and the networks in range. */
interface NetworkSource {
    suspend fun getActiveNetwork(): ActiveNetworkInfo

    suspend fun getNetworks(): List<ComponentInfo>?
}
