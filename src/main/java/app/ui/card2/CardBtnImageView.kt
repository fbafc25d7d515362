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

    lateinit var cardBinding: CardBtnImageBinding

    override val clickView: View
        get() = cardBinding.clickView
    override val imageView: ImageView
        get() = cardBinding.imageView
    override val headlineView: TextView
        get() = cardBinding.headlineView
    override val callToActionView: TextView
        get() = cardBinding.callToActionView
    override val mediaView: ViewGroup
        get() = cardBinding.mediaView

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
