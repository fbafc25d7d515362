/*
 * Inflates a native-ad card layout through data binding and hands its image, call-to-action,
 * headline, media container and click views to the NativeAdViewBinder base. inflateLayout must run
 * first, because it stores the binding that every getter reads. Until then, each getter returns
 * null instead of touching the uninitialized lateinit field.
 */
package app.news.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.click.listener.NativeAdViewBinder
import app.news.databinding.NewsLayouts
import app.news.databinding.impl.NewsAdBinding
import app.ui.card.CardItem

class NewsAdRenderer : NativeAdViewBinder() {
    lateinit var binding: NewsAdBinding

    override fun inflateLayout(context: Context, c: ViewGroup, slot: CardItem): View {
        val from = LayoutInflater.from(context)
        val binding: NewsAdBinding =
            DataBindingUtil.inflate(
                from, NewsLayouts.news_ad_tmpl_media_simple,
                c, false,
            )
        // Keeps the binding so the getters can reach its views. A later inflateLayout call
        // replaces it, and the getters then return the newest layout's views.
        this.binding = binding
        return binding.root
    }

    override fun getImageView(): ImageView? {
        return if (!::binding.isInitialized) null
        else binding.adImage
    }

    override fun getCallToActionView(): TextView? {
        return if (!::binding.isInitialized) null
        else binding.adCallToAction
    }

    override fun getHeadlineView(): TextView? {
        return if (!::binding.isInitialized) null
        else binding.adHeadline
    }

    override fun getMediaView(): ViewGroup? {
        return if (!::binding.isInitialized) null
        else binding.adMediaContainer
    }

    override fun getClickView(): View? {
        return if (!::binding.isInitialized) null
        else binding.adClickView
    }
}
