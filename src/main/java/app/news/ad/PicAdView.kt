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
import ooOOOOo0.oo000ooo.O00O0O_2

class PicAdView: NativeAdViewBinder() {
    override fun getMediaView(): ViewGroup? {
        return binding?.mediaView
    }
    private var binding: PicAdBinding? = null

    override fun inflateLayout(context: Context, viewGroup: ViewGroup, item: CardItem): View {
        val inflater = LayoutInflater.from(context)

        val viewBinding = O00O0O_2.ooo00000(inflater, NewsLayouts.news_ad_tmpl_media_pic, viewGroup, false, null) as PicAdBinding
        binding = viewBinding

        return viewBinding.o0OO00oO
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
