package app.ui.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.click.listener.NativeAdViewBinder
import app.ui.card.CardItem
import ads.nativetemplate.databinding.MiniTileBinding

class MiniTileView : NativeAdViewBinder() {
    lateinit var miniBinding: MiniTileBinding

    override val clickView: View
        get() = miniBinding.clickView
    override val iconView: ImageView
        get() = miniBinding.iconView
    override val headlineView: TextView
        get() = miniBinding.headlineView
    override val bodyView: TextView
        get() = miniBinding.bodyView
    override val callToActionView: TextView
        get() = miniBinding.callToActionView

    override fun inflateLayout(context: Context, rootView: ViewGroup, data: CardItem): View {
        val layoutInflater = LayoutInflater.from(context)
        miniBinding = MiniTileBinding.inflate(
            layoutInflater,
            rootView,
            false
        )

        return miniBinding.root
    }
}
