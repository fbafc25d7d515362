/*
 * Calls AutoSizeAdapter.onAdaptBefore for an activity set up in portrait and in landscape. It then
 * reads the design size written into the AutoSizeConfig singleton: 360 x 640 dp upright, and
 * swapped in landscape.
 */
package app.ads.view

import android.app.Activity
import me.jessyan.autosize.AutoSizeConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screen adaptation's design size (AutoSizeAdapter.onAdaptBefore): 360 x 640 dp upright, turned in landscape. */
@RunWith(RobolectricTestRunner::class)
class AutoSizeAdapterTest {

    @After
    fun reset() {
        // Zeroes the shared design size so a value written by one test is not seen by the next.
        AutoSizeConfig.getInstance().setDesignWidthInDp(0).setDesignHeightInDp(0)
    }

    private fun adapt(): AutoSizeConfig {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The call returns nothing useful; its result is read back from the shared AutoSizeConfig.
        AutoSizeAdapter().onAdaptBefore(null, activity)
        return AutoSizeConfig.getInstance()
    }

    @Test
    @Config(qualifiers = "port")
    fun portraitDesignIsUpright() {
        val config = adapt()
        assertEquals(360, config.designWidthInDp)
        assertEquals(640, config.designHeightInDp)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeDesignIsTurned() {
        val config = adapt()
        assertEquals(640, config.designWidthInDp)
        assertEquals(360, config.designHeightInDp)
    }
}
