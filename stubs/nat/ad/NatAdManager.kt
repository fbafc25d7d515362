// Stand-in for the mediation host SDK's listener table (no registry serves it): the
// listeners the project registers per strategy, which the stand-in's service calls back,
// and the SDK-wide listener of every ad's events.
package nat.ad

import app.sdk.ads.api.AdManager
import app.sdk.ads.api.ReadyParam
import app.sdk.ads.api.listener.AdListener
import app.sdk.core.loader.AdRegistry
import sdk.nativead.NativeAd
import java.util.Collections

class NatAdManager private constructor() {
    val listeners: MutableMap<String, AdManager.Listener?> = Collections.synchronizedMap(HashMap())
    val strategyListeners: MutableMap<String, AdManager.Listener?> = Collections.synchronizedMap(HashMap())

    /** The SDK-wide listener, which hears every ad's events besides its show's own listener. */
    @Volatile
    var adListener: AdListener? = null

    /** The native material of [param], which the app renders itself; null once its page is gone. */
    fun getNativeAd(param: ReadyParam): NativeAd? = AdRegistry.getInstance().readyAds[param.getId()]

    companion object {
        private val shared by lazy { NatAdManager() }

        @JvmStatic
        fun getInstance(): NatAdManager = shared

        @JvmStatic
        fun instance(): NatAdManager = shared
    }
}
