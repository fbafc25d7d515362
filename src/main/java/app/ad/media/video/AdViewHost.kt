/*
 * Acts as the AdContainer for an ad, taking the activity, parent view and context from the
 * NativeAdHost stored in hostHolder. Ad views are placed into that parent view and replace
 * whatever it held. Until hostHolder is set, every lookup returns null and addADView throws.
 */
package app.ad.media.video

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.nativead.host.NativeAdHost
import app.util.ByteStringDecoder
import app.sdk.ads.api.AdContainer
import app.text.StringDecoder
import androidx.lifecycle.LifecycleOwner as ScreenOwner

class AdViewHost : AdContainer {

    @JvmField
    var hostHolder: NativeAdHost? = null

    /**
     * Uses the host's activity first; otherwise it unwraps the parent view's context one level, so
     * a ContextWrapper counts only if its direct baseContext is an Activity.
     */
    override fun getActivity(): Activity? = hostHolder?.getActivity() ?: getParentView()?.context?.let {
        when (it) {
            is Activity -> it
            is ContextWrapper -> it.baseContext as? Activity
            else -> null
        }
    }

    // 仅当宿主 Activity 为 FragmentActivity 时返回
    fun getFragmentHost(): ScreenOwner? {
        // Applies the same one-level unwrap as getActivity, but starts from getContext.
        val context = getContext() ?: return null
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        return if (activity is FragmentActivity) activity as ScreenOwner else null
    }

    /**
     * Throws when adView is null or no parent view is available; the message ends with the type
     * and "]".
     */
    override fun addADView(adView: View?, type: String?) {
        if (adView == null) {
            throw Exception(ByteStringDecoder.decode(byteArrayOf(), 249) + type + "]")
        } else {
            getParentView().let {
                if (it != null) {
                    // Clearing first leaves the container holding only this ad view.
                    it.removeAllViews()
                    it.addView(adView)
                } else {
                    throw Exception(ByteStringDecoder.decode(byteArrayOf(), 147) + type + "]")
                }
            }
        }
    }

    override fun getParentView(): ViewGroup? = hostHolder?.getParent()

    /** The lifecycle that the ad's media follows: the host activity's. */
    fun owner(): ScreenOwner? = getFragmentHost()

    /**
     * Falls back to the parent view's context when the host has no activity.
     */
    fun getContext(): Context? = hostHolder?.getActivity() ?: hostHolder?.getParent()?.context

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 213)
        }
    }
}
