// Stand-in for the H5 ad SDK's web draw page (no registry serves it; the SDK is not rebuilt).
// openWebDraw puts the page's container (a WebView that loads nothing) into the activity and
// keeps the page's callback, through which the page would ask the app for ads; returnAdResult
// keeps the app's answers.
package webad.sdk

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import core.common.web.R

class WebDrawSdk(val context: Context) {

    /** What the page asks of the app. */
    interface Callback {
        fun closeAd(adId: String?)
        fun onEvent(event: String?, params: Map<String, String>?)
        fun onOpenAd(adId: String?)
        fun onIsAdReady(adId: String?): Boolean
        fun onDrawClose()
        fun openMsgAd(adId: String?, height: Int, width: Int, x: Int, y: Int)
    }

    /** One answer of the app: the ad's type, its result code and the ad id. */
    data class AdResult(val type: String, val result: Int, val adId: String)

    var callback: Callback? = null
        private set

    val results: MutableList<AdResult> = mutableListOf()

    fun openWebDraw(activity: Activity, landscape: Boolean, callback: Callback) {
        val container = FrameLayout(activity)
        container.id = R.id.webViewContainer
        container.addView(WebView(activity))
        activity.setContentView(container)
        this.callback = callback
        current = this
    }

    fun returnAdResult(type: String, result: Int, adId: String) {
        results.add(AdResult(type, result, adId))
    }

    companion object {
        /** The page that was opened last. */
        @JvmStatic
        var current: WebDrawSdk? = null
    }
}
