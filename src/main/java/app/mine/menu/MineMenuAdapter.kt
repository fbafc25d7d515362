/*
 * Binds Page items to menu rows in a RecyclerView, each row showing either a static drawable or an
 * animation chosen by the page's type. The adapter inflates the row and wraps it in an inner
 * holder, which sets one debounced click handler at creation and then rebinds per position.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.network.sync.setDebouncedClickHandler
import app.module.feature.mine.R
import app.module.feature.mine.databinding.MineMenuItemBinding
import app.page.model.Page
import app.module.ui.adapter.BaseAdapter
import app.util.ByteStringDecoder
import app.text.StringDecoder

class MineMenuAdapter : BaseAdapter<Page>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row layout params while leaving
        // attachment to RecyclerView.
        val itemView = inflater.inflate(R.layout.mine_item_menu, parent, false)
        return MineMenuViewHolder(itemView)
    }

    /**
     * Inner so the holder can reach the adapter's actionCallback and dataSource.
     */
    inner class MineMenuViewHolder(view: View) : BindingViewHolder<Page>(view) {

        init {
            view.setDebouncedClickHandler {
                // layoutPosition is read when the click happens, so the item passed matches the
                // row's current position; no callback runs while actionCallback is null.
                actionCallback?.onItemClick(it, layoutPosition, dataSource.items[layoutPosition] as Page)
            }
        }

        /**
         * Each show method hides the other view first, because a recycled row may still show the
         * previous item's visual.
         */
        fun showIcon(@DrawableRes resId: Int) {
            (binding as MineMenuItemBinding).lottieView.visibility = View.GONE
            (binding as MineMenuItemBinding).iconView.visibility = View.VISIBLE
            (binding as MineMenuItemBinding).iconView.setImageResource(resId)
        }

        /**
         * The images folder is set before the animation is loaded so its image assets resolve from
         * that folder.
         */
        fun showAnimation(name: String?, imageAssetsFolder: String?) {
            (binding as MineMenuItemBinding).iconView.visibility = View.GONE
            (binding as MineMenuItemBinding).lottieView.visibility = View.VISIBLE
            (binding as MineMenuItemBinding).lottieView.setImageAssetsFolder(imageAssetsFolder)
            (binding as MineMenuItemBinding).lottieView.setAnimation(name)
        }

        /**
         * A type outside 0 to 5 matches no branch, so both views keep the visibility the recycled
         * row had.
         */
        override fun bindData(bean: Page) {
            (binding as MineMenuItemBinding).setPage(bean)
            // Types 0 and 2 show a Lottie animation, the others a static icon
            when (bean.type) {
                0 -> {
                    showAnimation(StringDecoder.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 206))
                }

                1 -> {
                    showIcon(R.drawable.mine_icon_lottery_card)
                }

                2 -> {
                    showAnimation(ByteStringDecoder.decode(byteArrayOf(), 122), ByteStringDecoder.decode(byteArrayOf(), 241))
                }

                3 -> {
                    showIcon(R.drawable.mine_icon_phrase)
                }

                4 -> {
                    showIcon(R.drawable.mine_icon_setting)
                }

                5 -> {
                    showIcon(R.drawable.mine_icon_about)
                }
            }
        }
    }
}
