/*
 * Binds an ad card layout with image, headline, body, call-to-action and media views, plus a
 * second button whose clicks go to an optional listener. inflateLayout creates the binding the
 * accessors read and wires that button, and clickListener can be set before or after inflation.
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
import ads.nativetemplate.databinding.TwoBtnImageBinding

class TwoBtnImageView : NativeAdViewBinder() {
    /**
     * Reassigned on each inflateLayout call, so the accessors and the button wiring refer to the
     * layout from the latest call.
     */
    lateinit var twoBtnBinding: TwoBtnImageBinding
    override fun clickView(): View = twoBtnBinding.clickView
    override fun imageView(): ImageView = twoBtnBinding.imageView
    override fun headlineView(): TextView = twoBtnBinding.headlineView
    override fun bodyView(): TextView = twoBtnBinding.bodyView
    override fun callToActionView(): TextView = twoBtnBinding.callToActionView
    override fun mediaView(): ViewGroup = twoBtnBinding.mediaView
    /**
     * The lambda set on the second button reads this field on every click instead of capturing it
     * at inflation, so replacing it later takes effect without inflating again.
     */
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
