/*
 * Re-evaluates TimeAbStore's enabled state whenever ValueGuard accepts the observed Boolean.
 */
package app.timework.state

import androidx.lifecycle.Observer
import app.protect.value.ValueGuard

object FlagObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (ValueGuard.matches(byteArrayOf(18, 102), 123, value as Boolean?)) {
            TimeAbStore.refresh()
        }
    }
}
