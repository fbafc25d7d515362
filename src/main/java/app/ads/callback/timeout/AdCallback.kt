package app.ads.callback.timeout

import android.os.Handler
import android.os.Looper
import app.ad.media.video.ActionKind
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdCallback : TimeoutCallback() {
    protected val startTime = System.currentTimeMillis()

    protected var state: ActionKind = ActionKind.NONE // 使用 ActionKind 统一状态
    protected val mainHandler = Handler(Looper.getMainLooper())

    // 统一状态标志
    protected val shown = AtomicBoolean(false)
    protected val failed = AtomicBoolean(false)
    protected val finished = AtomicBoolean(false)
    protected val cancelled = AtomicBoolean(false)
    protected var rewarded: AtomicBoolean = AtomicBoolean(false)
    private var clicked: AtomicBoolean = AtomicBoolean(false)
    private var closed: AtomicBoolean = AtomicBoolean(false)
    private var loading: AtomicBoolean = AtomicBoolean(false)
    private var timedOut: AtomicBoolean = AtomicBoolean(false)

    private fun getElapsedTime() = System.currentTimeMillis() - startTime

    open fun setState(newState: ActionKind, eventName: String) {
        state = newState
    }

    fun isFinished(): Boolean = finished.get()

    // Runs the state transition directly on the main thread, otherwise posts it there
    protected fun dispatchOnMainThread(kind: ActionKind, eventName: String = "") {
        val runnable = StateTransitionConsumer(kind, this, eventName)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.accept(true)
        } else {
            mainHandler.post(CompletionRunnable(runnable))
        }
    }
}
