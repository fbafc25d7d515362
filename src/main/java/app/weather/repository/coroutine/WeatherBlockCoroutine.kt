/*
 * Converts a flow failure into a single ApiFailure emission. It prints and logs the throwable,
 * then asks the ConnectivityManager whether an active network exists. That answer picks the
 * message: a data-error text when connected, otherwise an empty message.
 */
package app.weather.repository.coroutine

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.cache2.AppHolder
import app.text.StringDecoder
import app.weather.common.core.network.result.ApiResult
import app.core.util.log.DownloadDelegate
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any?>>.commonBlock(it: Throwable) {
    it.printStackTrace()
    DownloadDelegate.log("commonBlock${it.message}")
    var internet = false
    try {
        val cm = (AppHolder.application
            .getSystemService(StringDecoder.decode(byteArrayOf(), 31))
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 227))) as ConnectivityManager
        // From API 29 on, a network counts as available only if it offers a cellular, Wi-Fi or
        // Ethernet transport. Older versions use isConnected instead.
        if (Build.VERSION.SDK_INT >= 29) {
            val info = cm.getNetworkCapabilities(cm.activeNetwork)
            info?.apply {
                internet = hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        } else {
            val anInfo = cm.activeNetworkInfo
            anInfo?.apply {
                internet = isConnected
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    if (internet) {
        emit(ApiResult.ApiFailure("数据异常,稍后再试", null))
    } else {
        emit(ApiResult.ApiFailure("", null))
    }
}
