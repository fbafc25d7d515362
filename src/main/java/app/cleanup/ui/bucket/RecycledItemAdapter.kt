package app.cleanup.ui.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter
import app.network.sync.setDebouncedClickHandler
import app.cleanup.ui.R
import app.cleanup.databinding3.binding.CoordinatorBinding
import app.favorites.model.Favorite
import app.favorites.store.FavoritesStore
import app.util.DayCounter
import app.util.ByteStringDecoder
import com.bumptech.glide.Glide

class RecycledItemAdapter : BaseListAdapter<Favorite>() {

    var listener: ItemClickListener<Favorite>? = null

    interface ItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    inner class RecycledItemHolder(view: View) : BindingViewHolder<Favorite>(view) {

        init {
            view.setDebouncedClickHandler { clickedView ->
                actionCallback?.let {
                    val position = layoutPosition
                    it.onAction(clickedView, position, dataSource.list[position]!!)
                }
            }
            (binding as CoordinatorBinding).selectLayout.setDebouncedClickHandler { clickedView ->
                listener?.let {
                    val position = layoutPosition
                    it.onItemClick(clickedView, position, dataSource.list[position]!!)
                }
            }
        }

        override fun bindData(data: Favorite) {
            if (FavoritesStore.getInstance().selectedItems.value?.contains(data) == true) {
                (binding as CoordinatorBinding).closeIcon.setBackgroundResource(R.drawable.drarerio_checkbox_selected)
            } else {
                (binding as CoordinatorBinding).closeIcon.setBackgroundResource(R.drawable.drarerio_checkbox_unselected)
            }
            data.timestamp?.let {
                (binding as CoordinatorBinding).titleText.text =
                        buildString { append(DayCounter.daysSince(it)).append(ByteStringDecoder.decode(byteArrayOf(), 110)) }
            }
            Glide.with((binding as CoordinatorBinding).leftIcon)
                    .oOoo0o0()
                    .load(data.title)
                    .into((binding as CoordinatorBinding).leftIcon)
            if (data.url == ByteStringDecoder.decode(byteArrayOf(), 115)) {
                (binding as CoordinatorBinding).rightIcon.visibility = View.VISIBLE
            } else {
                (binding as CoordinatorBinding).rightIcon.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return RecycledItemHolder(inflater.inflate(R.layout.drarerio_item_recycled, group, false))
    }
}
