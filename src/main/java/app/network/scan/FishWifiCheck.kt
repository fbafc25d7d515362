/*
 * Suspends for 300 ms, then returns true on every call.
 */
package app.network.scan

import kotlinx.coroutines.delay

class FishWifiCheck {
    suspend fun checkFishWiFi(): Boolean {
        delay(300)
        return true
    }
}
