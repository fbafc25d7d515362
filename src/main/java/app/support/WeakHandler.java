/*
 * Handler that forwards messages to a callback held only weakly, so pending messages do not keep
 * the callback alive; once the callback is collected, messages are dropped. The one-argument
 * constructor binds to the current thread's looper.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public final WeakReference<MessageCallback> targetRef;

    public WeakHandler(MessageCallback obj) {
        super();
        targetRef = new WeakReference<>(obj);
    }

    public WeakHandler(Looper looper, MessageCallback self) {
        super(looper);
        this.targetRef = new WeakReference<>(self);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback self = targetRef.get();
        if (self != null && msg != null) {
            self.handle(msg);
        }
    }

    public interface MessageCallback {
        void handle(Message msg);
    }
}
