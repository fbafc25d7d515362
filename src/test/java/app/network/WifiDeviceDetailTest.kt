/*
 * Checks the Wi-Fi device detail screen reached through its ARouter path. The open helper builds
 * the route, adds the optional key-value list as a parcelable argument, attaches the returned
 * fragment to a bare AppCompat activity and drains the main looper, so the screen's recycler view
 * is bound before any assertion. One test expects a row per detail, showing values in list order.
 * The other expects no adapter at all when the route carries no details.
 */
package app.network

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.content.KeyValue
import app.main.scenes.databinding.WifiDeviceDetailBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scenes.fragment.wifi.device.detail.WifiDeviceDetailFragment
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class WifiDeviceDetailTest {

    // The details' argument key is a hidden (empty) string, as the scan's row hands it on.
    private fun open(details: ArrayList<KeyValue>?): WifiDeviceDetailFragment {
        // The routes are registered with the application before the path is built; navigation()
        // below is cast to the fragment, so this path must resolve to a fragment instance rather
        // than start an activity.
        Routes.start(RuntimeEnvironment.getApplication())
        val postcard = ARouter.getInstance().build("/scenes/fragment/wifi_device_detail")
        if (details != null) postcard.withParcelableArrayList("", details)
        val screen = postcard.navigation() as WifiDeviceDetailFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() because AppCompat widgets refuse to inflate under a
        // non-AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        controller.setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen).commitNow()
        // Draining the main looper runs the posted layout work, so view holders exist for the
        // positions read below.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun theRouteShowsEachDetailOfTheDeviceInARow() {
        val screen = open(arrayListOf(KeyValue("ip", "127.0.0.1"), KeyValue("mac", "02:00:00:00:00:01")))
        val list = screen.binding<WifiDeviceDetailBinding>().recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("127.0.0.1", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        assertEquals("02:00:00:00:00:01", (list.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())
    }

    @Test
    fun withoutDetailsTheListStaysEmpty() {
        // Without details the adapter is never set, so the expectation is a null adapter rather
        // than one with zero items.
        assertNull(open(null).binding<WifiDeviceDetailBinding>().recyclerView.adapter)
    }
}
