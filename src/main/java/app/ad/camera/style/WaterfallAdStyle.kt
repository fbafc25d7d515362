/*
 * Inflates a CleanApkContinuation binding to lay out a native ad and fills four slots: headline,
 * media container, call-to-action and click area. The icon and body getters are not overridden, so
 * they keep whatever NativeAdViewBinder itself provides. Every getter depends on inflateLayout
 * having set the binding first.
 */
package app.ad.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.click.listener.NativeAdViewBinder
import app.ui.binding.CleanApkContinuation
import app.ui.card.CardItem

// Both constructor arguments are accepted but not used.
class WaterfallAdStyle(i: Int, j: Int) : NativeAdViewBinder() {

    /**
     * Any getter reached before inflateLayout throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanApkContinuation

    override fun inflateLayout(context: Context, parent: ViewGroup, cardItem: CardItem): View {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, the caller must add the returned root itself.
        binding = CleanApkContinuation.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getHeadlineView(): TextView = binding.headline

    override fun getMediaView(): ViewGroup = binding.mediaContainer

    override fun getCallToActionView(): TextView = binding.callToAction

    override fun getClickView(): View = binding.clickArea
}
