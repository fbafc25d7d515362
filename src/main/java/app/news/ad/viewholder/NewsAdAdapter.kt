/*
 * Binds ad slot items into a feed list, one inflated row per holder. Each holder sets its
 * container click listener once, at creation. bindData then either collapses every ad view or
 * shows them and fills in the text and images. Each visible bind passes a lazily built SlotViews
 * to the item's onBind callback. The holder casts binding to NewsAdBinding2 throughout, so the
 * inflated layout must produce that binding type.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ByteStringDecoder
import app.ads.model.AdSlot2
import app.ads.model.SlotViews
import app.main.common.component.image.ImageLoader
import app.ui.base.vm.BaseBindingAdapter
import app.news.databinding.NewsLayouts
import app.main.news.feed.databinding.NewsAdBinding2
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * placement becomes the slotId of every SlotViews that this adapter's holders build.
 */
class NewsAdAdapter(val placement: String) : BaseBindingAdapter<AdSlot2>() {
	/**
	 * attachToRoot is false because RecyclerView attaches the row to the group itself.
	 */
	override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder = NewsAdViewHolder(
		inflater.inflate(NewsLayouts.news_item_news_ad, group, false)
	)

	inner class NewsAdViewHolder(
		itemView: View
	) : BindingViewHolder<AdSlot2, ViewDataBinding>(itemView) {
		// Built on the first visible bind and reused on every later bind of this holder, since a
		// recycled holder keeps the same views and only the item changes.
		val adData = lazy {
			val mediaViews = arrayListOf<View>(
				(binding as NewsAdBinding2).slotNameView ,
				(binding as NewsAdBinding2).iconImage ,
				(binding as NewsAdBinding2).descriptionView ,
				(binding as NewsAdBinding2).logoImage ,
				(binding as NewsAdBinding2).actionButton
			)
			val labelViews = arrayListOf<View>((binding as NewsAdBinding2).labelView)
			SlotViews(
				slotId = this@NewsAdAdapter.placement ,
				anchorView = itemView.rootView ,
				primaryViews = mediaViews ,
				secondaryViews = labelViews
			)
		}

		// The listener is attached once per holder, so rebinding a different item does not add
		// another listener.
		init {
			(binding as NewsAdBinding2).adContainer.setOnClickListener(ItemSelectListener(this , this@NewsAdAdapter))
		}

		override fun bindData(item: AdSlot2) {
			// A hidden item collapses every view, including adContainer, and skips onBind.
			if (item.hidden) {
				(binding as NewsAdBinding2).slotNameView.visibility = View.GONE
				(binding as NewsAdBinding2).iconImage.visibility = View.GONE
				(binding as NewsAdBinding2).adTagView.visibility = View.GONE
				(binding as NewsAdBinding2).descriptionView.visibility = View.GONE
				(binding as NewsAdBinding2).labelView.visibility = View.GONE
				(binding as NewsAdBinding2).logoImage.visibility = View.GONE
				(binding as NewsAdBinding2).actionButton.visibility = View.GONE
				(binding as NewsAdBinding2).adContainer.visibility = View.GONE
			} else {
				(binding as NewsAdBinding2).slotNameView.visibility = View.VISIBLE
				(binding as NewsAdBinding2).iconImage.visibility = View.VISIBLE
				(binding as NewsAdBinding2).adTagView.visibility = View.VISIBLE
				(binding as NewsAdBinding2).descriptionView.visibility = View.VISIBLE
				(binding as NewsAdBinding2).labelView.visibility = View.VISIBLE
				(binding as NewsAdBinding2).logoImage.visibility = View.VISIBLE
				(binding as NewsAdBinding2).actionButton.visibility = View.VISIBLE
				(binding as NewsAdBinding2).adContainer.visibility = View.VISIBLE
				// The else branch first resets every view to VISIBLE, because a recycled holder
				// may still carry GONE from a hidden item.
				val title = item.title
				if (title.isNullOrEmpty()) {
					(binding as NewsAdBinding2).slotNameView.visibility = View.GONE
				} else {
					(binding as NewsAdBinding2).slotNameView.visibility = View.VISIBLE
					(binding as NewsAdBinding2).slotNameView.text = title
				}
				val imageUrls = item.imageUrls
				// Only the first URL is used; a null or empty list falls back to an empty string.
				val firstImage = if (!imageUrls.isNullOrEmpty()) imageUrls[0] else ""
				ImageLoader.getInstance().load((binding as NewsAdBinding2).iconImage , firstImage)
				(binding as NewsAdBinding2).descriptionView.text = item.description ?: ByteStringDecoder.decode(byteArrayOf() , 28)
				(binding as NewsAdBinding2).actionButton.text = if (item.hasAltAction)
					ByteStringDecoder.decode(byteArrayOf() , 97)
				else
					ByteStringDecoder.decode(byteArrayOf() , 55)
				ImageLoader.getInstance().load((binding as NewsAdBinding2).logoImage , item.iconUrl ?: "")
				// Reading value builds the SlotViews on first use; later binds pass the same
				// object again.
				item.onBind?.accept(adData.value)
			}
		}
	}
}
