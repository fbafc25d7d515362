/*
 * Starts the app info object that AppConfig provides lazily and drains the main looper so posted
 * results land. It then checks that RequestBuilder's resultData got code 1 while checkReady still
 * reports false.
 */
package app.info

import ads.loader.view.RequestBuilder
import android.os.Looper
import app.info.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInfoImplTest {

    @Test
    fun startingTheHostInfoReportsItsOutcomeToTheAdLayerAndStaysNotReady() {
        val info = AppConfig.configLazy.value.appInfoLazy.value

        info.init(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()

        val outcome = RequestBuilder.getInstance().resultData.value
        // The outcome is kept in a local and the shared LiveData is cleared before the asserts, so
        // a failing assert cannot leave the value for later tests.
        RequestBuilder.getInstance().resultData.value = null
        assertEquals(1, outcome!!.code)
        assertFalse(info.checkReady().value!!)
    }
}
