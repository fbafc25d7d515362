package app.network

import app.bounds.BoundsParser
import app.bounds.ShellExecutor
import app.download.progress.NetworkTestViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LatencyTest {

    // The probe command is built from a hidden host: it is empty, so no command runs and the step reports -1.
    @Test
    fun theLatencyStepReportsNoDelayWithoutACommand() = runBlocking {
        val vm = NetworkTestViewModel()
        vm.testNetDelay()
        assertEquals(-1, vm.delayLiveData.value)
    }

    // The readers' charset name is a hidden (empty) string: the output can't be read, so the command
    // ends with no output and no exit code, also one that writes more than a pipe holds.
    @Test(timeout = 10000)
    fun aCommandsOutputIsLostWhileTheCharsetNameIsHidden() {
        val result = ShellExecutor.execute("seq 1 100000")
        assertEquals(-1, result.exitCode)
        assertEquals("", result.stdout)
    }

    @Test
    fun pingRepliesGiveTheirCountAndMeanRoundTrip() {
        val out = "64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=10.0 ms\n" +
            "64 bytes from 127.0.0.1: icmp_seq=2 ttl=64 time=13.0 ms\n"
        val key = BoundsParser.parse("localhost", out)
        assertEquals(2, key.startIndex)
        assertEquals(12, key.endIndex)
        assertEquals(-1, BoundsParser.parse("localhost", "100% packet loss").startIndex)
    }
}
