/*
 * Binds an ad card layout with image, headline, call-to-action and media views for
 * NativeAdViewBinder. inflateLayout builds the view binding and returns its root, and the accessor
 * overrides then read their views from that binding, so they can only be called after
 * inflateLayout.
 */
package app.ui.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.click.listener.NativeAdViewBinder
import app.ui.card.CardItem
import ads.nativetemplate.databinding.CardBtnImageBinding

class CardBtnImageView : NativeAdViewBinder() {

    /**
     * Set by each inflateLayout call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardBinding: CardBtnImageBinding

    override fun clickView(): View = cardBinding.clickView
    override fun imageView(): ImageView = cardBinding.imageView
    override fun headlineView(): TextView = cardBinding.headlineView
    override fun callToActionView(): TextView = cardBinding.callToActionView
    override fun mediaView(): ViewGroup = cardBinding.mediaView

    override fun inflateLayout(context: Context, rootView: ViewGroup, data: CardItem): View {
        val layoutInflater = LayoutInflater.from(context)
        cardBinding = CardBtnImageBinding.inflate(
            layoutInflater,
            rootView,
            false
        )

        return cardBinding.root
    }
}
