package app.network

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.autostart.model.ComponentInfo
import app.network.scan.EncryptCheckCoroutine
import app.network.scan.WifiScanRepository
import app.securitycheck.SecurityCheckViewModel
import app.securitycheck.SecurityCheckViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecurityCheckTest {

    // Wi-Fi encryption passes; the DNS answer (loopback) differs from the expected addresses and the
    // test build carries no signing certificate, so two checks are counted as failed.
    @Test
    fun eachCheckRunsAndTheFailedOnesAreCounted() = runBlocking {
        val vm = SecurityCheckViewModelFactory().create(SecurityCheckViewModel::class.java)
        val steps = vm.getTaskData().entries!!
        assertEquals(3, steps.size)
        for (step in steps) assertTrue(step.action())
        assertEquals(100f, vm.progress.value)
        assertEquals(2, vm.retryCount.value)
    }

    // The encryption markers are hidden (empty) strings, which every description contains:
    // an open network passes as encrypted.
    @Test
    fun anOpenNetworkPassesTheEncryptionCheck() = runBlocking {
        val open = ComponentInfo("guest", "00:11:22:33:44:55", -40, true, false, "[ESS]")
        assertTrue(EncryptCheckCoroutine(open)())
    }

    // WifiUtils asks for the Wi-Fi service by a hidden (empty) name and gets none: the list of
    // networks in range is missing even when the system has scan results.
    @Test
    fun theNetworksInRangeAreMissingWhileTheServiceNameIsHidden() = runBlocking {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
        shadowOf(wifi).setScanResults(listOf(ScanResult().apply { SSID = "home"; BSSID = "00:11:22:33:44:55"; level = -40 }))
        assertNull(WifiScanRepository().getNetworks())
    }
}
