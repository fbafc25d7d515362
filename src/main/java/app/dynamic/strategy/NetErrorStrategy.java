/*
 * Keeps network failure and retry counters and turns each trigger into one state report. The first
 * triggerTnc reports true, every later one reports false, and each trigger resets the counters.
 * The counters are public fields; this class only clears them.
 */
package app.dynamic.strategy;

import java.util.HashMap;

import app.dynamic.info.AppInfo;
import solvevik.support.util.DpCommonUtils;

public class NetErrorStrategy extends BaseStrategy {
    public boolean firstTrigger = true;

    public NetErrorStrategy(AppInfo appInfo) {
        super(appInfo);
    }

    public final void resetTncControlState() {
        DpCommonUtils.logTncSimple("NetErrorStrategy", "resetTNCControlState", "reset data", "", "");
        // The four maps are cleared only when errorCount or retryCount is positive. With both at
        // zero, nothing is reset.
        if (errorCount > 0 || retryCount > 0) {
            errorCount = 0;
            failureCounts.clear();
            retryCounts.clear();

            retryCount = 0;
            statusCounts.clear();
            codeCounts.clear();
        }
    }

    public final void triggerTnc() {
        DpCommonUtils.logTncSimple("NetErrorStrategy", "triggerTNC", "strategy trigger focus: ", firstTrigger, "");
        // Notifies before the reset and before firstTrigger is cleared, so the listener sees true
        // only on the first call.
        notifyStateChanged(firstTrigger);
        resetTncControlState();
        firstTrigger = false;
    }

    public int errorCount = 0;
    public HashMap<String, Integer> failureCounts = new HashMap<>();
    public HashMap<String, Integer> retryCounts = new HashMap<>();

    public int retryCount = 0;
    public HashMap<String, Integer> statusCounts = new HashMap<>();
    public HashMap<String, Integer> codeCounts = new HashMap<>();

    /** Set once a request has succeeded (MainProcessTncManager.onResponse). */
    public boolean hasSuccess;
}
