/*
 * Receives WebView download requests, drops any with an empty URL or a non-positive content
 * length, and forwards the rest to a handler that the router resolves lazily the first time a
 * download gets past both checks; each outcome is logged.
 */
package app.router.facade

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter
import app.core.util.log.DownloadDelegate
import app.text.StringDecoder
import app.support.lazy.LazyFactory
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class DownloadStartListener : DownloadListener {
    // Resolved through the router on first use
    val downloadHandler: Lazy<AnimationHost?> = LazyFactory.none {
        val instance = ARouter.getInstance()
        instance.build(StringDecoder.decode(byteArrayOf(), 66))
            .navigation() as? AnimationHost
    }

    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?,
        contentLength: Long
    ) {
        if (url == null || url.length == 0) {
            DownloadDelegate.log(StringDecoder.decode(byteArrayOf(), 181),)
            return
        }
        if (contentLength <= 0L) {
            DownloadDelegate.log(StringDecoder.decode(byteArrayOf(), 81),)
            return
        }
        if (downloadHandler.value != null) {
            DownloadDelegate.debug(OOOO0o.oO00oOO0(byteArrayOf(), 164) + url + "]")
            downloadHandler.value?.download(url)
        } else {
            DownloadDelegate.log(OOOO0o.oO00oOO0(byteArrayOf(), 229),)
        }
    }
}
