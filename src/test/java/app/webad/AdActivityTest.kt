/*
 * Tests that AdActivity answers the H5 page's ad requests through the callback on
 * WebDrawSdk.current. It reports readiness only for the installed slot key, lays the ad view over
 * the WebView on openMsgAd, removes it on closeAd, and finishes on onDrawClose. Each test installs
 * the slot through AdSlotFixture first. Afterwards the fixture and the static current SDK are
 * cleared so that nothing carries into other tests.
 */
package app.webad

import app.ads.AdSlotFixture
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.schema.registry.Entry
import core.common.web.R
import nat.ad.NatAdService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webad.sdk.WebDrawSdk

/** The H5 ad page: the page asks AdActivity for ads through the web SDK's callback. */
@RunWith(RobolectricTestRunner::class)
class AdActivityTest {

    private val slot = Entry("h5_page", "banner", "h5_pool")

    @Before
    fun start() {
        AdSlotFixture.install(slot, "h5_banner")
    }

    @After
    fun reset() {
        AdSlotFixture.clear()
        WebDrawSdk.current = null
    }

    @Test
    fun theAdThatThePageAsksForIsLaidOverThePageAndTakenOffWhenItCloses() {
        val page = Robolectric.buildActivity(AdActivity::class.java).setup()
        // Setting up the activity is what fills WebDrawSdk.current and its callback, and the !!
        // fails the test otherwise.
        val callback = WebDrawSdk.current!!.callback!!
        assertTrue(callback.onIsAdReady(slot.key))
        assertFalse(callback.onIsAdReady("unknown"))

        // The ad is added through the main looper, so it is idled before the views are inspected.
        callback.openMsgAd(slot.key, 100, 300, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The WebView is the first child of webViewContainer, the ad container is the WebView's
        // first child, and the ad view is recognised by its tag.
        val webView = page.get().findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView
        val container = webView.getChildAt(0) as ViewGroup
        assertEquals(NatAdService.AD_VIEW_TAG, container.getChildAt(0).tag)

        callback.closeAd(slot.key)
        shadowOf(Looper.getMainLooper()).idle()
        // Closing empties the container but leaves the container itself in the WebView.
        assertEquals(0, container.childCount)

        callback.onDrawClose()
        assertTrue(page.get().isFinishing)
    }
}
