/*
 * Adapter delegate that inflates the image news item layout and binds an AdSlot2 into it. The slot
 * name and label fill the subtitle and title views, and the first keyword is passed as a URL to
 * ImageTransitionImpl for the icon view. Each view holder builds one SlotViews from its three
 * views and hands it to the item's views consumer on every bind.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.AdSlot2
import app.ads.model.SlotViews
import app.image.transition.ImageTransitionImpl
import app.news.databinding.NewsLayouts
import app.news.databinding.impl.ItemHeaderBinding
import app.ui.base.vm.BaseBindingAdapter

class NewsImageDelegate(
    val category: String
) : BaseBindingAdapter<AdSlot2>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(NewsLayouts.news_item_news_image, group, false)
        return NewsImageViewHolder(view)
    }

    inner class NewsImageViewHolder(view: View) : BindingViewHolder<AdSlot2, ViewDataBinding>(view) {
        // Views handed to the slot's consumer, built once on first bind
        val contentLazy = lazy {
            // The list order is subtitle, title, icon, and it is built once per holder, so later
            // binds reuse the same SlotViews object.
            val views = arrayListOf<View>( (binding as ItemHeaderBinding).subtitleView, (binding as ItemHeaderBinding).titleView, (binding as ItemHeaderBinding).iconView )
            SlotViews(category, view.rootView, views, mutableListOf())
        }
        override fun bindData(item: AdSlot2) {
            (binding as ItemHeaderBinding).subtitleView.text = item.slotName
            (binding as ItemHeaderBinding).titleView.text = item.label
            // Null or empty keywords both give an empty string; keywords ["a.png", "b.png"] give
            // "a.png".
            val url = item.keywords?.let { if(it.isNotEmpty()) it[0] else "" } ?: ""
            ImageTransitionImpl.getInstance().transitionWithDefaults((binding as ItemHeaderBinding).iconView, url)
            // Reading contentLazy.value builds the SlotViews on the first bind only, and nothing
            // is handed over when item.views is null.
            item.views?.accept(contentLazy.value)
        }
    }
}
