package app.network

import app.securitycheck.SecurityCheckViewModel
import app.securitycheck.SecurityCheckViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
