/*
 * Checks that a placement listed in RequestBuilder.names, with preloading enabled, is loaded about
 * five seconds after a Marker activity is set up. The test only writes the ad config and launches
 * HomeActivity. The tracker and dispatcher that do the preload are expected to come from the app's
 * own start-up.
 */
package app.ads

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.nat.vm.ANat
import ads.loader.view.BannerLoader
import ads.loader.view.RequestBuilder
import app.media.model2.Marker
import app.schema.registry.Entry
import app.schema.registry.EntryList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConfigPreloadTest {

    /**
     * Implementing Marker is what makes this activity a marked screen.
     */
    class HomeActivity : ComponentActivity(), Marker

    @Test
    fun theConfiguredPlacementsArePreloadedFiveSecondsAfterTheFirstMarkedScreenResumes() {
        // The ad config has answered: one placement, listed for preloading.
        val slot = Entry("home_native", "", "home_pool")
        RequestBuilder.getInstance().setItem(EntryList(listOf(slot)))
        RequestBuilder.getInstance().names = arrayOf(slot.key)
        RequestBuilder.getInstance().enabled = true
        ANat.setStrategy(slot.key, "native_home")

        // The app's start registered the tracker and plugged in the dispatcher.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // 4,000 ms is short of five seconds, so the preload must not have happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_000))
        assertFalse(BannerLoader.getInstance().isPresent(slot.key))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        // After 5,500 ms in total the preload has run and filled the cache.
        assertTrue(BannerLoader.getInstance().isPresent(slot.key))
    }
}
