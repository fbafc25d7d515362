package app.base.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Actions that a screen runs once it is in front again: an ad page's events come while the ad
 * covers the screen, so each waits until the owner is resumed (at once if it is), in order.
 */
class ActionQueue(private val owner: LifecycleOwner) : LifecycleEventObserver {

    private val pending = ArrayDeque<Runnable>()

    fun enqueue(action: Runnable) {
        pending.addLast(action)
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            runPending()
        } else if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            owner.lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> runPending()
            Lifecycle.Event.ON_DESTROY -> {
                pending.clear()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    private fun runPending() {
        while (pending.isNotEmpty()) pending.removeFirst().run()
    }
}
