/*
 * Runnable wrapper that, each time it runs, delivers Boolean.TRUE to the ValueConsumer it holds.
 */
package app.ad.ui.view.callback.timeout;

import app.media.model2.ValueConsumer;

import app.util.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class SignalTrueRunnable implements Runnable {
    public final ValueConsumer consumer;

    public SignalTrueRunnable(ValueConsumer valueConsumer) {
        this.consumer = valueConsumer;
    }

    @Override
    public final void run() {
        ValueConsumer valueConsumer = this.consumer;
        // A null consumer is accepted by the constructor and only fails here, when run is called.
        Intrinsics.checkNotNull(valueConsumer, ByteStringDecoder.decode(new byte[]{}, 30));
        valueConsumer.accept(Boolean.TRUE);
    }
}
