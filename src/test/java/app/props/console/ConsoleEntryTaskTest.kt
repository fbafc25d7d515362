/*
 * Tests the console reached by tapping. ConsoleEntryTask.run is called once per tap, and on the
 * eighth tap it either shows a password dialog or, when a flag stored in MMKV is set, opens
 * ConsoleFragment directly. The console's list is measured and laid out by hand so its rows get
 * holders; clicking row 0 adds the version page and row 1 adds the ads page. The second test seeds
 * MMKV and AdConfigRepository.config and restores both in finally, since both are process-wide.
 */
package app.props.console

import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdConfigPayload
import app.ads.AdConfigRepository
import app.ads.config.DeviceEntry
import app.ads.config.RemoteConfig
import app.config.store.model.ConfigPayload
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsoleEntryTaskTest {

    @Test
    fun theEighthTapAsksForThePasswordWhoseButtonOpensTheConsoleAndItsPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val task = ConsoleEntryTask(activity)
        // Seven taps leave no dialog; the eighth creates it.
        repeat(7) { task.run() }
        assertNull(task.dialog)

        task.run()
        val dialog = task.dialog!!
        assertTrue(dialog.isShowing)
        // The positive button is clicked without any text being typed, and the console is still
        // expected to open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val console = activity.supportFragmentManager.fragments.single { it.javaClass == ConsoleFragment::class.java } as ConsoleFragment
        val rows = console.recyclerView()
        // The list has no real window size here, so an explicit measure and a 1080x1920 layout
        // make the RecyclerView create holders for its rows.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertEquals(2, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<WbVerConsoleFragment>().single()
        // the page reads the assets off the main thread, then fills its list on it
        var waited = 0
        while (page.recyclerView().adapter == null && waited++ < 100) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val rowsShown = page.recyclerView().adapter
        assertNotNull(rowsShown)
        // The version page is expected to list one row for each entry at the asset root.
        assertEquals(activity.assets.list("")?.size ?: 0, rowsShown!!.itemCount)
    }

    @Test
    fun withTheFlagSetTheEighthTapOpensTheConsoleWhoseAdsPageShowsTheHeldAdConfig() {
        // the key the task reads, through the same hidden-string call
        val flagKey = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 223)
        MMKV.defaultMMKV().encode(flagKey, true)
        AdConfigRepository.config = AdConfigPayload().apply {
            params = RemoteConfig().apply { count = 7; portalDelay = 45L; portalPaths = listOf("p1", "p2") }
            payload = ConfigPayload().apply { items = listOf("x", "y", "z") }
            devices = listOf("pad", "tv", "pad").map { DeviceEntry().apply { name = it } }
        }
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val task = ConsoleEntryTask(activity)
            repeat(8) { task.run() }
            // With the flag set, the eighth tap opens the console without any password dialog.
            assertNull(task.dialog)
            ShadowLooper.idleMainLooper()

            val console = activity.supportFragmentManager.fragments.single { it.javaClass == ConsoleFragment::class.java } as ConsoleFragment
            val rows = console.recyclerView()
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 1920)
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()

            val page = activity.supportFragmentManager.fragments.filterIsInstance<OlConsoleFragment>().single()
            val list = page.getRecyclerView()
            val adapter = list.adapter!!
            assertEquals(13, adapter.itemCount)
            fun shown(position: Int): String {
                // Holders are created and bound by hand so that any position can be read without
                // scrolling the list.
                val holder = adapter.createViewHolder(list, 0)
                adapter.bindViewHolder(holder, position)
                return ((holder.itemView as LinearLayout).getChildAt(1) as TextView).text.toString()
            }
            assertTrue(shown(3).endsWith("3"))        // the config's items
            assertTrue(shown(5).endsWith("7"))        // the count
            val devices = shown(6)                    // three devices, counted per name
            assertTrue(devices.startsWith("3") && devices.contains("pad2") && devices.contains("tv1"))
            // Row 12 must contain the portal delay of 45 and end with the two portal paths joined
            // by a comma and a space.
            assertTrue(shown(12).contains("45") && shown(12).endsWith("p1, p2}"))
        } finally {
            MMKV.defaultMMKV().encode(flagKey, false)
            AdConfigRepository.config = null
        }
    }

    @Test
    fun aVersionRowShowsThePartAfterTheFirstDashUnderThePartBeforeIt() = runBlocking {
        // The text before the first dash becomes value and next() returns the rest after that
        // dash. With no dash, next() returns null.
        val row = WbVerConsoleFragment.DashSplitSequence("2.1.0-beta-3")
        assertEquals("beta-3", row.next().toString())
        assertEquals("2.1.0", row.value.toString())
        assertNull(WbVerConsoleFragment.DashSplitSequence("2.1.0").next())
    }
}
