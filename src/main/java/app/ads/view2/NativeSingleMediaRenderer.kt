/*
 * Renders a single-media native ad by inflating its binding into holder and exposing only the
 * image, media and click views to the binder. The accessors rely on inflateLayout having run
 * first.
 */
package app.ads.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ads.nativetemplate.binding.SingleMediaBinding
import app.ad.click.listener.NativeAdViewBinder
import app.ui.card.CardItem

class NativeSingleMediaRenderer : NativeAdViewBinder() {


    /**
     * Each inflateLayout call replaces this, and reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var holder: SingleMediaBinding

    override fun imageView(): ImageView = holder.imageView

    override fun mediaView(): ViewGroup = holder.mediaView

    override fun clickView(): View = holder.clickView

    override fun inflateLayout(context: Context, parent: ViewGroup, adItem: CardItem): View {
        val inflater = LayoutInflater.from(context)

        // The layout is not attached to parent, so the caller adds the returned root.
        holder = SingleMediaBinding.inflate(inflater, parent, false)

        return holder.root
    }
}
