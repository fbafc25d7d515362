package app.proxy.at.init

import app.cache2.AppHolder
import app.uri.dispatch.DeviceChecks

/** Whether the active network reaches the internet. */
fun isNetworkAvailable(): Boolean = DeviceChecks().checkNetwork(AppHolder.context)
