// Stand-in for the ad SDK that app.ads.AdSdkManager starts (adsdk.core; no registry serves it):
// only the members the project calls.
package adsdk.core

import android.app.Application

/** Starts the ad SDK; the stand-in starts nothing. */
object AdSdkLauncher {
    @JvmStatic
    fun launch(application: Application) {
    }
}
