/*
 * Shared state for an ad callback, built on TimeoutCallback's timer. It keeps a start timestamp, a
 * current ActionKind and a set of atomic flags that Java code reads as plain fields. State changes
 * are wrapped in an ActionStateHandler and run on the main thread.
 */
package app.ads.callback.timeout

import android.os.Handler
import android.os.Looper
import app.ad.media.video.ActionKind
import java.util.concurrent.atomic.AtomicBoolean
import app.ad.ui.view.callback.timeout.ActionStateHandler
import app.ad.ui.view.callback.timeout.SignalTrueRunnable

abstract class AdCallback : TimeoutCallback() {
    /**
     * Set once at construction, so elapsedTime counts from object creation: created at 1000 ms and
     * read at 3500 ms gives 2500.
     */
    protected val startTime = System.currentTimeMillis()

    protected var state: ActionKind = ActionKind.NONE // 使用 ActionKind 统一状态
    protected val mainHandler = Handler(Looper.getMainLooper())

    // 统一状态标志
    @JvmField val shown = AtomicBoolean(false)
    @JvmField val failed = AtomicBoolean(false)
    @JvmField val finished = AtomicBoolean(false)
    @JvmField val cancelled = AtomicBoolean(false)
    @JvmField var rewarded: AtomicBoolean = AtomicBoolean(false)
    @JvmField var clicked: AtomicBoolean = AtomicBoolean(false)
    @JvmField var closed: AtomicBoolean = AtomicBoolean(false)
    @JvmField var loading: AtomicBoolean = AtomicBoolean(false)
    @JvmField var timedOut: AtomicBoolean = AtomicBoolean(false)

    val elapsedTime: Long get() = System.currentTimeMillis() - startTime

    /**
     * The base version only stores newState and ignores eventName.
     */
    open fun setState(newState: ActionKind, eventName: String) {
        state = newState
    }

    fun isFinished(): Boolean = finished.get()

    // Runs the state transition directly on the main thread, otherwise posts it there
    protected fun dispatchOnMainThread(kind: ActionKind, eventName: String = "") {
        val runnable = ActionStateHandler(kind, this, eventName)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs synchronously, so the transition is done before this method returns.
            runnable.accept(true)
        } else {
            // From any other thread the work is queued on the main looper, and the caller returns
            // before it runs.
            mainHandler.post(SignalTrueRunnable(runnable))
        }
    }
}
