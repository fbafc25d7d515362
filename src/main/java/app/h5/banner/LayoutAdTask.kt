package app.h5.banner

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import ads.loader.view.BannerLoader
import app.media.model2.ValueConsumer
import app.webad.AdActivity

/**
 * Lays the ad that the H5 page asked for ([width] x [height], the page's pixels) over its
 * [webView]: a container in the page's place for it, kept by the [listener], into which the
 * listener's placement is loaded.
 */
class LayoutAdTask(
    val listener: AdActivity.AdListener,
    val context: Context,
    val webView: WebView,
    val width: Int,
    val height: Int,
) : Runnable {

    override fun run() {
        listener.container?.let { webView.removeView(it) }
        val density = context.resources.displayMetrics.density
        val container = FrameLayout(context)
        webView.addView(container, ViewGroup.LayoutParams((width * density).toInt(), (height * density).toInt()))
        listener.container = container
        BannerLoader.getInstance().attachToGroup(listener.placement, container, listener.activity, ValueConsumer { })
    }
}
