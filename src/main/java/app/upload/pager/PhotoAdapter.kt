package app.upload.pager

import android.widget.ImageView
import app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o00OoOo0.o0OO00oO.OOOO0o.o00oo0o0

class PhotoAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.photo_list_item_photo) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as PhotoUrl

        val requestBuilder = o00oo0o0
            .o00o000O(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .oo0OOoOO(item.url)
            .oO0oooO0(0.33f)
            .oooOO0Oo()

        requestBuilder.o0OOooO(holder.itemView.findViewById<ImageView>(R.id.image_src))
    }
}
