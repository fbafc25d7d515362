package app.sdk.core.loader

import sdk.nativead.NativeAd
import java.util.Collections

/** The native material of the loaded ads, by the ad's id (ReadyParam.getId); emptied when its page goes. */
class AdRegistry private constructor() {
    val readyAds: MutableMap<Int, NativeAd?> = Collections.synchronizedMap(HashMap())

    companion object {
        private val shared by lazy { AdRegistry() }

        @JvmStatic
        fun getInstance(): AdRegistry = shared
    }
}
