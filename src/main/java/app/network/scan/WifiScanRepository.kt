/*
 * Implements NetworkSource by supplying the current connection and a list of nearby Wi-Fi networks
 * sorted by signal with duplicates removed. Both methods first touch ServiceHolder.serviceProvider
 * and log before doing their work on Dispatchers.IO. getNetworks turns each kept ScanResult into a
 * ComponentInfo and keeps one entry per SSID.
 */
package app.network.scan

import android.net.wifi.ScanResult
import app.wifi.data.source.NetworkSource
import com.app.scenes.entity.network.ActiveNetworkInfo
import app.autostart.model.ComponentInfo
import app.bounds.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiScanRepository : NetworkSource {

    override suspend fun getActiveNetwork(): ActiveNetworkInfo {
        // Creates the shared instance on first use
        ServiceHolder.serviceProvider
        LogHelper.logInfo(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 76),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 224)
        )
        val ssid = ""
        val level = 0
        val bssid = ""
        val capabilities = ""
        // The result is built from the fixed local values above, with false as its fourth
        // argument, and only that construction runs on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            ActiveNetworkInfo(ssid, bssid, level, false, capabilities)
        }
    }

    override suspend fun getNetworks(): List<ComponentInfo>? {
        // Creates the shared instance on first use
        ServiceHolder.serviceProvider
        LogHelper.logInfo(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 91),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 206)
        )

        val wifiList: List<ScanResult>? =
            withContext(Dispatchers.IO) {
                ScanResultCoroutine()
            }
        // A null scan list makes the method return null, while an empty list returns an empty one.
        return wifiList?.let {
            val connectedNetwork = ArrayList<ComponentInfo>()
            // Because sorting runs before the filter, the entry kept for a repeated SSID is its
            // strongest, e.g. levels -70 and -50 keep -50.
            val netNames = LinkedHashSet<String>()
            // Strongest first; keep only the first result of each non-empty SSID
            wifiList.sortedWith(LevelComparator())
                .filter { scanResult ->
                    val isNew = scanResult.SSID?.isNotEmpty() == true && !netNames.contains(scanResult.SSID)
                    netNames.add(scanResult.SSID)
                    isNew
                }
                .forEach { scanResult ->
                    connectedNetwork.add(
                        ComponentInfo(scanResult.SSID, scanResult.BSSID, scanResult.level, false, false, scanResult.capabilities)
                    )
                }
            connectedNetwork
        }
    }
}
