package core.common.log

import android.util.Log

/** The magnifier's debug log. */
object LogUtils {
    @JvmStatic
    fun d(message: String) {
        Log.d("LogUtils", message)
    }
}
