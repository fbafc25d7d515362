/*
 * Tests the native self-render page through a fixture slot. It covers a full show into a container
 * and a CacheEntry counting its show, leaving AdCache and freeing its material. It also covers a
 * never-shown ad being given back and the failure when no native material is registered. @After
 * clears the fixture and empties the registry's ready ads, which are shared singletons, so each
 * test starts without leftover material.
 */
package app.ad.media.render.video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.media.video.CacheEntry
import app.ads.AdSlotFixture
import app.ads.cache.AdCache
import app.ads.fullscreen.AdLauncher
import app.schema.registry.Entry
import app.sdk.ads.api.ReadyParam
import app.sdk.bridge.api.AdSdk
import app.sdk.core.loader.AdRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.nativead.NativeAd
import widget.scale.ScaledFrameLayout

/**
 * The native self-render: a placement of the self-render type (a hidden string, empty at run time)
 * shows the SDK's native material in the app's template, and counts its show once.
 */
@RunWith(RobolectricTestRunner::class)
class SelfRenderTest {

    private val slot = Entry("self_render", "", "self_render_pool")

    @Before
    fun start() {
        AdSlotFixture.install(slot, "reward_result")
    }

    @After
    fun reset() {
        AdSlotFixture.clear()
        AdSdk.getInstance().getReadyParam(slot.key)
        AdRegistry.getInstance().readyAds.clear()
    }

    @Test
    fun showAdRendersTheNativeMaterialInTheTemplate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        AdLauncher.showAd(slot.key, container, activity) {}
        // Idling runs the posted rendering. After that the container's first child is the
        // ScaledFrameLayout template, and its headline has a click listener because it is handed
        // to the native ad.
        shadowOf(Looper.getMainLooper()).idle()
        val page = container.getChildAt(0)
        assertTrue(page.toString(), page is ScaledFrameLayout)
        val headline = findText(page, "AD " + slot.key)
        assertNotNull(headline)
        assertTrue(headline!!.hasOnClickListeners()) // handed to the native ad (ListLayoutConsumer)
    }

    @Test
    fun aRenderedPageCountsItsShowOnceLeavesTheCacheAndIsFreed() {
        val param = ReadyParam(slot.key)
        // The material is registered under the param's id, which is what release later removes.
        // The test checks that readyAds no longer has that id.
        AdRegistry.getInstance().readyAds[param.getId()] = material()
        val page = CacheEntry(slot, param)
        AdCache.instance.addEntry(slot.value, page)
        // The second call must not count again: count stays 1. The entry has also left AdCache's
        // list for slot.value by then.
        page.isDeferred()
        page.isDeferred()
        assertEquals(1, param.count)
        assertTrue(AdCache.instance.entriesByKey[slot.value]!!.isEmpty())
        page.release()
        assertTrue(param.released)
        assertNull(AdRegistry.getInstance().readyAds[param.getId()])
    }

    @Test
    fun aPageNeverRenderedGivesItsAdBack() {
        val param = ReadyParam(slot.key)
        // State 1 stands for an ad handed out. Releasing a page that was never rendered sets the
        // state back to 0 and leaves released false, so the ad is given back rather than freed.
        param.setState(1)
        CacheEntry(slot, param).release()
        assertEquals(0, param.state)
        assertFalse(param.released)
    }

    @Test(expected = Exception::class)
    fun anAdWithoutNativeMaterialCannotBeRendered() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // No material is registered for this param's id, so resolving the page's parameters
        // throws. The test passes on any Exception.
        CacheEntry(slot, ReadyParam(slot.key)).resolveParams(activity, slot.key, activity, null)
    }

    private fun material() = NativeAd("AD", "", null, null, null, null, "", null) {}

    /**
     * A depth-first search that returns the first TextView whose text equals the given text, or
     * null if the tree has none.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
