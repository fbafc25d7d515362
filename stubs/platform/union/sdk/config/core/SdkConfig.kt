// Stand-in for the platform SDK (platform.union.*; no registry serves it): only the members
// the project calls.
package platform.union.sdk.config.core

import java.util.concurrent.CopyOnWriteArrayList

class SdkConfig private constructor() {

    interface InitListener {
        fun onInitResult(type: CType, status: InitStatus)
    }

    abstract class MatchCallback {
        abstract fun onResult(key: String, value: String)
    }

    val initListeners: MutableList<InitListener> = CopyOnWriteArrayList()

    /** The started ad and mm channels; the stand-in starts none. */
    var adSdk: Any? = null
    var mmSdk: Any? = null

    /** The platform's attribution match; the stand-in never answers. */
    fun requestMatch(callback: MatchCallback) {
    }

    companion object {
        private val shared by lazy { SdkConfig() }

        @JvmStatic
        fun getInstance(): SdkConfig = shared
    }
}
