package app.alert.dialog

import app.ads.config.AdConfig
import app.config.store.model.ConfigPayload
import app.lifecycle.support.LogHelper
import app.media.model2.ValueConsumer
import app.network.model.ApiResponse

/** The holder of the fetched config that ResultObserver applies: the app's config manager. */
typealias ConfigHolder = app.proxy.http.model.AppConfigManager

/** Logs the content connection's answer to the check that an applied config asks for. */
object FlagLogger : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        LogHelper.logWarning("FlagLogger", "content check: $value")
    }
}

/** The news and ad part of the config (its sdkConfig), under the name ResultObserver reads. */
val ConfigPayload.messageConfig: AdConfig? get() = sdkConfig

val AdConfig.isUseNewsAd: Boolean get() = isUseNewsAd()
val AdConfig.newsFirstAd: Int get() = getNewsFirstAd()
val AdConfig.newsAdInterval: Int get() = getNewsAdInterval()
val AdConfig.newsFont: Int get() = getNewsFont()

val <T> ApiResponse<T>.data: T? get() = getData()
