/*
 * Accepts a value that must be a TaggedValue wrapping a CompositeDescriptor and pulls out its
 * descriptor. Any other value makes a cast throw.
 */
package app.background.adapter

import app.media.model2.ValueConsumer
import app.ui.card.TaggedValue
import com.ads.sdk.nativead.core.event.payload.CompositeDescriptor
import app.schema.registry.Descriptor

class ItemConsumer<T> : ValueConsumer<Any?> {
    override fun accept(taggedValue: Any?) {
        // The descriptor is read but not used further.
        val descriptor: Descriptor = ((taggedValue as TaggedValue<*>).value as CompositeDescriptor).descriptor
    }
}
