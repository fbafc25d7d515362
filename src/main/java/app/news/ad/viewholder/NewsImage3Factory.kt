/*
 * Builds RecyclerView holders for ad slots that show a title, a label and up to three images taken
 * from the slot's keywords. onCreateViewHolder inflates the item layout. bindData fills the views,
 * then passes the slot's views consumer a SlotViews built once per holder with the factory's
 * sourceId.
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
import app.news.databinding.impl.NewsImage3Binding
import app.ui.base.vm.BaseBindingAdapter

class NewsImage3Factory(val sourceId: String) : BaseBindingAdapter<AdSlot2>() {

    inner class NewsImage3ViewHolder(itemView: View) : BindingViewHolder<AdSlot2, ViewDataBinding>(itemView) {

        /**
         * Created on first use and reused afterwards, so every later item bound to this holder
         * gets the same SlotViews: title, label and image container in the first list, and an
         * empty second list.
         */
        val lazyModel: Lazy<SlotViews> = lazy {
            SlotViews(
                sourceId, itemView.rootView, arrayListOf(
                    (binding as NewsImage3Binding).titleText,
                    (binding as NewsImage3Binding).labelText,
                    (binding as NewsImage3Binding).imageContainer
                ), arrayListOf()
            )
        }

        override fun bindData(item: AdSlot2) {
            (binding as NewsImage3Binding).titleText.text = item.slotName
            (binding as NewsImage3Binding).labelText.text = item.label
            val book = item.keywords
            // Null or empty keywords hide the whole image row. Otherwise image1 takes the first
            // keyword, and a missing second or third keyword is replaced by an empty string; a
            // one-element list sends an empty string to both image2 and image3.
            if (book.isNullOrEmpty()) {
                (binding as NewsImage3Binding).imageContainer.visibility = View.GONE
            } else {
                (binding as NewsImage3Binding).imageContainer.visibility = View.VISIBLE
                ImageTransitionImpl.getInstance()
                    .transitionWithDefaults((binding as NewsImage3Binding).image1, book[0])
                ImageTransitionImpl.getInstance()
                    .transitionWithDefaults((binding as NewsImage3Binding).image2, book.getOrElse(1) { "" })
                ImageTransitionImpl.getInstance()
                    .transitionWithDefaults((binding as NewsImage3Binding).image3, book.getOrElse(2) { "" })
            }

            // The consumer is called only when views is non-null, and only after the text and
            // images are set.
            item.views?.accept(lazyModel.value)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater,
        parent: ViewGroup): RecyclerView.ViewHolder {
        return NewsImage3ViewHolder(
            inflater.inflate(NewsLayouts.news_item_news_image3, parent, false)
        )
    }

}
