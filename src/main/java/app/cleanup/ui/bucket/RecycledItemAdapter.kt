/*
 * Shows each Favorite as a row: a checkbox state read from FavoritesStore, the age in days plus a
 * decoded suffix, a Glide bitmap of the title field, and a right icon shown only when the url
 * matches a decoded constant. Each holder attaches two debounced click handlers once, when it is
 * created. The whole row reports to actionCallback and the content layout reports to listener, and
 * both look up the item by layoutPosition at tap time. Until register fills these callbacks, taps
 * do nothing.
 */
package app.cleanup.ui.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter
import app.network.sync.setDebouncedClickHandler
import app.cleanup.ui.R
import app.cleanup.databinding3.binding.CoordinatorBinding
import app.cleanup.databinding3.delegate.RecycledItemDelegate
import app.favorites.model.Favorite
import app.favorites.store.FavoritesStore
import app.util.DayCounter
import app.util.ByteStringDecoder
import com.bumptech.glide.Glide
import kotlin.reflect.KClass

class RecycledItemAdapter : BaseListAdapter<Favorite>() {

    /**
     * Receives taps on the content layout; while it is null those taps are ignored.
     */
    var listener: ItemClickListener<Favorite>? = null

    interface ItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    inner class RecycledItemHolder(view: View) : BindingViewHolder<Favorite, CoordinatorBinding>(view) {

        /**
         * The handlers are set once per holder rather than on every bind; they read the position
         * at tap time, so rebinding cannot leave them stale.
         */
        init {
            view.setDebouncedClickHandler { clickedView ->
                actionCallback?.let {
                    val position = layoutPosition
                    // The `!!` throws NullPointerException if the list holds null at that
                    // position.
                    it.onItemClick(clickedView, position, items[position]!!)
                }
            }
            (binding as CoordinatorBinding).contentLayout.setDebouncedClickHandler { clickedView ->
                listener?.let {
                    val position = layoutPosition
                    it.onItemClick(clickedView, position, items[position]!!)
                }
            }
        }

        override fun bindData(data: Favorite) {
            // A null store value counts as unselected, and the match relies on Favorite's equals.
            if (FavoritesStore.getInstance().favorites.value?.contains(data) == true) {
                (binding as CoordinatorBinding).closeIcon.setBackgroundResource(R.drawable.drarerio_checkbox_selected)
            } else {
                (binding as CoordinatorBinding).closeIcon.setBackgroundResource(R.drawable.drarerio_checkbox_unselected)
            }
            // With a null timestamp the title text is not set here.
            data.timestamp?.let {
                (binding as CoordinatorBinding).titleText.text =
                        buildString { append(DayCounter.daysSince(it)).append(ByteStringDecoder.decode(byteArrayOf(), 110)) }
            }
            Glide.with((binding as CoordinatorBinding).leftIcon)
                    .asBitmap()
                    .load(data.title)
                    .into((binding as CoordinatorBinding).leftIcon)
            // The else branch hides the icon again so a reused holder does not keep it.
            if (data.url == ByteStringDecoder.decode(byteArrayOf(), 115)) {
                (binding as CoordinatorBinding).rightIcon.visibility = View.VISIBLE
            } else {
                (binding as CoordinatorBinding).rightIcon.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /** Takes the items' listeners from [delegate]: a tap on an item's box selects it, a tap on the item opens it. */
    fun register(type: KClass<Favorite>, delegate: RecycledItemDelegate) {
        listener = delegate.itemClickListener
        actionCallback = delegate.previewClickListener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        return RecycledItemHolder(inflater.inflate(R.layout.drarerio_item_recycled, group, false))
    }
}
