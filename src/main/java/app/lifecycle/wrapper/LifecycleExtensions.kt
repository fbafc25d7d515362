package app.lifecycle.wrapper

import androidx.lifecycle.Lifecycle

/** Adds a [FullLifecycleObserver] to the lifecycle (through its wrapper). */
fun Lifecycle.addObserver(observer: FullLifecycleObserver) {
    addObserver(FullLifecycleObserverWrapper(observer))
}
