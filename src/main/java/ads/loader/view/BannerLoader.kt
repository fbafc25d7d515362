/*
 * Routes ad requests from screens to a delegate Resolver: the request methods build a Descriptor
 * for a placement id and end in resolve, submit or indexOf, which log and then forward to
 * delegate. Without a delegate, submit and resolve pass a Role.UNAVAILABLE event to the caller's
 * callback and return false or null, and indexOf returns 0. A shared instance is built on first
 * access, and an in-memory map counts increments per placement id.
 */
package ads.loader.view

import android.app.Activity
import android.view.ViewGroup
import app.ads.sdk.base.BaseLoader
import app.ui.card.TaggedValue
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.ads.nativead.container.ActivityHost
import app.ads.nativead.container.ViewGroupHost
import app.ads.nativead.host.HostCallback
import app.ads.nativead.host.NativeAdHost
import app.ad.click.listener.ViewFactory
import app.media.model2.ValueConsumer
import app.util.ByteStringDecoder
import androidx.lifecycle.LifecycleOwner as RequestOwner
import app.text.StringDecoder

/**
 * Is itself a Resolver and forwards each Resolver call to the one it holds; the private
 * constructor leaves the companion as the only source of objects.
 */
class BannerLoader private constructor() : BaseLoader<Resolver>(), Resolver {

    /**
     * lazy is synchronized by default, so threads racing on first access still share one object.
     */
    companion object {
        // Lazily created shared instance.
        private val lazyInstance by lazy { BannerLoader() }

        /**
         * JvmName is needed because the default getter would compile to getInstance(), clashing
         * with the function of that name below; Java reads it as instanceValue().
         */
        val instance: BannerLoader
            @JvmName("instanceValue") get() = lazyInstance

        @JvmStatic
        fun getInstance(): BannerLoader = instance

        /** The unlock page's name for the shared instance. */
        @JvmStatic
        fun getReactInstance(): BannerLoader = instance
    }

    /** The unlock page's form of [createRequest]: the ad [pos] into [container], drawn by [renderer]; [whe] hears its events. */
    fun loadAd(
        pos: String,
        container: NativeAdHost,
        deploy: RequestOwner,
        renderer: ViewFactory? = null,
        whe: ValueConsumer<TaggedValue<Descriptor>>
    ) = createRequest(pos, container, deploy, renderer, callback = whe)

    /**
     * Without width and height, the Descriptor gets flags 320 and revision 0: createRequest("p",
     * host, callback = c) resolves Descriptor("p", null, null) carrying those two values.
     */
    fun createRequest(
        id: String,
        adHost: NativeAdHost,
        owner: RequestOwner? = null,
        viewFactory: ViewFactory? = null,
        width: Int = 320,
        height: Int = 0,
        callback: ValueConsumer<TaggedValue<Descriptor>>
    ): HostCallback? {
        val descriptor = Descriptor(id, owner, viewFactory).apply {
            this.flags = width
            this.revision = height
        }
        return resolve(descriptor, adHost, callback)
    }

    override fun indexOf(id: String): Int {
        DefaultNameProvider.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 66),
            ByteStringDecoder.decode(byteArrayOf(), 50) + id
        )
        // No delegate counts as 0, which makes isPresent false.
        return delegate?.indexOf(id) ?: 0
    }

    /**
     * Preloads with AdStartHandler.INSTANCE as the callback, so the caller gets only submit's
     * Boolean.
     */
    fun load(id: String): Boolean {
        return submit(id, AdStartHandler.INSTANCE)
    }

    override fun submit(id: String, callback: ValueConsumer<TaggedValue<Descriptor>>): Boolean {
        DefaultNameProvider.logInfo(
            StringDecoder.decode(byteArrayOf(), 255),
            ByteStringDecoder.decode(byteArrayOf(), 236) + id
        )
        // A local copy lets Kotlin smart-cast after the null check and keeps one object for the
        // call even if the property changes meanwhile.
        val delegate = delegate
        if (delegate == null) {
            // No delegate attached: report the failure to the callback.
            callback.accept(TaggedValue(Descriptor(id), Role.UNAVAILABLE, StringDecoder.decode(byteArrayOf(), 88)))
            return false
        }
        return delegate.submit(id, callback)
    }

    override fun resolve(
        descriptor: Descriptor,
        adHost: NativeAdHost,
        callback: ValueConsumer<TaggedValue<Descriptor>>
    ): HostCallback? {
        DefaultNameProvider.logInfo(
            StringDecoder.decode(byteArrayOf(), 77),
            ByteStringDecoder.decode(byteArrayOf(), 17) + descriptor
        )
        val delegate = delegate
        if (delegate == null) {
            // No delegate attached: report the failure to the callback.
            callback.accept(TaggedValue(descriptor, Role.UNAVAILABLE, ByteStringDecoder.decode(byteArrayOf(), 78)))
            return null
        }
        // Only this forwarded path wraps callback in AdListenerDispatcher; the no-delegate path
        // above calls it directly.
        return delegate.resolve(descriptor, adHost, AdListenerDispatcher(callback))
    }

    /**
     * Like enqueue and the ViewGroup overload, this builds Descriptor(id, owner) itself, so flags
     * and revision keep Descriptor's own values, not 320 and 0.
     */
    fun attachActivity(
        id: String,
        activity: Activity,
        owner: RequestOwner,
        callback: ValueConsumer<TaggedValue<Descriptor>>
    ) = resolve(Descriptor(id, owner), ActivityHost(activity), callback)

    fun enqueue(
        id: String,
        adHost: NativeAdHost,
        owner: RequestOwner,
        interceptor: ValueConsumer<Descriptor>,
        callback: ValueConsumer<TaggedValue<Descriptor>>
    ): HostCallback? {
        val descriptor = Descriptor(id, owner)
        // The interceptor gets the very Descriptor that is resolved next, so changes it makes
        // reach the delegate.
        interceptor.accept(descriptor)
        return resolve(descriptor, adHost, callback)
    }

    /**
     * Chosen over the NativeAdHost overload when the second argument is a ViewGroup, which is
     * wrapped in ViewGroupHost.
     */
    fun attachToGroup(
        id: String,
        group: ViewGroup,
        owner: RequestOwner,
        callback: ValueConsumer<TaggedValue<Descriptor>>
    ) = resolve(Descriptor(id, owner), ViewGroupHost(group), callback)

    /** The gallery's form: the ad [id] into [adHost], drawn by [viewFactory]; [consumer] hears its events. */
    fun attachToGroup(
        id: String,
        adHost: NativeAdHost,
        owner: RequestOwner,
        viewFactory: ViewFactory?,
        consumer: ValueConsumer<in TaggedValue<Descriptor>>
    ) = createRequest(id, adHost, owner, viewFactory, callback = ValueConsumer { consumer.accept(it) })

    /** Loads the ad [id] into [adHost], drawn by [viewFactory]; [onLoaded] runs once it shows. */
    fun loadInto(
        id: String,
        adHost: NativeAdHost,
        owner: RequestOwner,
        viewFactory: ViewFactory,
        onLoaded: () -> Unit
    ) = createRequest(id, adHost, owner, viewFactory, callback = ValueConsumer { if (it.role == Role.SHOWN) onLoaded() })

    /** Shows the ad [adId] in [container], drawn by [viewBinding]; [onComplete] hears its events. */
    fun loadBanner(
        adId: String,
        container: NativeAdHost,
        owner: RequestOwner,
        viewBinding: ViewFactory?,
        onComplete: ValueConsumer<TaggedValue<Descriptor>>
    ) = createRequest(adId, container, owner, viewBinding, callback = onComplete)

    /**
     * Zero or a negative count both give false.
     */
    fun isPresent(id: String) = indexOf(id) > 0

    private val counts = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /** How often the placement [id] was counted (shown) since the app started. */
    fun getCount(id: String): Int = counts[id] ?: 0

    fun increment(id: String) {
        // merge stores 1 for a new id and otherwise adds 1 atomically, so two increments of "a"
        // from any threads give getCount("a") == 2.
        counts.merge(id, 1, Int::plus)
    }
}
