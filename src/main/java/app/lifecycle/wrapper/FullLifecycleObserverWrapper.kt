/*
 * Adapts a FullLifecycleObserver to the androidx DefaultLifecycleObserver contract by forwarding
 * each of the six callbacks, unchanged, to the wrapped base. Equality, hashing and the text form
 * all come from base alone, so the wrapper adds no state of its own.
 */
package app.lifecycle.wrapper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FullLifecycleObserverWrapper(val base: FullLifecycleObserver) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        base.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        base.onResume(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        base.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        base.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        base.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        base.onPause(owner)
    }

    /**
     * Two wrappers are equal whenever their bases are equal, so a new wrapper built around an
     * already wrapped observer matches the earlier wrapper.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullLifecycleObserverWrapper) return false

        return base == other.base
    }

    /**
     * Kept consistent with equals, so wrappers of equal bases hash alike and behave as one key in
     * hashed collections.
     */
    override fun hashCode(): Int = base.hashCode()

    override fun toString(): String {
        return StringBuilder()
            .append("ObscureDefaultLifecycleObserverWrapper(base=")
            .append(base)
            .append(")")
            .toString()
    }
}
