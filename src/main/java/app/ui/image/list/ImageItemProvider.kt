package app.ui.image.list

import android.widget.ImageView
import app.camera.compress.R
import app.media.model.UserProfile
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide

class ImageItemProvider(data: MutableList<UserProfile>) : o00OoOo0.ooOO0O0.OOOO0o.oOo00oO0.OOOO0o.o0oo00Oo<UserProfile,BaseViewHolder>(
    R.layout.change_bg_item_show_image,data) {
    init {
        oOo00oO0(R.id.item_card_view)
    }
    override fun oO0oOOoO(helper: BaseViewHolder, item: UserProfile) {
        helper.setText(R.id.item_tv_image_text,item.phone)
        helper.setText(R.id.item_tv_user_count,item.email)
        helper.setText(R.id.item_tv_zan,item.address)
        helper.setVisible(R.id.item_tv_loading,true)
        val imageView = helper.getView<ImageView>(R.id.item_image)

        val layoutParams = imageView.layoutParams
        layoutParams.width = item.width

        layoutParams.height = item.height


        imageView.layoutParams = layoutParams

        Glide.with(imageView).load(item.avatarUrl).override(item.width,item.height).OO0O0O0()
            .o0oo0o00(HolderLoadListener(helper)).o0OOooO(imageView)
    }


}
