/*
 * ServerSettings is pointed at a MockWebServer, and two placements are registered in the SDK's
 * table. In the first test the SDK is launched, and the test waits for RequestBuilder to hold a
 * config naming one placement. It then checks that only that placement gets an ad view and that
 * the builder ends enabled. In the second test a held config is seeded and the server returns 500
 * to a direct fetch; the same config must remain and the builder stays disabled. The hooks set the
 * base URL and clear RequestBuilder's shared state around each test.
 */
package app.config

import adsdk.core.AdSdkLauncher
import ads.loader.view.RequestBuilder
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.nat.vm.ANat
import androidx.fragment.app.FragmentActivity
import app.ads.fullscreen.AdLauncher
import app.network.config.ServerSettings
import app.schema.registry.Entry
import app.schema.registry.EntryList
import kotlinx.coroutines.runBlocking
import nat.ad.NatAdService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad config that the ad SDK's load makes the app fetch from its server: the placements that show. */
@RunWith(RobolectricTestRunner::class)
class AdConfigFetchTest {
    /**
     * JUnit makes a new instance for each test, so each test starts and shuts down its own server.
     */
    private val server = MockWebServer()

    @Before fun start() {
        server.start()
        // url("/") ends in a slash, so the app's request paths resolve against the mock server's
        // root.
        ServerSettings.baseUrl = server.url("/").toString()
        // The SDK's own table knows both placements; the app's config names one.
        ANat.setStrategy("fetched_banner", "banner_fetched")
        ANat.setStrategy("unnamed_banner", "banner_unnamed")
    }

    @After fun stop() {
        server.shutdown()
        // RequestBuilder.instance lives for the whole process, so its item, deferred items and
        // enabled flag are cleared after each test.
        RequestBuilder.instance.setItem(null)
        RequestBuilder.instance.deferredItems.set(null)
        RequestBuilder.instance.enabled = false
    }

    @Test
    fun thePlacementsOfTheServedConfigShowAndNoOther() {
        val config = """[{"key":"fetched_banner","type":"banner","value":"fetched_pool"}]"""
        // Two identical bodies are queued so up to two fetches during the launch each get the
        // config; MockWebServer answers in queue order.
        repeat(2) { server.enqueue(MockResponse().setBody(config)) }
        // The app's start has started the manager, which heard the SDK's load; the SDK loads again here.
        AdSdkLauncher.launch(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 5000
        // The fetch completes asynchronously, so the test polls every 10 ms for up to 5 seconds;
        // on timeout pollItem stays null and the later checks fail.
        while (RequestBuilder.instance.pollItem() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val named = FrameLayout(activity)
        val unnamed = FrameLayout(activity)
        AdLauncher.showAd("fetched_banner", named, activity) {}
        AdLauncher.showAd("unnamed_banner", unnamed, activity) {}
        shadowOf(Looper.getMainLooper()).idle()
        // The tagged first child shows an ad view was added to the named container, while the
        // placement missing from the served config leaves its container empty.
        assertEquals(NatAdService.AD_VIEW_TAG, named.getChildAt(0).tag)
        assertEquals(0, unnamed.childCount)
        assertEquals(true, RequestBuilder.instance.enabled)
    }

    @Test
    fun aFailedFetchLeavesTheHeldConfig() = runBlocking {
        val held = EntryList(listOf(Entry("fetched_banner", "banner", "fetched_pool")))
        RequestBuilder.instance.setItem(held)
        server.enqueue(MockResponse().setResponseCode(500))
        // runBlocking lets the suspend fetch finish on the test thread before the assertions run.
        FetchPendingConfigSuspend().invoke()
        // assertSame checks identity, so a failed fetch must neither replace nor copy the held
        // config.
        assertSame(held, RequestBuilder.instance.pollItem())
        assertFalse(RequestBuilder.instance.enabled)
    }
}
