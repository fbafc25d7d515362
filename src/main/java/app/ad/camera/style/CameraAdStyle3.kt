/*
 * Inflates a ContentItemBinding to build a native ad card, following the same steps as
 * CameraAdStyle. The getters map the same view names to the same slots, so inflateLayout must be
 * called before any of them, since each reads the lateinit binding.
 */
package app.ad.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.click.listener.NativeAdViewBinder
import app.ui.binding.ContentItemBinding
import app.ui.card.CardItem

class CameraAdStyle3 : NativeAdViewBinder() {

    /**
     * This is assigned anew on each inflateLayout call, and the getters return views from the
     * latest inflated layout.
     */
    lateinit var binding: ContentItemBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, cardItem: CardItem): View {
        val inflater = LayoutInflater.from(context)
        // The root is created detached from parent because attachToRoot is false.
        binding = ContentItemBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getIconView(): ImageView = binding.avatarImage

    override fun getBodyView(): TextView = binding.subtitleText

    override fun getMediaView(): ViewGroup = binding.container

    override fun getCallToActionView(): TextView = binding.titleText

    override fun getHeadlineView(): TextView = binding.messageText

    override fun getClickView(): View = binding.closeButton
}
