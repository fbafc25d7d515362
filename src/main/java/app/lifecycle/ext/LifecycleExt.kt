package app.lifecycle.ext

import androidx.lifecycle.Lifecycle
import app.lifecycle.wrapper.LifecycleEventListener
import app.lifecycle.wrapper.LifecycleEventObserverWrapper

/** Adds [listener] so that removing an equal wrapper later takes it off again. */
fun Lifecycle.addObscureObserver(listener: LifecycleEventListener) {
    addObserver(LifecycleEventObserverWrapper(listener))
}
