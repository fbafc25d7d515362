// Stand-in for the ad SDK that app.ads.AdSdkManager starts (adsdk.core; no registry serves it):
// only the members the project calls.
package adsdk.core

import android.app.Application

/** Starts the ad SDK; the stand-in loads nothing, so it reports each load as failed to [resultCallback]. */
object AdSdkLauncher {
    @JvmStatic
    var resultCallback: ResultCallback? = null

    @JvmStatic
    fun launch(application: Application) {
        LoadState.values().forEach { resultCallback?.onResult(it, ResultKind.FAILURE) }
    }
}
