/*
 * Schedules ThemeSwitchWorker through ProxyWorker with a 5000 ms delay after every ApiResponse
 * change, ignoring the response's contents; instance is one shared observer.
 */
package app.singleton

import androidx.lifecycle.Observer
import app.daynight.mode.ThemeSwitchWorker
import app.network.model.ApiResponse
import app.ui.content.sink.ProxyWorker
import java.util.concurrent.TimeUnit

class ConfigChangeObserver<T> : Observer<ApiResponse<*>> {
    override fun onChanged(value: ApiResponse<*>) {
        ProxyWorker.schedule(
            ThemeSwitchWorker::class.java, TimeUnit.SECONDS.toMillis(5)
        )
    }

    companion object {
        @JvmField
        val instance =
            ConfigChangeObserver<Any?>()
    }
}
