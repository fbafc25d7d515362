/*
 * Receives a WebView callback value, casts it to a nullable String, then logs a decoded prefix
 * joined to the source controller's pageUrl.
 */
package app.router.facade

import android.webkit.ValueCallback
import app.core.util.log.DownloadDelegate as Logger
import app.util.ByteStringDecoder

class ResultLogger<T>(@JvmField val source: WebViewController) : ValueCallback<T> {

    override fun onReceiveValue(value: T) {
        val msg = value as String?
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 39) + source.pageUrl)
    }
}
