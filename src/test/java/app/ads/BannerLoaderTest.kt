/*
 * Tests how BannerLoader depends on its pluggable Resolver delegate. With no delegate, submit and
 * attachToGroup fail at once through their callbacks, and the placement never becomes present.
 * With a stub that answers synchronously, the event from createRequest reaches both the caller's
 * consumer and each handler registered in RequestBuilder.handlers. The @After hook removes the
 * delegate and the handlers because both live on shared singletons.
 */
package app.ads

import ads.loader.view.BannerLoader
import ads.loader.view.RequestBuilder
import ads.loader.view.Resolver
import app.ads.nativead.container.HostFactory
import app.ads.nativead.host.HostCallback
import app.ads.nativead.host.NativeAdHost
import app.media.model2.ValueConsumer
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.ui.card.TaggedValue
import android.widget.FrameLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BannerLoaderTest {

    @After
    fun reset() {
        BannerLoader.getInstance().delegate = null
        // A handler added in one test would otherwise hear every later test's events.
        RequestBuilder.getInstance().handlers.clear()
    }

    @Test
    fun withoutADispatcherEveryRequestFailsAtOnce() {
        val events = mutableListOf<TaggedValue<Descriptor>>()
        val loader = BannerLoader.getInstance()
        // Cleared explicitly so a delegate left by another test cannot change the result.
        loader.delegate = null
        assertFalse(loader.submit("home_banner") { events.add(it) })
        val group = FrameLayout(RuntimeEnvironment.getApplication())
        // Without a delegate no request object is returned, and FAILED is reported before the call
        // returns.
        assertNull(loader.attachToGroup("home_banner", group, TestOwner) { events.add(it) })
        // One FAILED from submit and one from attachToGroup, both synchronous: the looper is never
        // drained in this test.
        assertEquals(listOf(Role.FAILED, Role.FAILED), events.map { it.role })
        assertFalse(loader.isPresent("home_banner"))
    }

    @Test
    fun aShownAdReachesTheCallerAndEveryGlobalListener() {
        val heard = mutableListOf<Role>()
        RequestBuilder.getInstance().handlers.add(ValueConsumer { heard.add(it.role) })
        BannerLoader.getInstance().delegate = object : Resolver {
            // Only resolve matters here; it calls back with SHOWN at once, so the asserts need no
            // looper idling.
            override fun indexOf(id: String) = 0
            override fun submit(id: String, callback: ValueConsumer<TaggedValue<Descriptor>>) = true
            override fun resolve(descriptor: Descriptor, adHost: NativeAdHost, callback: ValueConsumer<TaggedValue<Descriptor>>): HostCallback? {
                callback.accept(TaggedValue(descriptor, Role.SHOWN))
                return null
            }
        }
        val own = mutableListOf<Role>()
        val group = FrameLayout(RuntimeEnvironment.getApplication())
        // HostFactory wraps the plain group as the NativeAdHost the request renders into.
        BannerLoader.getInstance().createRequest("home_banner", HostFactory.create(group)) { own.add(it.role) }
        assertEquals(listOf(Role.SHOWN), own)
        // The global handler hears the same single SHOWN as the caller.
        assertEquals(listOf(Role.SHOWN), heard)
    }

    /**
     * Bare LifecycleOwner whose registry is created lazily and never moved.
     */
    private object TestOwner : androidx.lifecycle.LifecycleOwner {
        private val registry by lazy { androidx.lifecycle.LifecycleRegistry(this) }
        override fun getLifecycle(): androidx.lifecycle.Lifecycle = registry
    }
}
