package app.main.core.feature.ads.cache

/** Plain stand-in for the ad layer's cache (ad services are not rebuilt): there is nothing to refresh. */
class AdCache private constructor() {

    fun refresh() {}

    companion object {
        private val shared = AdCache()

        @JvmStatic
        fun getInstance(): AdCache = shared
    }
}
