/*
 * Shared singleton consumer that casts its input to EventPayload and then discards it.
 */
package app.ui.content.sink;

import app.media.model2.ValueConsumer;

import base.events.model.EventPayload;

public final class SinkConsumer implements ValueConsumer {
    public static final SinkConsumer INSTANCE = new SinkConsumer();

    @Override
    public final void accept(Object obj) {
        // Any input that is not an EventPayload throws ClassCastException here.
        EventPayload eventPayload = (EventPayload) obj;
    }
}
