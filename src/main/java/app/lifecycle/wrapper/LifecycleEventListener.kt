/*
 * Receives each lifecycle event together with the owner that emitted it.
 */
package app.lifecycle.wrapper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface LifecycleEventListener {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
