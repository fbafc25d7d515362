package app.ad.media.render.video

import android.view.View
import android.view.ViewGroup
import app.media.model2.BiConsumer
import sdk.nativead.NativeAd

/** Hands the clickable views of a self-rendered ad's template to the native ad, once its container is attached. */
class AnimationOverlay(private val nativeAd: NativeAd) : BiConsumer<ViewGroup, List<View>> {
    override fun accept(first: ViewGroup, second: List<View>) {
        nativeAd.registerViewForInteraction(first, second)
    }
}
