/*
 * Builds the full-size native ad card: inflateLayout creates the binding, starts a looping Lottie
 * animation and returns the root, and the base NativeAdViewBinder then takes the headline, click,
 * image, body, icon and media views from the accessor overrides. Every accessor reads the lateinit
 * binding, so none may run before inflateLayout.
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
import app.ads.nativetemplate.databinding.AdRenderFullNativeBinding
import com.airbnb.lottie.LottieDrawable
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o as StringDecoder
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as ByteStringDecoder

class FullNativeAdRenderer : NativeAdViewBinder() {

    /**
     * Replaced on every inflateLayout call, so the accessors always point at the most recently
     * inflated layout.
     */
    lateinit var b: AdRenderFullNativeBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, item: CardItem): View {
        b = AdRenderFullNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        setupAnimation()
        return b.root
    }

    override fun headlineView(): TextView = b.headlineView
    override fun clickView(): View = b.clickView
    override fun imageView(): ImageView = b.imageView
    override fun bodyView(): TextView = b.bodyView
    override fun iconView(): ImageView = b.iconView
    override fun mediaView(): ViewGroup = b.mediaView

    /**
     * The image assets folder is set before the animation is loaded and played, and the animation
     * loops without end because of LottieDrawable.INFINITE.
     */
    private fun setupAnimation() {
        val lottieDir = StringDecoder.oO00oOO0(byteArrayOf(), 0x45)
        val anim = ByteStringDecoder.OOOO0o(byteArrayOf(), 0xf8)
        val lottieV = b.lottieView
        lottieV.imageAssetsFolder = lottieDir
        lottieV.setAnimation(anim)
        lottieV.repeatCount = LottieDrawable.INFINITE
        lottieV.playAnimation()
    }
}
