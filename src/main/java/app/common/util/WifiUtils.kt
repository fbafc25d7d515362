/*
 * Gives access to the system WifiManager through the app context. Its init block runs a call once,
 * when the object is first used.
 */
package app.common.util

import android.net.wifi.WifiManager
import app.context.AppContexts

/**
 * Wi-Fi工具类
 */
object WifiUtils {
    init {
        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(ByteArray(0), 180)
    }

    // 获取WifiManager对象
    fun getWifiManager() =
        AppContexts.getAppContext().getSystemService(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(ByteArray(0), 202)) as WifiManager
}
