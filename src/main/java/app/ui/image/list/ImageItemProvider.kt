/*
 * List adapter that binds each UserProfile to a card row showing three text fields and an image.
 * The image is sized from the item and loaded through Glide, with a loading label that
 * HolderLoadListener hides when loading succeeds.
 */
package app.ui.image.list

import android.widget.ImageView
import app.camera.compress.R
import app.media.model.UserProfile
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter

class ImageItemProvider(data: MutableList<UserProfile>) : BaseQuickAdapter<UserProfile,BaseViewHolder>(
    R.layout.change_bg_item_show_image,data) {
    init {
        // Taps on the card are delivered to the adapter's child click listener, not the item click
        // listener.
        addChildClickViewIds(R.id.item_card_view)
    }
    override fun convert(helper: BaseViewHolder, item: UserProfile) {
        helper.setText(R.id.item_tv_image_text,item.phone)
        helper.setText(R.id.item_tv_user_count,item.email)
        helper.setText(R.id.item_tv_zan,item.address)
        // Shows the label again on every bind because row holders are reused after an earlier load
        // hid it.
        helper.setVisible(R.id.item_tv_loading,true)
        val imageView = helper.getView<ImageView>(R.id.item_image)

        val layoutParams = imageView.layoutParams
        // Width comes from loginCount and height from flags, both in pixels.
        layoutParams.width = item.loginCount

        layoutParams.height = item.flags


        imageView.layoutParams = layoutParams

        // override uses the same dimensions as the layout params, so Glide decodes the image at
        // exactly the view's size before center-cropping it.
        Glide.with(imageView).load(item.avatarUrl).override(item.loginCount,item.flags).centerCrop()
            .listener(HolderLoadListener(helper)).into(imageView)
    }


}
