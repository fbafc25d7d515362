/*
 * Renders a banner-style native ad. inflateLayout creates the binding and stores it in holder, and
 * the accessors then hand the binder its child views from that binding. inflateLayout must run
 * before any accessor, and each call replaces holder, so accessors return views of the latest
 * inflated layout.
 */
package app.ads.view2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativetemplate.binding.BannerNativeBinding
import app.ad.click.listener.NativeAdViewBinder
import app.ui.card.CardItem

class NativeBannerRenderer(enabled: Boolean) : NativeAdViewBinder() {
    /**
     * Reading this before inflateLayout throws UninitializedPropertyAccessException.
     */
    lateinit var holder: BannerNativeBinding

    override fun imageView(): ImageView = holder.imageView

    override fun bodyView(): TextView = holder.bodyView

    override fun headlineView(): TextView = holder.headlineView

    override fun mediaView(): ViewGroup = holder.mediaView

    override fun clickView(): View = holder.clickView

    override fun inflateLayout(context: Context, parent: ViewGroup, adItem: CardItem): View {
        val inflater = LayoutInflater.from(context)

        // attachToParent is false, so parent only supplies layout params and the caller adds the
        // returned root.
        holder = BannerNativeBinding.inflate(inflater, parent, false)
        // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
        holder.headlineView.setTextColor(Color.parseColor(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 240)))

        return holder.root
    }
}
