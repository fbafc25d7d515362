/*
 * Shows image thumbnails with rounded corners, a loading indicator and a check mark on the
 * selected row. The caller sets selectedPosition and refreshes the list, and each bind compares
 * that value with the holder's position.
 */
package app.background.adapter

import android.widget.ImageView
import app.changebg.binding.LayoutIds
import app.changebg.binding.ViewIds
import app.ui.animation.DimensionUtil
import app.config.api.ImageInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbnailAdapter(list: MutableList<ImageInfo>) :
    BaseQuickAdapter<ImageInfo, BaseViewHolder>(LayoutIds.change_bg_item_show_thumbnail, list) {
    /**
     * -1 matches no row, so no check mark shows until a position is set.
     */
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: ImageInfo) {
        val imageView = helper.getView<ImageView>(ViewIds.item_thumbnail)
        // The indicator is shown on every bind, recycled rows included, before the image request
        // starts.
        helper.setVisible(ViewIds.item_thumb_tv_loading, true)
        Glide.with(imageView)
            .load(item.url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DimensionUtil.pxToDp(8f))))
            .listener(ThumbLoadListener(helper))
            .into(imageView)

        if (helper.adapterPosition == selectedPosition)
            helper.setVisible(ViewIds.item_select_gou, true)
        else
            helper.setVisible(ViewIds.item_select_gou, false)

    }
}
