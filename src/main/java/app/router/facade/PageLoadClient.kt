package app.router.facade

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web page's client: counts the main frame's load errors in [hasError] and tells
 * [onPageLoaded] when a page has finished, whether it failed; a link is loaded through the
 * [bridge] when there is one, else in the page.
 */
open class PageLoadClient(@JvmField val bridge: WebEmbedBridge?) : WebViewClient() {

    @JvmField
    var hasError: Int = 0

    open fun onPageLoaded(view: WebView?, url: String?, isError: Boolean) {}

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        hasError = 0
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request == null || request.isForMainFrame) hasError++
        super.onReceivedError(view, request, error)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoaded(view, url, hasError > 0)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view == null || url == null) return true
        val bridge = bridge ?: return false
        bridge.loadUrl(view, url)
        return true
    }
}
