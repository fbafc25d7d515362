package common.ads.banner.cache

/**
 * Plain stand-in for the ad layer's banner cache (ad services are not rebuilt): no banner is ever
 * loaded, so none is present for any ad code, and a load request is dropped.
 */
class BannerCacheManager {

    fun isPresent(code: String): Boolean = false

    fun loadAd(code: String) {}

    companion object {
        private val instance = BannerCacheManager()

        @JvmStatic
        fun getInstance(): BannerCacheManager = instance
    }
}
