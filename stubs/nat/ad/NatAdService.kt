// Stand-in for the mediation host SDK's load service (no registry serves it). A load of a
// placement with a strategy answers on the main thread with one plain ad (a ReadyParam of
// the strategy's type, with its native material; a "native" one is handed over, others stay ready in the SDK) and then ends; the codes -1..-5 are the SDK's refusals, which a test
// sets with failNextLoad. The SDK-wide listener (NatAdManager.adListener) hears native loads,
// clicks and each show's outcome.
package nat.ad

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.nat.vm.ANat
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.sdk.ads.api.AdContainer
import app.sdk.ads.api.AdError
import app.sdk.ads.api.AdResult
import app.sdk.ads.api.ReadyParam
import app.sdk.bridge.api.AdSdk
import app.sdk.core.loader.AdRegistry
import sdk.nativead.NativeAd
import java.util.concurrent.atomic.AtomicInteger

class NatAdService private constructor() {
    private val sessions = AtomicInteger(0)
    private val main = Handler(Looper.getMainLooper())
    @Volatile private var nextCode = 0

    fun failNextLoad(code: Int) {
        nextCode = code
    }

    fun loadAD(id: String): Int = loadAD(id, 0, 0)

    fun loadAD(id: String, width: Int, height: Int): Int {
        val strategy = ANat.getStrategyName(id)
        if (strategy.isEmpty()) return -1
        val code = nextCode
        if (code < 0) {
            nextCode = 0
            return code
        }
        val session = sessions.incrementAndGet()
        main.post {
            val ad = ReadyParam(id, strategy.substringBefore('_'))
            AdRegistry.getInstance().readyAds[ad.getId()] = nativeMaterial(ad, strategy).also { ad.material = it }
            // A native ad is handed to the app, which renders it; others stay with the SDK until opened.
            if (ad.type != NATIVE) AdSdk.getInstance().offer(id, ad)
            else NatAdManager.getInstance().adListener?.onNativeLoaded(ad)
            val listener = NatAdManager.getInstance().listeners[strategy] ?: return@post
            listener.handleResponse(ad)
            listener.start()
        }
        return session
    }

    /** The stand-in's ad: one plain labelled view. */
    fun createAdView(context: Context, param: ReadyParam): View = TextView(context).apply {
        tag = AD_VIEW_TAG
        text = "AD " + param.unitId
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
    }

    /** The stand-in's native material: a title and a line of text, no image and no material type; a click reaches the show's listener. */
    private fun nativeMaterial(param: ReadyParam, strategy: String) = NativeAd(
        "AD " + param.unitId, strategy, null, null, null, null, "", null,
    ) {
        NatAdManager.getInstance().adListener?.onClicked(param)
        NatAdManager.getInstance().listeners[param.getListenerKey()]?.onClicked(param)
    }

    /** Shows [param] in [container] and tells the show's listener that it is on screen; the SDK-wide listener hears the outcome. */
    fun openAd(param: ReadyParam, container: AdContainer) {
        val parent = container.getParentView()
        if (parent == null) {
            NatAdManager.getInstance().adListener?.onOpenResult(param, AdResult.FAILED, AdError(NO_CONTAINER, "no container"))
            return
        }
        container.addADView(createAdView(parent.context, param), param.type)
        NatAdManager.getInstance().adListener?.onOpenResult(param, AdResult.SUCCESS, null)
        NatAdManager.getInstance().listeners[param.getListenerKey()]?.onStarted(param)
    }

    /** The ad is shown or thrown away: the SDK frees it. */
    fun release(param: ReadyParam) {
        param.release()
    }

    companion object {
        const val AD_VIEW_TAG = "nat_ad_view"
        const val NATIVE = "native"
        const val NO_CONTAINER = "-6"

        private val shared by lazy { NatAdService() }

        @JvmStatic
        fun getInstance(): NatAdService = shared

        @JvmStatic
        fun instance(): NatAdService = shared
    }
}
