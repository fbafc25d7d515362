package app.work

import android.content.Context
import androidx.work.WorkInfo
import app.daynight.mode.ThemeSwitchWorker
import app.network.model.ApiResponse
import app.singleton.ConfigChangeObserver
import app.work.WorkTestSupport.awaitUntil
import app.work.WorkTestSupport.context
import app.work.WorkTestSupport.driver
import app.work.WorkTestSupport.unique
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DayNightSwitchTest {

    private val name = ThemeSwitchWorker::class.java.name

    @Before
    fun setUp() {
        WorkTestSupport.start()
    }

    private fun sunProgress(value: Float) =
        context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putFloat("1", value).commit()

    @Test
    fun newConfigSchedulesTheSwitchWhichTurnsTheAppStateOn() {
        sunProgress(1f)
        ConfigChangeObserver.instance.onChanged(ApiResponse<Any>())
        val queued = unique(name).single()
        assertEquals(5_000L, queued.initialDelayMillis)

        driver.setInitialDelayMet(queued.id)
        awaitUntil { unique(name).single().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, unique(name).single().state)
        // The provider is told: not disabled.
        val update = shadowOf(context.contentResolver).updateStatements.single()
        assertEquals(false, update.contentValues.valueSet().single().value)
    }

    @Test
    fun stateAlreadyRightMeansNoWriteAndNoRetryAtTheEndsOfTheHour() {
        sunProgress(0f)
        ConfigChangeObserver.instance.onChanged(ApiResponse<Any>())
        driver.setInitialDelayMet(unique(name).single().id)
        awaitUntil { unique(name).single().state.isFinished }
        assertEquals(WorkInfo.State.FAILED, unique(name).single().state)
        assertTrue(shadowOf(context.contentResolver).updateStatements.isEmpty())
    }

    @Test
    fun partOfTheHourRequeuesTheSwitchForItsNextTurnWithinTheHour() {
        sunProgress(0.5f)
        ConfigChangeObserver.instance.onChanged(ApiResponse<Any>())
        val first = unique(name).single()
        driver.setInitialDelayMet(first.id)
        awaitUntil { unique(name).any { it.id != first.id && it.state == WorkInfo.State.ENQUEUED } }
        val next = unique(name).single { it.id != first.id }
        assertTrue(next.initialDelayMillis in 1..3_600_001L)
    }
}
