/*
 * Adapter for Attribute detail rows, sized by item type. onCreateViewHolder inflates
 * mine_item_menu_detail into a DetailMenuViewHolder, and bindData hands the item to the binding,
 * then sets the container height from a dp value: type 1 rows are 60dp tall and load item.value
 * into ivAvatar through Glide with rounded corners, while all other types are 48dp.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter
import com.app.mine.impl.R
import com.app.mine.impl.databinding.FragmentBinding
import app.page.model.Attribute
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.core.di.AppComponentHolder.baseAppComponent
import com.lib.base.core.app.glide.GlideRequests

class DetailMenuDelegate  : BaseListAdapter<Attribute>() {

    inner class DetailMenuViewHolder(view: View) : BindingViewHolder<Attribute, FragmentBinding>(view) {
        override fun bindData(item: Attribute) {
            binding.setItem(item)
            // Each dp value becomes pixels as density times dp plus 0.5, truncated by toInt, which
            // rounds to the nearest pixel; with density 2.0, 60dp gives 120.5, so 120px, and with
            // density 1.5, 48dp gives 72.5, so 72px.
            when (item.type) {
                1 -> {
                    val layoutParams = binding.container.layoutParams
                    // 60dp in pixels
                    layoutParams.height =
                        (o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO0000O0(
                            byteArrayOf(), 235, baseAppComponent.context().resources
                        ).density * 60.0f + 0.5f).toInt()
                    // The corner radius uses the same 60dp conversion as the row height.
                    val cornerRadius =
                        (o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO0000O0(
                            byteArrayOf(), 235, baseAppComponent.context().resources
                        ).density * 60.0f + 0.5f).toInt()
                    // The placeholder and error drawables are the same avatar icon, so the row
                    // shows it while loading and after a failed load.
                    val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(cornerRadius))
                    (Glide.with(binding.ivAvatar) as GlideRequests)
                        .load(item.value)
                        .placeholder(R.drawable.mine_icon_avatar)
                        .error(R.drawable.mine_icon_avatar)
                        .apply(requestOptions)
                        .into(binding.ivAvatar)
                }
                else -> {
                    // 48dp in pixels
                    binding.container.layoutParams.height =
                        (o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oO0000O0(
                            byteArrayOf(), 235, baseAppComponent.context().resources
                        ).density * 48f + 0.5f).toInt()
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            inflater.inflate(R.layout.mine_item_menu_detail, parent, false)
        val viewHolder = DetailMenuViewHolder(itemView)
        return viewHolder
    }
}
