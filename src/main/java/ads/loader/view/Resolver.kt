package ads.loader.view

import app.ads.nativead.host.HostCallback
import app.ads.nativead.host.NativeAdHost
import app.media.model2.ValueConsumer
import app.schema.registry.Descriptor
import app.ui.card.TaggedValue

/** Turns a placement into ads: how many are ready, a preload, or a show into a host. */
interface Resolver {
    fun indexOf(id: String): Int
    fun submit(id: String, callback: ValueConsumer<TaggedValue<Descriptor>>): Boolean
    fun resolve(descriptor: Descriptor, adHost: NativeAdHost, callback: ValueConsumer<TaggedValue<Descriptor>>): HostCallback?
}
