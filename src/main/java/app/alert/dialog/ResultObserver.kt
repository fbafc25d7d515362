/*
 * Observes a config response and turns it into an ad provider config that is published to shared
 * settings. A missing payload or message config is logged and replaced by a default config.
 * Otherwise the message config supplies the provider type and app info, and sets the news ad
 * values on Settings2. It also posts a font scale through FontSizeManager. Identity fields from
 * AppBootstrap are then copied onto the chosen config, the result is set on the settings
 * listeners, and a connection check is requested.
 */
package app.alert.dialog

import app.config.store.AppBootstrap
import app.config.store.model.ConfigPayload
import app.network.model.ApiResponse
import app.media.model2.Result
import app.connection.Settings2
import app.connection.ConnectionImpl
import app.ads.model.AdProviderConfig
import app.lifecycle.support.LogHelper
import app.strings.StringCipher
import app.text.StringDecoder
import shared.ui.reader.font.FontSizeManager

import androidx.lifecycle.Observer

class ResultObserver<T>(val owner: ConfigHolder) : Observer<ApiResponse<ConfigPayload?>?> {

    override fun onChanged(response: ApiResponse<ConfigPayload?>?) {
        val config = response?.data

        val adProviderConfig: AdProviderConfig? = when (config) {
            null -> {
                LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 8))
                null
            }
            else -> {
                val messageConfig = config.messageConfig
                when (messageConfig) {
                    null -> {
                        LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 116))
                        null
                    }
                    else -> AdProviderConfig(messageConfig.sdkType).apply {
                        appInfo = messageConfig.baiduAd
                        Settings2.holder.instance.enabled = messageConfig.isUseNewsAd
                        Settings2.holder.instance.retryCount = messageConfig.newsFirstAd
                        Settings2.holder.instance.maxRetries = messageConfig.newsAdInterval
                        // Values other than 0, 1 and 2 fall back to level 1.
                        val fontLevel = when (messageConfig.newsFont) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 1
                        }
                        val fontSizeManager = FontSizeManager.instance
                        // For example, newsFont 5 falls to level 1, and the scale looked up for
                        // level 1 is what gets posted.
                        val fontScale = fontSizeManager.scaleOf(fontLevel)
                        fontSizeManager.fontScale.postValue(fontScale)
                    }
                }
            }
        }

        // Both null cases end here with a default config, so the steps below always have a config
        // to fill.
        val adConfig = adProviderConfig ?: AdProviderConfig(StringCipher.decode(byteArrayOf(), 79))
        LogHelper.logWarning(
            StringCipher.decode(byteArrayOf(), 184),
            StringCipher.decode(byteArrayOf(), 76) + adConfig
        )

        // These five fields are overwritten in both branches, so values from AppBootstrap win over
        // anything the config already held.
        adConfig.apply {
            val lsn = AppBootstrap.lsn
            networkName = lsn
            val appVersion = AppBootstrap.appVersionLazy.value
            appKey = appVersion
            val channel = AppBootstrap.channel
            region = channel
            val projectId = AppBootstrap.projectId
            sdkVersion = projectId
            val appId = AppBootstrap.appId
            packageName = appId
        }

        // The result carries status 0 and the filled config; it is set on the listeners before
        // requestCheck, so the check is requested only after the new config is published.
        val result = Result(0, StringDecoder.decode(byteArrayOf(), 23), adConfig)
        Settings2.holder.instance.listeners.setValue(result)
        ConnectionImpl.instance.requestCheck(FlagLogger)
    }
}
