/*
 * Adapts a LifecycleEventListener to the androidx LifecycleEventObserver interface by passing
 * every event straight to base. equals and hashCode defer to base, so wrappers of one listener are
 * interchangeable.
 */
package app.lifecycle.wrapper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventObserverWrapper(val base: LifecycleEventListener) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Forwards the event untouched and keeps no state between calls.
        base.onStateChanged(source, event)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LifecycleEventObserverWrapper) return false
        return base == other.base
    }

    /**
     * Matches equals, which also compares only base.
     */
    override fun hashCode(): Int {
        return base.hashCode()
    }

    override fun toString(): String {
        return StringBuilder()
            .append("ObscureLifecycleEventObserverWrapper(base=")
            .append(base)
            .append(")")
            .toString()
    }
}
