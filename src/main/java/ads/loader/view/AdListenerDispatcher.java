/*
 * Fans each tagged descriptor event out, first to the wrapped callback and then to every handler
 * held by the RequestBuilder instance, in that collection's iteration order.
 */
package ads.loader.view;

import app.ui.card.TaggedValue;
import app.schema.registry.Descriptor;
import app.media.model2.ValueConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class AdListenerDispatcher
        implements ValueConsumer<TaggedValue<Descriptor>> {

    public final ValueConsumer mCallback;

    public AdListenerDispatcher(ValueConsumer callback) {
        mCallback = callback;
    }

    @Override
    public final void accept(TaggedValue<Descriptor> obj) {
        accept$lambda$0(mCallback, (TaggedValue) obj);
    }

    private static final void accept$lambda$0(ValueConsumer valueConsumer, TaggedValue taggedValue) {
        Intrinsics.checkNotNullParameter(valueConsumer, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 155));
        // If the wrapped callback throws, the shared handlers never see the event; the null check
        // above throws first when no callback was given.
        valueConsumer.accept(taggedValue);
        for (ValueConsumer valueConsumer2 : RequestBuilder.COMPANION.getInstance().handlers) {
            valueConsumer2.accept(taggedValue);
        }
    }
}
