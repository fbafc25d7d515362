/*
 * LiveData observer that only casts each emitted value to a nullable Map.
 */
package app.cleanup.appmanager.frequency

import androidx.lifecycle.Observer

internal object MapObserver : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val map = it as Map<*, *>?
    }
}
