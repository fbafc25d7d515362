/*
 * Starts the ad SDK once and reacts to the results it reports. `start` claims an atomic flag,
 * installs a `ResultListener` as the launcher's result callback, then launches. For result kinds 0
 * and 1 the listener may start a matching config fetch on the IO dispatcher. A single lazily
 * created `instance` holds the started flag and the host's `adParamCallback`.
 */
package app.ads

import android.app.Application
import app.cache2.PrefsNameHolder
import app.config.FetchConfigSuspend
import app.config.FetchPendingConfigSuspend
import app.log.TagLogger
import ads.loader.view.DefaultNameProvider
import ads.loader.view.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import adsdk.core.AdParamCallback
import adsdk.core.AdSdkLauncher
import adsdk.core.LoadState
import adsdk.core.ResultCallback
import adsdk.core.ResultKind
import java.util.concurrent.atomic.AtomicBoolean

class AdSdkManager {

    private val started = AtomicBoolean(false)

    fun start(application: Application) {
        // `compareAndSet` lets only the first caller through, even if several threads call at
        // once. Every later call returns without touching the launcher.
        if (!started.compareAndSet(false, true)) return
        // The listener is assigned before `launch` is called, so it is already in place while
        // `launch` runs.
        AdSdkLauncher.resultCallback = ResultListener()
        AdSdkLauncher.launch(application)
    }

    /** The host's ad parameters, which the platform's start (SdkImpl) hands in. */
    @Volatile
    var adParamCallback: AdParamCallback? = null
        private set

    fun setADParamCallback(callback: AdParamCallback) {
        adParamCallback = callback
    }

    inner class ResultListener : ResultCallback {
        override fun onResult(taskKind: LoadState?, success: ResultKind?) {
            TagLogger.logInfo(PrefsNameHolder.instance, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 130), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 250) + taskKind + ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 237) + success)
            // A null task kind is only logged and triggers no fetch.
            if (taskKind != null) {
                // The branch is chosen by the enum's position, not its name. Ordinals other than 0
                // and 1 fall through with no action.
                when (taskKind.ordinal) {
                    0 -> {
                        val successFlag = success === ResultKind.SUCCESS
                        TagLogger.logInfo(DefaultNameProvider.INSTANCE, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 26), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 96) + successFlag)
                        // Fetches on success, or on failure when `deferredItems` has no value yet.
                        // For example, a failure while `deferredItems` is already set does
                        // nothing.
                        if (successFlag || RequestBuilder.COMPANION.get().deferredItems.get() == null) {
                            val action = FetchConfigSuspend()
                            // `GlobalScope` ties the fetch to no lifecycle, so it keeps running
                            // after the caller returns.
                            GlobalScope.launch(Dispatchers.IO) {
                                action.invoke()
                            }
                        }
                    }

                    1 -> {
                        val successFlag = success === ResultKind.SUCCESS
                        TagLogger.logInfo(DefaultNameProvider.INSTANCE, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 147), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 210) + successFlag)
                        // Same rule as kind 0, but it checks `pendingItems` and runs the
                        // pending-config fetch.
                        if (successFlag || RequestBuilder.COMPANION.get().pendingItems.get() == null) {
                            val action = FetchPendingConfigSuspend()
                            GlobalScope.launch(Dispatchers.IO) {
                                action.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Kotlin's default `lazy` is synchronized, so one manager is built on first access and
         * shared afterwards.
         */
        private val instanceLazy = lazy { AdSdkManager() }

        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 209)
        }

        val instance: AdSdkManager get() = instanceLazy.value
    }
}
