package app.network

import android.os.Looper
import app.animation.continuation.EnvelopeTestViewModel
import app.content.RankedEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvelopeLatencyTest {

    // The ping command is built from hidden pieces, so it is empty: no reply, and the host is
    // marked as failed (rank -1, state 3) while the progress reaches 100.
    @Test
    fun aHostWithoutAReplyIsMarkedFailed() {
        val vm = EnvelopeTestViewModel()
        val host = RankedEntry(0, "a", "localhost", 0)
        vm.remaining = 1
        vm.adLoaded = true
        vm.runTaskOfPosition(listOf(host), 0)
        val deadline = System.currentTimeMillis() + 5000
        while (vm.progress.value != 100 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(100, vm.progress.value)
        assertEquals(-1, host.rank)
        assertEquals(3, host.version)
    }
}
