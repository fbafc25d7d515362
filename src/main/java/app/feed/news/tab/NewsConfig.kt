/*
 * A view model that builds the parameters for a news list widget of the ByteDance content SDK and
 * attaches a listener that logs news events. buildParams obtains a params object, passes true to
 * allowDetailShowLock and wires in the one listener instance held by this view model, so every
 * widget built from the same NewsConfig reports to that listener. The fragment that uses this view
 * model fills in source after resolving it.
 */
package app.feed.news.tab

import app.connection.LabelProvider
import app.feed.source.AnimationOverlay
import app.log.logInfo
import app.ui.base.BaseViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener

class NewsConfig : BaseViewModel() {

    /**
     * Created only on first access; the fragment calls loadSource on it to resolve the source URL.
     */
    val viewModel by lazy { AnimationOverlay() }
    /**
     * Stays null when the SDK was already ready or no URL list was configured.
     */
    var source: String? = null

    /**
     * Shared by every params object that buildParams returns from this instance.
     */
    private val listener = NewsListener()

    fun buildParams(): DPWidgetNewsParams {
        return DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true)
            listener(listener)
        }
    }

    /**
     * Each callback calls the superclass first and then writes one log entry through
     * LabelProvider; the payload maps are never read.
     */
    class NewsListener : IDPNewsListener() {
        override fun onDPNewsItemClick(data: Map<String, Any>?) {
            super.onDPNewsItemClick(data)
            LabelProvider.instance.logInfo(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 181), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 100))
        }

        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)
            LabelProvider.instance.logInfo(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 211),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 27))
        }

        override fun onDPNewsDetailEnter(map: Map<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            LabelProvider.instance.logInfo(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 194), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 181))
        }

        override fun onDPNewsDetailExit(map: Map<String, Any>?) {
            super.onDPNewsDetailExit(map)
            LabelProvider.instance.logInfo(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 255), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 209))
        }

        /**
         * The only callback without a payload.
         */
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            LabelProvider.instance.logInfo(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 203), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 226))
        }

    }

}
