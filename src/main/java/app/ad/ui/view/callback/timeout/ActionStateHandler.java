/*
 * Consumes a Boolean signal and forwards the stored kind and event name to AdCallback.setState.
 * The Boolean value itself never affects the result; only the kind's ordinal picks which atomic
 * flag of the callback gates the call.
 */
package app.ad.ui.view.callback.timeout;

import app.media.model2.ValueConsumer;
import app.ad.media.video.ActionKind;

import app.util.ByteStringDecoder;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import app.ads.callback.timeout.AdCallback;

public final class ActionStateHandler implements ValueConsumer {
    public final ActionKind kind;

    public final AdCallback callback;

    public final String eventName;

    public ActionStateHandler(ActionKind actionKind, AdCallback actionCallback, String str) {
        this.kind = actionKind;
        this.callback = actionCallback;
        this.eventName = str;
    }

    @Override
    public final void accept(Object obj) {
        ActionKind actionKind = this.kind;
        AdCallback actionCallback = this.callback;
        String str = this.eventName;
        // A non-Boolean argument throws ClassCastException before any flag is touched.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNull(actionKind, ByteStringDecoder.decode(new byte[]{}, 78));
        Intrinsics.checkNotNull(actionCallback, StringDecoder.decode(new byte[]{}, 7));
        Intrinsics.checkNotNull(str, ByteStringDecoder.decode(new byte[]{}, 28));
        // Each kind is forwarded only once, except ordinal 6 which is forwarded every time.
        switch (actionKind.ordinal()) {
            case 1:
                if (actionCallback.shown.compareAndSet(false, true)) {
                    actionCallback.setState(actionKind, str);
                }
                break;
            case 2:
                if (actionCallback.failed.compareAndSet(false, true)) {
                    actionCallback.setState(actionKind, str);
                }
                break;
            // Ordinals 3 and 9 share the finished flag: if 3 arrives first it is forwarded, then a
            // later 9 finds the flag already true and is dropped.
            case 3:
            case 9:
                if (actionCallback.finished.compareAndSet(false, true)) {
                    actionCallback.setState(actionKind, str);
                }
                break;
            case 4:
                if (actionCallback.cancelled.compareAndSet(false, true)) {
                    actionCallback.setState(actionKind, str);
                }
                break;
            // Ordinals 5 and 10 likewise share the rewarded flag, so only whichever arrives first
            // is forwarded.
            case 5:
            case 10:
                if (actionCallback.rewarded.compareAndSet(false, true)) {
                    actionCallback.setState(actionKind, str);
                }
                break;
            case 6:
                // closed is still set to true here, so code that reads the flag sees the close
                // even though repeat closes are not filtered.
                actionCallback.closed.set(true);
                actionCallback.setState(actionKind, str);
                break;
            case 7:
                if (actionCallback.timedOut.compareAndSet(false, true)) {
                    actionCallback.setState(actionKind, str);
                }
                break;
            case 8:
                if (actionCallback.clicked.compareAndSet(false, true)) {
                    actionCallback.setState(actionKind, str);
                }
                break;
            case 11:
                if (actionCallback.loading.compareAndSet(false, true)) {
                    actionCallback.setState(actionKind, str);
                }
                break;
            default:
                break;
        }
    }
}
