/*
 * Two small helpers: one wraps Kotlin's lazy, and the other registers a full lifecycle observer
 * through a wrapper.
 */
package app.core.common.util.extension.ktx

import androidx.lifecycle.Lifecycle
import app.lifecycle.wrapper.FullLifecycleObserver
import app.lifecycle.wrapper.FullLifecycleObserverWrapper

object Extensions {
    /**
     * Uses lazy's default synchronized mode.
     */
    fun <T> createLazy(factory: () -> T): Lazy<T> = lazy(factory)

    /** Has [observer] follow every step of [lifecycle]. */
    fun addObscureObserver(lifecycle: Lifecycle, observer: FullLifecycleObserver) {
        lifecycle.addObserver(FullLifecycleObserverWrapper(observer))
    }
}
