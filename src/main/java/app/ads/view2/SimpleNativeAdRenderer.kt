/*
 * Inflates the simple native ad layout and gives the base NativeAdViewBinder its headline, click,
 * image, call-to-action and media views. It has no body or icon override, and no animation.
 * Because the binding is lateinit, inflateLayout must run before any accessor.
 */
package app.ads.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.card.CardItem
import app.ad.click.listener.NativeAdViewBinder
import app.ads.nativetemplate.databinding.AdRenderSimpleNativeBinding

class SimpleNativeAdRenderer : NativeAdViewBinder() {

    /**
     * Set by inflateLayout; each new call replaces the previous binding.
     */
    lateinit var b: AdRenderSimpleNativeBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, item: CardItem): View {
        b = AdRenderSimpleNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return b.root
    }

    override fun headlineView(): TextView = b.headlineView
    override fun clickView(): View = b.clickView
    override fun imageView(): ImageView = b.imageView
    /**
     * Only this renderer among the three overrides callToActionView.
     */
    override fun callToActionView(): TextView = b.callToActionView
    override fun mediaView(): ViewGroup = b.mediaView

}
