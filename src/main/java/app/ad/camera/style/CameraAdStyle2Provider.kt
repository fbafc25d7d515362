/*
 * Supplies a camera-styled native ad layout to the NativeAdViewBinder base class. inflateLayout
 * creates the binding, and each getter then returns one of its views for the base class to fill or
 * make clickable.
 */
package app.ad.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.click.listener.NativeAdViewBinder
import app.ui.card.CardItem
import app.ui.binding.CameraAdStyle2Binding

class CameraAdStyle2Provider : NativeAdViewBinder() {

    /**
     * Assigned only in inflateLayout, so calling any getter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdStyle2Binding

    override fun inflateLayout(context: Context, parent: ViewGroup, data: CardItem): View {
        val from = LayoutInflater.from(context)
        // attachToParent is false, so parent only supplies layout params and the caller decides
        // where the returned root is added.
        binding = CameraAdStyle2Binding.inflate(from, parent, false)
        return binding.root

    }

    override fun getIconView(): ImageView {
        return binding.imgIcon
    }

    override fun getBodyView(): TextView {
        return binding.tvBody
    }

    override fun getCallToActionView(): TextView {
        return binding.tvCallToAction
    }

    override fun getHeadlineView(): TextView {
        return binding.tvTitle
    }

    override fun getMediaView(): ViewGroup {
        return binding.flContentMedia
    }

    /**
     * Only the ad button is returned as the click target, not the whole card.
     */
    override fun getClickView(): View {
        return binding.adButton
    }

}
