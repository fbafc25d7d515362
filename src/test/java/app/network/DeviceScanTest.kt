package app.network

import app.content.KeyValue
import app.security.data.SecurityModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceScanTest {

    @Test
    fun aRangeScanListsTheLoopbackHostsThatAnswer() = runBlocking {
        val scanner = SecurityModule().moduleLazy.value
        val found = mutableListOf<KeyValue>()
        scanner.scanRange("127.0.0.", 1, 3) { found += it }
        assertEquals(listOf("127.0.0.1", "127.0.0.2", "127.0.0.3"), found.map { it.value }.sorted())
    }

    // The address pattern is a hidden (empty) string: it matches no address, so no scan starts.
    @Test
    fun theHiddenAddressPatternRejectsEveryAddress() = runBlocking {
        val found = mutableListOf<KeyValue>()
        assertFalse(SecurityModule().moduleLazy.value.fetchConnectInfo("127.0.0.1") { found += it })
        assertEquals(0, found.size)
    }
}
