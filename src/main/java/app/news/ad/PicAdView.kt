/*
 * Binds the media-picture ad layout the same way: inflateLayout inflates it and stores the
 * binding. The five getters, including getMediaView declared ahead of the field, read their views
 * from that stored binding. Before inflation every getter yields null.
 */
package app.news.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.click.listener.NativeAdViewBinder
import app.ui.card.CardItem
import app.news.databinding.NewsLayouts
import app.news.databinding.impl.PicAdBinding
import androidx.databinding.DataBindingUtil

class PicAdView: NativeAdViewBinder() {
    override fun getMediaView(): ViewGroup? {
        return binding?.mediaView
    }
    private var binding: PicAdBinding? = null

    override fun inflateLayout(context: Context, viewGroup: ViewGroup, item: CardItem): View {
        val inflater = LayoutInflater.from(context)

        // Passing false for attaching means viewGroup only supplies layout parameters. The
        // returned root is not yet inside viewGroup, and the caller must add it.
        val viewBinding = DataBindingUtil.inflate(inflater, NewsLayouts.news_ad_tmpl_media_pic, viewGroup, false, null) as PicAdBinding
        binding = viewBinding

        return viewBinding.root
    }
    override fun getImageView(): ImageView? {
        return binding?.imageView
    }

    override fun getCallToActionView(): TextView? {
        return binding?.callToActionView
    }

    override fun getHeadlineView(): TextView? {
        return binding?.headlineView
    }

    override fun getClickView(): View? {
        return binding?.clickView
    }
}
