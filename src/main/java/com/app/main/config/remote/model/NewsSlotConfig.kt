package com.app.main.config.remote.model

/**
 * A news slot of the remote config, as app.sdk.page.SdkLoader.LoadRequest reads it: the news SDK's
 * start values (app id, cache key, environment) and the six values of its news page.
 */
class NewsSlotConfig(@JvmField val params: Params = Params()) {

    class Params {
        private var appId: String? = null
        private var cacheKey: String? = null
        private var env: String? = null
        private var listMsg: String? = null
        private var slotOne: String? = null
        private var slotTwo: String? = null
        private var maskWhiteBack: String? = null
        private var playMsg: String? = null
        private var newsFirstAd: String? = null

        fun appId(): String? = appId
        fun cacheKey(): String? = cacheKey
        fun env(): String? = env
        fun listMsg(): String? = listMsg
        fun slotOne(): String? = slotOne
        fun slotTwo(): String? = slotTwo
        fun maskWhiteBack(): String? = maskWhiteBack
        fun playMsg(): String? = playMsg
        fun newsFirstAd(): String? = newsFirstAd
    }
}
