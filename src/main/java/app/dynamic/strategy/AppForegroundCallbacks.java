/*
 * Counts started activities to tell when the app leaves the foreground and when it returns, and
 * drives the TimerStrategy it is given. On a return it cancels the pending timer, reports true and
 * starts a fresh interval. It reads and writes the strategy's activityCount and isInBackground
 * fields directly.
 */
package app.dynamic.strategy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import solvevik.support.util.DpCommonUtils;

public class AppForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public final TimerStrategy timerStrategy;

    public AppForegroundCallbacks(TimerStrategy timerStrategy) {
        this.timerStrategy = timerStrategy;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        timerStrategy.activityCount++;
        // isInBackground starts false, so the first start after registration reports nothing. Only
        // a start after a stop that brought the count to zero does.
        if (timerStrategy.isInBackground) {
            DpCommonUtils.logTncSimple("TimerStrategy", "appReenter", "strategy trigger focus true", "", "");

            // Clearing pending messages keeps the old timer from firing a false report after this
            // true one.
            timerStrategy.timerHandler.removeCallbacksAndMessages(null);
            timerStrategy.notifyStateChanged(true);
            timerStrategy.scheduleTimer();

            timerStrategy.isInBackground = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // No started activity left means the app went to the background
        timerStrategy.activityCount--;
        timerStrategy.isInBackground = timerStrategy.activityCount == 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
