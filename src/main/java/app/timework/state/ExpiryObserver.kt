/*
 * Turns a config response's text field into TimeAbStore's expiry in milliseconds, then
 * re-evaluates the enabled state.
 */
package app.timework.state

import androidx.lifecycle.Observer
import app.config.store.model.ConfigPayload
import app.network.model.ApiResponse

object ExpiryObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val remoteConfig = ((value as ApiResponse<*>?)?.getData() as ConfigPayload?)
            ?.remoteConfig ?: return
        // Text that is not a number falls back to 86,400 seconds, which is stored as 86,400,000
        // ms.
        val expireSec = remoteConfig.splashText.toLongOrNull() ?: 24L * 60L * 60L
        TimeAbStore.expiryMillis = expireSec * 1_000L
        TimeAbStore.refresh()
    }
}
