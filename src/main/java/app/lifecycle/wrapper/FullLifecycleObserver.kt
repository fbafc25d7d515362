/*
 * Declares lifecycle callbacks that receive the owner. Only onResume and onDestroy lack default
 * bodies, so each implementer must supply those two.
 */
package app.lifecycle.wrapper

import androidx.lifecycle.LifecycleOwner

interface FullLifecycleObserver {

    fun onCreate(owner: LifecycleOwner) {}
    fun onResume(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
    fun onStart(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onPause(owner: LifecycleOwner) {}
}
