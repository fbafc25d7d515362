package app.common.base.internal.support.checks

import androidx.lifecycle.Lifecycle
import app.lifecycle.ext.addObscureObserver
import app.lifecycle.wrapper.LifecycleEventListener

/** The state checks and the lifecycle hook that PlayerController calls. */
object Checks {

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    /** Tells [listener] the events of [lifecycle]. */
    @JvmStatic
    fun observeLifecycle(lifecycle: Lifecycle, listener: LifecycleEventListener) = lifecycle.addObscureObserver(listener)
}
