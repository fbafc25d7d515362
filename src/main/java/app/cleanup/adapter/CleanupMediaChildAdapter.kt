/*
 * Binds media items into grid cells whose cover shows whether each item is in the shared
 * SelectionManager selection, and forwards cell clicks to an optional listener. Each holder reads
 * its item from the adapter's items by layout position. Cover clicks go to a
 * CleanupBoxClickListener built from the holder, a mutable selected flag and the item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.media.model2.MediaItem
import app.ui.binding2.ItemVideoGridBinding
import app.ui.selection.SelectionManager
import app.common.io.file.size.format.SizeFormatter
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

/**
 * @desc: Adapter for selectable media items.
 */
class CleanupMediaChildAdapter(
    var itemClickListener: ((MediaItem) -> Unit)?
) : BaseListAdapter<MediaItem>() {

  inner class MediaChildHolder(itemView: View) : BindingViewHolder<MediaItem>(itemView) {

    init {
      itemView.setOnClickListener {
        // The item is looked up by layoutPosition when the click fires rather than captured at
        // bind time, so it follows rebinding; a null listener makes the click do nothing.
        itemClickListener?.invoke(dataHost.items[layoutPosition] as MediaItem)
      }
    }

    override fun bindData(data: MediaItem) {
      (binding as ItemVideoGridBinding).apply {
        // Only an index of exactly 3 shows the play icon; every other value hides it, so a
        // recycled cell never keeps a stale icon.
        if (data.index == 3) {
          playIcon.visibility = View.VISIBLE
        } else {
          playIcon.visibility = View.GONE
        }

        // Selection state shared with the click listener of the selection box.
        val isSelected = Ref.BooleanRef()
        Glide.with(checkIcon).asDrawable().thumbnail(0.3f).load(data.parent?.path).into(checkIcon)
        // The flag starts false and becomes true only when the item is already selected, so the
        // box listener starts from the current state.
        if (SelectionManager.getInstance().selectedItems.contains(data)) {
          coverView.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
          isSelected.element = true
        } else {
          coverView.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        }
        // A new listener is attached on every bind, replacing the one left by the item this
        // recycled cell showed before.
        coverView.setOnClickListener(
            CleanupBoxClickListener(
                this@MediaChildHolder, isSelected, data
            )
        )
        val dateAdded = data.dateAdded
        // Both the number and its unit come from dateAdded.
        lengthView.text = "${SizeFormatter.formatSize(dateAdded)}${SizeFormatter.sizeUnit(dateAdded)}"
      }
    }
  }

  override fun onCreateViewHolder(
      inflater: LayoutInflater, group: ViewGroup
  ): RecyclerView.ViewHolder {
    return MediaChildHolder(
        inflater.inflate(R.layout.cleanup_item_media_child, group, false)
    )
  }
}
