package app.api.interceptor

import android.util.Log
import app.api.request.FetchRequest

/**
 * Starts the junk-database update chain: device parameters, the server's offer, the download
 * with its version and MD5 checks, then the database log. The app's start runs it off the main thread.
 */
object JunkDbUpdate {

    fun start() {
        val interceptors = listOf(EncryptedDeviceInterceptor(), FetchDataInterceptor(), UpdateDownloadTask(), JunkDbLogger())
        val request = FetchRequest()
        try {
            Interceptor2.RealChain(interceptors, 0, request).proceed(request)
        } catch (e: Exception) {
            Log.w("JunkDbUpdate", "update stopped: $e")
        }
    }
}
