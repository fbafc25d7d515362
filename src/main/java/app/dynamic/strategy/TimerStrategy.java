/*
 * Periodic background trigger. A main-looper handler reports false after each interval and
 * reschedules itself. AppForegroundCallbacks, registered on the application in the constructor,
 * reports true when the app returns and restarts the interval. At most one timer message is
 * pending, because scheduleTimer clears the queue before posting.
 */
package app.dynamic.strategy;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

import app.dynamic.info.AppInfo;
import app.dynamic.support.DefaultAppInfo;
import solvevik.support.util.DpCommonUtils;

public class TimerStrategy extends BaseStrategy {

    public Handler timerHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DpCommonUtils.logTncSimple("TimerStrategy", "timerHandler", "strategy trigger timer false", "", "");

            // Fires only if at least minInterval ms have passed since lastTriggerTime. Otherwise
            // the message is dropped and nothing reschedules the timer.
            if (System.currentTimeMillis() - lastTriggerTime >= minInterval) {
                notifyStateChanged(false);
                scheduleTimer();
            }
        }
    };

    public TimerStrategy(AppInfo appInfo) {
        super(appInfo);
        // The cast throws ClassCastException unless appInfo is a DefaultAppInfo, and
        // requireNonNull rejects null.
        Objects.requireNonNull((DefaultAppInfo) appInfo);
        Application application = (Application) (DpCommonUtils.appContext.getApplicationContext());
        application.registerActivityLifecycleCallbacks(
                new AppForegroundCallbacks(this));

        scheduleTimer();
    }

    // Fires one second after the minimum interval has passed
    public final void scheduleTimer() {
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.sendEmptyMessageDelayed(1, minInterval + 1000);
    }

    public int activityCount = 0;
    public boolean isInBackground = false;
    public long lastTriggerTime = System.currentTimeMillis();
    /**
     * 10800 * 1000 = 10,800,000 ms, which is three hours. Each message from scheduleTimer
     * therefore arrives 10,801,000 ms after it is posted.
     */
    private final long minInterval = 10800 * 1000L;
}
