/*
 * Hosts NetworkCheckFragment in a plain AppCompatActivity and drives its result header through the
 * activity-scoped NetworkCheckViewModel.
 */
package app.network

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.content.KeyValue
import app.networkcheck.landing.NetworkCheckFragment
import app.networkcheck.landing.NetworkCheckViewModel
import app.networkcheck.landing.NetworkCheckViewModelFactory
import app.networkcheck.landing.PutScanResultsLambda
import com.alibaba.android.arouter.facade.Postcard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkCheckHeaderTest {

    // The header counts the devices that the scan found and hands their list on to the detail
    // page's route (its route and key are hidden, empty strings, so the click itself is refused).
    @Test
    fun theHeaderCountsTheFoundDevicesAndHandsTheirListOn() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because AppCompat views need an AppCompat theme when they
        // are inflated.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val screen = NetworkCheckFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Obtained from the same activity and factory. The count assertion below passes only if
        // the fragment observes this same instance.
        val vm = ViewModelProvider(activity, NetworkCheckViewModelFactory())[NetworkCheckViewModel::class.java]

        val devices = listOf(KeyValue("a", "127.0.0.1"), KeyValue("b", "127.0.0.2"))
        // Posting a new ArrayList sets the LiveData's value; idling the main looper then lets the
        // header's observer redraw, giving "2" for two devices.
        vm.scanResults.value = ArrayList(devices)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", screen.binding.resultCountText.text.toString())

        val postcard = Postcard("/scenes/fragment/wifi_device_detail", "scenes")
        // The lambda copies the view model's scan results into the postcard's extras. They are
        // compared by value, since the parcelable list read back holds its own KeyValue objects.
        PutScanResultsLambda(vm)(postcard)
        assertEquals(devices.map { it.value }, postcard.extras.getParcelableArrayList<KeyValue>("")!!.map { it.value })
    }
}
