/*
 * Binds each PageSpec row to a looping Lottie animation. The animation file and the image assets
 * folder are chosen by the ordinal of the item's type. The list adapter calls convert for every
 * row it shows, and the constructor registers the animation view so that taps on it reach the
 * adapter's child-click listener.
 */
package app.ui.magic.item.adapter

import app.common.ui.recycler.adapter.BaseItemProvider
import app.util.ByteStringDecoder
import app.ui.magic.item.R
import app.cache.model.PageSpec
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MagicHomeItemProvider constructor(data: MutableList<PageSpec>) :
    BaseItemProvider<PageSpec>(R.layout.magic_item_home, data) {

    init {
        // This is registered once for the provider, so taps on the animation view are reported as
        // child clicks for every row.
        addChildClickViewIds(R.id.itemLottieView)
    }

    override fun convert(helper: BaseViewHolder, item: PageSpec) {
        val compt = helper.getView<LottieAnimationView>(R.id.itemLottieView)
        // each item type has its own animation and image assets folder
        when (item.type.ordinal) {
            0 -> {
                compt.setAnimation(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 78))
                compt.imageAssetsFolder = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 108)
            }
            1 -> {
                compt.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 38))
                compt.imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 234)
            }
            2 -> {
                compt.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 68))
                compt.imageAssetsFolder = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 26)
            }
            3 -> {
                compt.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 227))
                compt.imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 229)
            }
        }
        // INFINITE makes the animation loop until the view stops it, instead of playing once.
        compt.repeatCount = LottieDrawable.INFINITE
        compt.playAnimation()
    }
}
