package app.h5.banner

import android.webkit.WebView
import core.view.util.web.cleanup.views.CoroutineUtils

/** Takes the ads laid over the H5 page's [webView] off it. */
class RemoveViewsTask(val webView: WebView) : Runnable {

    override fun run() {
        CoroutineUtils.release(webView)
        webView.removeAllViews()
    }
}
