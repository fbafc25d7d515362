/*
 * Checks settings switches on screens obtained from ARouter paths. open() builds the fragment for
 * a path and shows it in a fresh AppCompatActivity. Each toggle is read back from a newly opened
 * screen, so the state must be stored rather than held by the fragment. The card screen's
 * close-for-a-day switch is driven by PreferenceStore's last refresh time.
 */
package app.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.R
import app.cache.PreferenceStore
import app.settings.more.SettingsMoreCardFragment
import app.settings.more.SettingsMoreNewsFragment
import app.settings.ui.SettingFragment
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    @Before
    fun startRouter() = Routes.start(RuntimeEnvironment.getApplication())

    /** Builds the screen behind [path] as ARouter hands it out and shows it in an activity. */
    private fun open(path: String): PreferenceFragmentCompat {
        // navigation() without a context returns the fragment; the cast fails if the path gives
        // anything else.
        val fragment = ARouter.getInstance().build(path).navigation() as PreferenceFragmentCompat
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompatActivity needs an AppCompat theme, so it is set before setup creates the
        // activity's views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        // commitNow adds the fragment at once; idling then runs any posted work.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * The key is a string resource, turned into the preference key by getString; the !! fails the
     * test if the switch is missing.
     */
    private fun PreferenceFragmentCompat.switch(key: Int) =
        findPreference<SwitchPreferenceCompat>(getString(key))!!

    @Test
    fun closingNewsForADayIsKeptAndReadBackUntilItIsSwitchedBack() {
        val screen = open("/open/fragment/setting")
        assertTrue(screen is SettingFragment)
        val news = screen.switch(R.string.open_key_lsc_news_close_24h)
        // The current stored state is taken as the start, so the test works whichever way the
        // switch begins.
        val before = news.isChecked

        // One click flips the switch, and a freshly opened screen shows the flipped value.
        news.performClick()
        val reopened = open("/open/fragment/setting").switch(R.string.open_key_lsc_news_close_24h)
        assertEquals(!before, reopened.isChecked)

        // A second click restores the starting value.
        reopened.performClick()
        assertEquals(before, open("/open/fragment/setting").switch(R.string.open_key_lsc_news_close_24h).isChecked)
    }

    @Test
    fun aCardScreenClosedMoreThanADayAgoReadsAsOpen() {
        // A last refresh 25 hours ago reads as unchecked and one 23 hours ago as checked, on
        // either side of one day.
        PreferenceStore.instance.setLastRefresh(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25))
        assertFalse(open("/open/fragment/setting").switch(R.string.open_key_cs_close_24h).isChecked)
        PreferenceStore.instance.setLastRefresh(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23))
        assertTrue(open("/open/fragment/setting").switch(R.string.open_key_cs_close_24h).isChecked)
    }

    @Test
    fun closingForGoodIsKeptByBothMoreScreens() {
        // Both more screens are tested, each with its own close-forever key.
        for ((path, key) in listOf(
            "/open/fragment/setting/more_card" to R.string.open_key_cs_close_forever,
            "/open/fragment/setting/more_lcs" to R.string.open_key_lsc_news_close_forever,
        )) {
            val screen = open(path)
            // Either class passes, since the two paths open different screens.
            assertTrue(screen is SettingsMoreCardFragment || screen is SettingsMoreNewsFragment)
            val before = screen.switch(key).isChecked
            screen.switch(key).performClick()
            // Reads the toggled state from a new instance of the same path.
            assertEquals(!before, open(path).switch(key).isChecked)
        }
    }
}
