/*
 * Looks up string keys through the object returned by RequestBuilder's pollItem and its findEntry
 * method. Each of the three overridden Resolver methods first gets that object, then finds the
 * entry for the key. If either is null, it logs through DefaultNameProvider. In submit and
 * resolve, it also gives the consumer a TaggedValue with Role.DEFAULT and a message. When an entry
 * is found, the method reads a ready count from AdCache, queues a timed ActivityStateSession on
 * ViewRequestQueue, or binds an AdSlotView to the host.
 */
package app.ad.view

import ads.loader.view.DefaultNameProvider
import ads.loader.view.RequestBuilder
import ads.loader.view.Resolver
import app.ads.nativead.host.HostCallback
import app.ads.nativead.host.NativeAdHost
import app.ui.card.TaggedValue
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.media.model2.ValueConsumer
import ad.manager.load.ViewRequestQueue
import app.ads.cache.ActivityStateSession
import app.ads.cache.AdCache
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder

class RequestDispatcher : Resolver {
    /**
     * Returns the AdCache ready count for the entry that matches s. A null poll result and an
     * unknown key both return 0, so a caller cannot tell either case apart from a count of zero.
     */
    override fun indexOf(s: String): Int {
        val sdk = RequestBuilder.getInstance().pollItem()
        if (sdk == null) {
            DefaultNameProvider.logError(ByteStringDecoder.decode(byteArrayOf(), 35),
                ByteStringDecoder.decode(byteArrayOf(), 208)
            )
            return 0
        }
        val entry = sdk.findEntry(s, 0)
        if (entry == null) {
            DefaultNameProvider.logError(StringDecoder.decode(byteArrayOf(), 0),
                StringDecoder.decode(byteArrayOf(), 93)
            )
            return 0
        }
        return AdCache.instance.getReadyCount(entry)
    }

    /**
     * Returns true only after a session is queued. On either failure the consumer is called
     * directly, before false is returned.
     */
    override fun submit(
        key: String,
        consumer: ValueConsumer<TaggedValue<Descriptor>>
    ): Boolean {
        // The Descriptor is built before the null checks so that both failure paths report against
        // the same key object.
        val key2 = Descriptor(key)
        val sdk = RequestBuilder.getInstance().pollItem()
        if (sdk == null) {
            DefaultNameProvider.logError(ByteStringDecoder.decode(byteArrayOf(), 47),
                StringDecoder.decode(byteArrayOf(), 149)
            )
            val role = Role.DEFAULT
            val msg = ByteStringDecoder.decode(byteArrayOf(), 122)
            consumer.accept(TaggedValue(key2, role, msg))
            return false
        }
        val entry = sdk.findEntry(key, 0)
        if (entry == null) {
            val provider = DefaultNameProvider
            val msg = StringDecoder.decode(byteArrayOf(), 147)
            val sb = StringBuilder()
            // The key is appended to both the logged text and the consumer's message, so each
            // report names the key that failed.
            SpanHelper.appendDecoded(byteArrayOf(), 5, sb, key)
            val logMsg = SpanHelper.buildDecoded(byteArrayOf(), 26, sb)
            provider.logError(msg, logMsg)
            val role = Role.DEFAULT
            val sb2 = StringBuilder()
            SpanHelper.appendDecoded(byteArrayOf(), 70, sb2, key)
            val msg2 = SpanHelper.finishDecoded(byteArrayOf(), 94, sb2)
            consumer.accept(TaggedValue(key2, role, msg2))
            return false
        }
        val request = ActivityStateSession(key2, entry, consumer)
        // The timer is started with 60_000L before the session is handed to ViewRequestQueue.
        request.startTimer(60_000L)
        ViewRequestQueue.instance.enqueue(request)
        return true
    }

    /**
     * Returns the bound AdSlotView as the HostCallback. Returns null after reporting to the
     * consumer when the poll result or the entry is missing.
     */
    override fun resolve(
        descriptor: Descriptor,
        host: NativeAdHost,
        consumer: ValueConsumer<TaggedValue<Descriptor>>
    ): HostCallback? {
        val sdk = RequestBuilder.getInstance().pollItem()
        if (sdk == null) {
            DefaultNameProvider.logError(ByteStringDecoder.decode(byteArrayOf(), 177),
                ByteStringDecoder.decode(byteArrayOf(), 121)
            )
            val role = Role.DEFAULT
            val msg = ByteStringDecoder.decode(byteArrayOf(), 246)
            consumer.accept(TaggedValue(descriptor, role, msg))
            return null
        }
        val entry = sdk.findEntry(descriptor.key, 0)
        if (entry != null) {
            // A timestamp of zero or less is replaced in the caller's own descriptor. For example,
            // a timestamp of 0 with no sizes value for entry.type becomes 5000L, and that value
            // stays on the descriptor afterwards.
            if (descriptor.timestamp <= 0L) {
                // Falls back to 5 seconds when no timeout is configured for the entry type.
                val timeout = RequestBuilder.getInstance().sizes[entry.type] ?: 5000L
                descriptor.timestamp = timeout
            }
            // The view is built after the timestamp is settled, so it receives the final value.
            val view = AdSlotView(descriptor, entry, consumer)
            view.bindFactoryWithParent(host, descriptor.binding, descriptor.scope)
            return view
        }
        // Reached only when findEntry returned null. As in submit, the key is logged and reported
        // to the consumer with Role.DEFAULT.
        val provider = DefaultNameProvider
        val msg = StringDecoder.decode(byteArrayOf(), 41)
        val sb = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 50)).append(descriptor.key)
        val logMsg = SpanHelper.buildDecoded(byteArrayOf(), 190, sb)
        provider.logError(msg, logMsg)
        val role = Role.DEFAULT
        val sb2 = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 8)).append(descriptor.key)
        val msg2 = SpanHelper.buildDecoded(byteArrayOf(), 194, sb2)
        consumer.accept(TaggedValue(descriptor, role, msg2))
        return null
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 255)
        }
    }
}
