/*
 * Supplies a native ad layout to the NativeAdViewBinder base class. inflateLayout inflates
 * es_content_ad_view through data binding and keeps the binding, and each getter then returns one
 * child view from that binding. inflateLayout must therefore run before any getter.
 */
package app.lock.help.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.lock.core.R
import app.lock.core.databinding.EsContentAdViewBinding
import app.ui.card.CardItem
import app.ad.click.listener.NativeAdViewBinder

class AdCardViewHolder : NativeAdViewBinder() {
    /**
     * Set only in inflateLayout, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var esContentAdViewBinding: EsContentAdViewBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, item: CardItem): View {
        val inflater = LayoutInflater.from(context)
        val layoutId = R.layout.es_content_ad_view
        val defaultComponent = DataBindingUtil.getDefaultComponent()
        // attachToParent is false, so parent only supplies layout params and the returned view is
        // not added to it here.
        esContentAdViewBinding = DataBindingUtil.inflate<EsContentAdViewBinding>(inflater, layoutId, parent, false, defaultComponent)
        return esContentAdViewBinding.cardAdOverlayContainer
    }

    override fun getIconView(): ImageView {
        return esContentAdViewBinding.imageView
    }

    /**
     * The icon and the main image are two separate views, imageView and imageView2.
     */
    override fun getImageView(): ImageView {
        return esContentAdViewBinding.imageView2
    }

    override fun getBodyView(): TextView? {
        return esContentAdViewBinding.bodyText
    }

    override fun getCallToActionView(): TextView? {
        return esContentAdViewBinding.callToAction
    }

    override fun getHeadlineView(): TextView? {
        return esContentAdViewBinding.headlineText
    }

    override fun getMediaView(): ViewGroup? {
        return esContentAdViewBinding.mediaContainer
    }

    override fun getClickView(): View? {
        return esContentAdViewBinding.clickView
    }
}
