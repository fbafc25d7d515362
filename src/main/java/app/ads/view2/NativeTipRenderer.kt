/*
 * Renders a tip-style native ad with icon, image, headline and click views. All of them are read
 * from the binding that inflateLayout stores in holder, so inflateLayout must be called before the
 * accessors.
 */
package app.ads.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativetemplate.binding.TipNativeBinding
import app.ad.click.listener.NativeAdViewBinder
import app.ui.card.CardItem

class NativeTipRenderer : NativeAdViewBinder() {

    /**
     * This stays uninitialized until inflateLayout runs, and each later call overwrites it.
     */
    lateinit var holder: TipNativeBinding

    override fun iconView(): ImageView = holder.iconView

    override fun imageView(): ImageView = holder.imageView

    override fun headlineView(): TextView = holder.headlineView

    override fun clickView(): View = holder.clickView

    override fun inflateLayout(context: Context, parent: ViewGroup, adItem: CardItem): View {
        val inflater = LayoutInflater.from(context)
        // parent is used only for layout params, and the returned root is not yet attached.
        holder = TipNativeBinding.inflate(inflater, parent, false)
        return holder.root
    }
}
