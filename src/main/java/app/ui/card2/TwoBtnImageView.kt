package app.ui.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.click.listener.NativeAdViewBinder
import app.ui.card.CardItem
import ads.nativetemplate.databinding.TwoBtnImageBinding

class TwoBtnImageView : NativeAdViewBinder() {
    lateinit var twoBtnBinding: TwoBtnImageBinding
    override val clickView: View
        get() = twoBtnBinding.clickView
    override val imageView: ImageView
        get() = twoBtnBinding.imageView
    override val headlineView: TextView
        get() = twoBtnBinding.headlineView
    override val bodyView: TextView
        get() = twoBtnBinding.bodyView
    override val callToActionView: TextView
        get() = twoBtnBinding.callToActionView
    override val mediaView: ViewGroup
        get() = twoBtnBinding.mediaView
    var clickListener: View.OnClickListener? = null

    override fun inflateLayout(context: Context, rootView: ViewGroup, data: CardItem): View {
        val layoutInflater = LayoutInflater.from(context)
        twoBtnBinding = TwoBtnImageBinding.inflate(
            layoutInflater,
            rootView,
            false
        )

        // Forward clicks on the second button to the listener set at that moment, if any
        twoBtnBinding.clickButton.setOnClickListener {
            clickListener?.onClick(it)
        }

        return twoBtnBinding.root
    }
}
