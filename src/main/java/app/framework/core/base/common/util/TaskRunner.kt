package app.framework.core.base.common.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs posted tasks on the main thread while [host] is alive. */
class TaskRunner(private val host: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post {
            if (host.lifecycle.currentState != Lifecycle.State.DESTROYED) task.run()
        }
    }
}
