/*
 * Reports a single background (false) state once, at startup.
 */
package app.dynamic.strategy;

import android.os.Handler;
import android.os.Looper;

import app.dynamic.info.AppInfo;
import solvevik.support.util.DpCommonUtils;

public class InitializeStrategy extends BaseStrategy {

    public InitializeStrategy(AppInfo appInfo) {
        super(appInfo);

        // Posted rather than called. When built on the main thread, the callback runs after the
        // current message, so a stateListener assigned just after construction still receives it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DpCommonUtils.logTncSimple("InitializeStrategy", "InitializeHandler", "strategy trigger ", "", "");
                notifyStateChanged(false);
            }
        });
    }
}
