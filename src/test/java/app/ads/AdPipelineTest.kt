package app.ads

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.app.nat.vm.ANat
import ads.loader.view.BannerLoader
import ads.loader.view.RequestBuilder
import app.ad.view.RequestDispatcher
import app.ads.cache.AdCache
import app.schema.registry.Descriptor
import app.schema.registry.Entry
import app.schema.registry.EntryList
import app.schema.registry.Role
import app.ui.card.TaggedValue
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

/** The ad layer as the app's start joins it: the dispatcher plugged into the BannerLoader. */
@RunWith(RobolectricTestRunner::class)
class AdPipelineTest {

    // A self-rendered placement: its type is the hidden (so empty) type the cache keeps.
    private val nativeSlot = Entry("result_native", "", "native_pool")
    // A placement the mediation SDK opens itself.
    private val banner = Entry("home_banner", "banner", "banner_pool")
    private val events = mutableListOf<Role>()
    private val record = app.media.model2.ValueConsumer<TaggedValue<Descriptor>> { events.add(it.role) }

    @Before
    fun start() {
        RequestBuilder.getInstance().setItem(EntryList(listOf(nativeSlot, banner)))
        ANat.setStrategy(nativeSlot.key, "native_result")
        ANat.setStrategy(banner.key, "banner_home")
        BannerLoader.getInstance().delegate = RequestDispatcher()
    }

    @Test
    fun aShownSelfRenderedAdIsReplacedByAPreloadWhenThePlacementIsListed() {
        RequestBuilder.getInstance().enabled = true
        RequestBuilder.getInstance().names = arrayOf(nativeSlot.key)
        val group = attach(nativeSlot.key)
        idle()
        // The app renders the ad itself (BaseAdapter) into its page.
        assertTrue(group.getChildAt(0) is widget.scale.ScaledFrameLayout)
        // The shown ad has left the cache (its page counted the show); the loader has already loaded the next one.
        assertTrue(BannerLoader.getInstance().isPresent(nativeSlot.key))
        assertEquals(1, AdCache.instance.entriesByKey[nativeSlot.value]!!.size)
    }

    @After
    fun reset() {
        RequestBuilder.getInstance().enabled = false
        RequestBuilder.getInstance().names = emptyArray()
        BannerLoader.getInstance().delegate = null
        RequestBuilder.getInstance().setItem(null)
        RequestBuilder.getInstance().filters.clear()
        AdCache.instance.entriesByKey.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Asks the loader to show [key] in a group of a started activity's page. */
    private fun attach(key: String): FrameLayout {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val group = FrameLayout(activity)
        activity.setContentView(group)
        BannerLoader.getInstance().attachToGroup(key, group, activity, record)
        return group
    }

    @Test
    fun aPreloadFillsTheCacheSoThePlacementIsPresent() {
        assertFalse(BannerLoader.getInstance().isPresent(nativeSlot.key))
        assertTrue(BannerLoader.getInstance().submit(nativeSlot.key, record))
        idle()
        assertTrue(BannerLoader.getInstance().isPresent(nativeSlot.key))
        assertEquals(Role.LOADED, events.last())
    }

    @Test
    fun aPreloadedSelfRenderedAdWhosePageWasReleasedShowsWithItsMaterial() {
        // The preload's request takes the ad's page and releases it unshown: the ad is rolled back.
        BannerLoader.getInstance().submit(nativeSlot.key, record)
        idle()
        val group = attach(nativeSlot.key)
        idle()
        assertTrue(group.getChildAt(0) is widget.scale.ScaledFrameLayout)
        assertFalse(events.toString(), events.contains(Role.FAILED))
    }

    @Test
    fun aBannerIsLoadedAndShownInItsGroup() {
        val group = attach(banner.key)
        idle()
        assertEquals(1, group.childCount)
        assertEquals(NatAdService.AD_VIEW_TAG, group.getChildAt(0).tag)
        assertTrue(events.toString(), events.contains(Role.SHOWN))
    }

    @Test
    fun anUnknownPlacementOrAFilteredRequestNeverLoads() {
        assertFalse(BannerLoader.getInstance().submit("no_such_slot", record))
        RequestBuilder.getInstance().addFilter { true }
        BannerLoader.getInstance().submit(banner.key, record)
        idle()
        assertEquals(listOf(Role.DEFAULT, Role.FAILED), events)
        assertFalse(BannerLoader.getInstance().isPresent(banner.key))
    }

    @Test
    fun aRefusedLoadEndsTheShowRequestWithAFailure() {
        NatAdService.getInstance().failNextLoad(-3)
        val group = attach(banner.key)
        idle()
        assertEquals(0, group.childCount)
        assertEquals(Role.FAILED, events.last())
    }
}
