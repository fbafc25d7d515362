/*
 * Checks the conditions TaHandle.checkBaseCondition sets before the TA pop-up may launch. With no
 * preload config the check fails with code 1018 and the trigger refuses. With the model enabled, a
 * last-event time of now fails with 1022, and a time of zero passes and lets the trigger launch.
 */
package app.dialog.trigger.ta

import app.config.store.AppBootstrap
import app.search.query.fuzzy.FuzzyQuery
import app.storage.flag.SafeFlagStore
import app.uri.dispatch.NavigationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaHandleTest {

    /**
     * Turns the check into a number: 0 when it returns normally, otherwise the error code of the
     * NavigationException it throws.
     */
    private fun code(): Int = try {
        runBlocking { TaHandle.checkBaseCondition() }
        0
    } catch (e: NavigationException) {
        e.errorCode
    }

    @Test
    fun theTaPopUpIsRefusedWhileItsSwitchIsOffAndWithinFiveSecondsOfTheLastEvent() {
        AppBootstrap.config.preloadConfig = null
        assertEquals(1018, code())
        assertFalse(runBlocking { TaDialogTrigger().getState().launch(null) })
        AppBootstrap.config.preloadConfig = AppBootstrap.PreloadConfig(isModelEnabled = true)
        try {
            SafeFlagStore.updateLong(TaHandle.KEY_LATEST_TIME, System.currentTimeMillis())
            assertEquals(1022, code())
            SafeFlagStore.updateLong(TaHandle.KEY_LATEST_TIME, 0L)
            assertEquals(0, code())
            assertTrue(runBlocking { TaDialogTrigger().getState().launch(null) })
        } finally {
            AppBootstrap.config.preloadConfig = null
        }
    }
}
