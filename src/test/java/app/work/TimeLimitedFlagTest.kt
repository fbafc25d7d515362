package app.work

import android.os.Looper
import androidx.work.WorkInfo
import app.config.store.model.ConfigPayload
import app.network.model.ApiResponse
import app.timework.state.ExpiryObserver
import app.timework.state.TimeAbStore
import app.timework.state.TimeAbWorker
import app.work.WorkTestSupport.awaitUntil
import app.work.WorkTestSupport.context
import app.work.WorkTestSupport.driver
import app.work.WorkTestSupport.unique
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeLimitedFlagTest {

    private val hour = 3_600_000L
    private val name = TimeAbWorker::class.java.name

    @Before
    fun setUp() {
        WorkTestSupport.start()
        TimeAbStore.expiryMillis = -1L
        TimeAbStore.enabled = true
    }

    private fun installedAgo(millis: Long) {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .firstInstallTime = System.currentTimeMillis() - millis
    }

    private fun config(expirySeconds: String) = ApiResponse(data = ConfigPayload().apply {
        remoteConfig = ConfigPayload.RemoteSettings().apply { splashText = expirySeconds }
    })

    @Test
    fun flagStaysOnUntilTheRemoteExpiryWhenItsWorkerTurnsItOff() {
        installedAgo(hour)
        ExpiryObserver.onChanged(config("7200"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TimeAbStore.enabled)
        assertEquals(true, TimeAbStore.enabledState.value)
        val queued = unique(name).single()
        assertTrue(queued.initialDelayMillis in (hour - 60_000)..hour)

        installedAgo(3 * hour)
        driver.setInitialDelayMet(queued.id)
        // The worker refreshes off the main thread; the state it publishes arrives on it.
        awaitUntil { shadowOf(Looper.getMainLooper()).idle(); TimeAbStore.enabledState.value == false }
        assertFalse(TimeAbStore.enabled)
        awaitUntil { unique(name).single().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, unique(name).single().state)
    }

    @Test
    fun aResponseWithoutConfigLeavesTheFlagAlone() {
        installedAgo(25 * hour)
        ExpiryObserver.onChanged(ApiResponse<ConfigPayload>(code = -1))
        ExpiryObserver.onChanged(null)
        assertTrue(TimeAbStore.enabled)
        assertEquals(-1L, TimeAbStore.expiryMillis)
    }

    @Test
    fun withoutAnExpiryInTheConfigTheFlagLastsTwentyFourHours() {
        installedAgo(25 * hour)
        ExpiryObserver.onChanged(config(""))
        assertFalse(TimeAbStore.enabled)
        assertTrue(unique(name).isEmpty())
    }
}
