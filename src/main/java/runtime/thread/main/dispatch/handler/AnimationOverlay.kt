/*
 * Posts each task to one Handler on the main looper, through one shared instance that is created
 * lazily.
 */
package runtime.thread.main.dispatch.handler

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread. */
class AnimationOverlay private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        /**
         * The lazy delegate is synchronized, so callers on different threads get the same
         * instance.
         */
        private val shared by lazy { AnimationOverlay() }

        @JvmStatic
        fun getInstance(): AnimationOverlay = shared
    }
}
