/*
 * Adapter delegate that inflates the text-only news item and binds an AdSlot2's slot name,
 * placement and label into three text views. Each view holder lazily builds one SlotViews from
 * those views and passes it to the item's views consumer on every bind.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.AdSlot2
import app.ads.model.SlotViews
import app.news.databinding.NewsLayouts
import app.news.databinding.impl.NewsTextBinding
import app.ui.base.vm.BaseBindingAdapter

class NewsTextDelegate(val category: String) : BaseBindingAdapter<AdSlot2>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(NewsLayouts.news_item_news, group, false)
        return NewsTextViewHolder(view)
    }

    inner class NewsTextViewHolder(view: View) : BindingViewHolder<AdSlot2, ViewDataBinding>(view) {
        // Views handed to the slot's consumer, built once on first bind
        val contentLazy = lazy {
            // The order here is title, subtitle, label, unlike the image delegate's subtitle,
            // title, icon.
            val views = arrayListOf<View>( (binding as NewsTextBinding).titleView, (binding as NewsTextBinding).subtitleView, (binding as NewsTextBinding).labelView )
            SlotViews(category, view.rootView, views, mutableListOf())
        }
        override fun bindData(item: AdSlot2) {
            (binding as NewsTextBinding).titleView.text = item.slotName
            (binding as NewsTextBinding).subtitleView.text = item.placement
            (binding as NewsTextBinding).labelView.text = item.label
            // Reading the lazy value triggers construction only once per holder, and nothing is
            // passed when item.views is null.
            item.views?.accept(contentLazy.value)
        }
    }
}
