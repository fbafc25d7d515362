/*
 * Binds a mixed list of items to a RecyclerView and picks a layout by item type. Photo rows load
 * item.label as the image source, with a cross-fade and center crop. Banner rows wrap their
 * container and then either start a banner load, keeping the returned object in item.extra, or
 * rebind that kept object to the new container. The constructor's netCallback goes to each new
 * banner load.
 */
package app.background.adapter

import android.view.ViewGroup
import android.widget.ImageView
import ads.loader.view.BannerLoader
import app.ads.nativead.container.HostFactory
import app.changebg.binding.LayoutIds
import app.changebg.binding.ViewIds
import app.model2.Item
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.image.loader.core.api.ImageLoader
import app.text.StringDecoder
import lib.callback.NetCallback
import lib.ui.layout.LayoutFactory

class ChangeBgMultiAdapter(
    list: MutableList<Item>,
    val netCallback: NetCallback
) : BaseMultiItemQuickAdapter<Item, BaseViewHolder>(list) {
    init {
        // Type 1 shows a photo, type 2 a banner.
        addItemType(1, LayoutIds.change_bg_item_photo)
        addItemType(2, LayoutIds.change_bg_item_banner)
    }

    override fun convert(helper: BaseViewHolder, item: Item) {
        // Every view type other than 1 takes the banner branch.
        when (helper.itemViewType) {
            1 -> {
                val imageView = helper.getView<ImageView>(ViewIds.item_gallery_image)
                ImageLoader.with(imageView)
                    .load(item.label)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(imageView)
            }

            else -> {
                val viewGroup = helper.getView<ViewGroup>(ViewIds.container_layout)

                // This wrapper is rebuilt on every bind, so the banner attaches to the container
                // of the holder that is showing this item now.
                val adContainer = HostFactory.create(viewGroup)

                // The banner is loaded once and rebound to the container afterwards.
                val host = item.extra
                // The kept object lives on the data item rather than the holder, so a recycled
                // holder does not carry another item's banner.
                if (host == null) {
                    item.extra = BannerLoader.getInstance().attachToGroup(
                        StringDecoder.decode(byteArrayOf(), 253),
                        adContainer,
                        netCallback,
                        LayoutFactory(),
                        consumer = ItemConsumer<Any?>()
                    )
                } else {
                    host.bindFactory(
                        adContainer,
                        LayoutFactory()
                    )
                }
            }
        }
    }
}
