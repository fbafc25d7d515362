/*
 * Registers a request filter during onInit unless the current feature gate reports disabled, while
 * the other lifecycle hooks do nothing. The filter reads bootstrap state and remote config on
 * every call, so its answer can change after registration.
 */
package app.bootstrap

import android.app.Application
import android.content.Context
import app.config.store.AppBootstrap
import app.config.store.model.RemoteConfig
import app.platform.android.base.lifecycle.startup.api.AnimationHost
import app.core.util.log.DownloadDelegate
import app.platform.android.base.util.gate.FeatureGate
import app.media.model2.UnaryFunction
import ads.loader.view.RequestBuilder
import app.schema.registry.Entry
import app.util.text.span.SpanHelper
import app.text.StringDecoder

class SdkInitializer : AnimationHost {
    override fun priority() = 10
    override fun onPreInit(app: Application) { }

    override fun onInit(app: Application) {
        // Returning here skips registration, so no filter is added for this run.
        if (FeatureGate.isDisabled(FeatureGate.current())) return
        RequestBuilder.instance().addFilter(DebugFlagCheck)
    }

    override fun onPostInit(app: Application) { }

    override fun onAttachContext(app: Application, context: Context) { }

    override fun onTrimMemory(app: Application, level: Int) { }

    override fun isAsync() = false

    // True only when the store is started and ready and the remote value for the key is missing, empty or zero.
    object DebugFlagCheck : UnaryFunction<Entry, Boolean> {
        override fun apply(entry: Entry): Boolean {
            val gateEnabled = AppBootstrap.isStarted && AppBootstrap.isSdkReady

            // Both flags must hold, or the remote params are never read and the result is false.
            val flagOn = if (gateEnabled) {
                val key = StringDecoder.decode(byteArrayOf(), 126)
                // An absent or non-numeric value counts as 0, so "abc" gives true while "3" gives
                // false.
                val params = RemoteConfig.getParams()
                (params?.get(key)?.toIntOrNull() ?: 0) == 0
            } else {
                false
            }

            // The log line includes the entry's key and isSdkReady whatever the result.
            val builder = StringBuilder()
            SpanHelper.appendDecoded(byteArrayOf(), 213, builder, flagOn)
            DownloadDelegate.log(
                builder.append(StringDecoder.decode(byteArrayOf(), 125)).append(entry.key)
                    .append(StringDecoder.decode(byteArrayOf(), 202))
                    .append(AppBootstrap.isSdkReady).toString()
            )
            return flagOn
        }
    }
}
