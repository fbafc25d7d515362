/*
 * Runs the Wi-Fi device scan in two ways. First the scanner from SecurityModule's lazy module
 * probes a loopback range directly. Then the network-check view model runs the scan, starting from
 * a Wi-Fi connection that Robolectric's shadows report.
 */
package app.network

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.content.KeyValue
import app.networkcheck.landing.NetworkCheckViewModel
import app.networkcheck.landing.NetworkCheckViewModelFactory
import app.networkcheck.landing.ScanWifiDeviceLambda
import app.security.data.SecurityModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class DeviceScanTest {

    @Test
    fun aRangeScanListsTheLoopbackHostsThatAnswer() = runBlocking {
        val scanner = SecurityModule().moduleLazy.value
        val found = mutableListOf<KeyValue>()
        // Probes "127.0.0." with last octets 1 through 3 inclusive. Each answering host is
        // reported through the callback. Loopback addresses all answer, and the reports can arrive
        // in any order, hence the sort before comparing.
        scanner.scanRange("127.0.0.", 1, 3) { found += it }
        assertEquals(listOf("127.0.0.1", "127.0.0.2", "127.0.0.3"), found.map { it.value }.sorted())
    }

    // The screen's scan starts from the Wi-Fi address; the address pattern is a hidden (empty)
    // string that matches no address, so the scan ends at once with no devices.
    @Test
    fun theHiddenAddressPatternStopsTheScreensScan() = runBlocking {
        // The shadowed WifiInfo and WifiManager must be set before the factory creates the view
        // model, because the view model reads the address at creation, as the next assertion
        // shows.
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
        shadowOf(wifi).setConnectionInfo(info)

        val vm = NetworkCheckViewModelFactory().create(NetworkCheckViewModel::class.java)
        assertEquals("127.0.0.1", vm.checkResult.value!!.data!!.address)
        // Set before the lambda runs.
        vm.adLoadEnded = true
        var scanned: Boolean? = null
        // The lambda reports the outcome through its callback, false here, and scanResults stays
        // null.
        ScanWifiDeviceLambda(vm) { scanned = it }.invoke()
        assertFalse(scanned!!)
        assertNull(vm.scanResults.value)
    }
}
