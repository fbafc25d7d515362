// Stand-in for the DP content SDK's task that handles a tapped action on its queue
// (app.support.ActionListener posts it; the SDK is not rebuilt): it keeps the action, and runs as nothing.
package app.support;

import dp.sdk.internal.core.impl.task.BaseTask;

public final class CachedEvent extends BaseTask {

    public final String action;

    public CachedEvent(String action) {
        this.action = action;
    }

    @Override
    public void run() {
    }
}
