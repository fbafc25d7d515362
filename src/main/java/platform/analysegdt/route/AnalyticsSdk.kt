package platform.analysegdt.route

import android.content.Context
import app.core.util.log.DownloadDelegate

/**
 * The analytics channel of the platform: each event goes, with its parameters, to the
 * analytics log backend, from which the platform's uploader sends it.
 */
class AnalyticsSdk private constructor() {

    private val backend = DownloadDelegate.createBackend(TAG)

    fun event(context: Context, name: String, params: Map<String, String>) {
        if (name.isEmpty()) return
        val line = StringBuilder(name)
        for ((key, value) in params) {
            line.append(' ').append(key).append('=').append(value)
        }
        backend.info(line.toString())
    }

    companion object {
        const val TAG = "AnalyticsSdk"

        private val shared by lazy { AnalyticsSdk() }

        @JvmStatic
        fun getInstance(): AnalyticsSdk = shared
    }
}
