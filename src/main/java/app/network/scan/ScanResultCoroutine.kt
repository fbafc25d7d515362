/*
 * Returns the Wi-Fi manager's current scan results, or null when fetching them throws; the
 * exception is printed and not rethrown.
 */
package app.network.scan

import android.net.wifi.ScanResult
import app.common.util.WifiUtils

object ScanResultCoroutine {

    suspend operator fun invoke(): MutableList<ScanResult>? {
        var scanResultsList: MutableList<ScanResult>? = null
        try {
            scanResultsList = WifiUtils.getWifiManager().getScanResults()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return scanResultsList

    }

}
