package com.baselib.common.core.util.net

import android.content.Context
import app.uri.dispatch.DeviceChecks

/** Network checks under the name the wallpaper grid calls: DeviceChecks' network check. */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = DeviceChecks().checkNetwork(context)
}
