/*
 * Receives click callbacks and, when the click carries non-empty text, posts that text as a cached
 * event on the shared event queue; any failure along the way is swallowed.
 */
package app.support;

import android.text.TextUtils;

import solvevik.host.callback.ClickListener;
import dp.sdk.internal.core.impl.task.EventQueue;

public final class ActionListener implements ClickListener {
    @Override
    public void onDataReceived(ClickData data) {
        try {
            if (!TextUtils.isEmpty(data.text)) {
                String action = data.text;
                if (!TextUtils.isEmpty(action)) {
                    EventQueue.getInstance().post(new CachedEvent(action));
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
