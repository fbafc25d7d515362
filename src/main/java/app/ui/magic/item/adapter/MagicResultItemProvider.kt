/*
 * Binds each CachedPage row to a rounded, center-cropped thumbnail with a text label. The pinned
 * flag picks the background behind the image. Glide loads the page's bitmap into that same view,
 * and the page key becomes the label.
 */
package app.ui.magic.item.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.common.ui.recycler.adapter.BaseItemProvider
import app.core.di.AppComponentHolder
import app.ui.magic.item.R
import app.cache.model.CachedPage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ext.android.view.dimens.dp
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class MagicResultItemProvider constructor(data: MutableList<CachedPage>) :
    BaseItemProvider<CachedPage>(R.layout.magic_item_result, data) {

    init {
        // Taps on the thumbnail reach the adapter's child-click listener.
        addChildClickViewIds(R.id.itemImg)
    }

    override fun convert(helper: BaseViewHolder, item: CachedPage) {
        with(helper.getView<AppCompatImageView>(R.id.itemImg)) {
            // Both branches set a background, so a recycled view never keeps the previous row's
            // background.
            if (item.pinned) {
                setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg)
            } else {
                setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg)
            }

            item.bitmap.apply {
                // The transforms run in order. CenterCrop fills the view first, then
                // RoundedCorners clips the cropped result to a 12 dp radius, converted with the
                // application context. Glide ties the request to this image view.
                Glide.with(this@with).load(this).apply(RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(AppComponentHolder.baseAppComponent.context().dp(12)))).into(this@with)
            }
        }

        helper.setText(R.id.itemTv, item.key)
    }
}
