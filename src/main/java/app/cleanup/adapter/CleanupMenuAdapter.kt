/*
 * Shows cleanup options as rows with an icon, a label, a tag and an action button. A row is
 * enabled only when the option's handler reports a non-zero size. Clicks are debounced and passed
 * to the adapter's actionCallback together with the view, the position and the option found at
 * that position in the data source.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.ui.base2.BaseListAdapter
import app.network.sync.setDebouncedClickHandler
import app.ui.binding2.ItemAlbumBinding
import app.model.sync.Option
import app.common.io.file.size.format.SizeFormatter

/**
 * @desc: Adapter for the cleanup option menu.
 */
class CleanupMenuAdapter : BaseListAdapter<Option>() {

  inner class CleanupMenuHolder(itemView: View) : BindingViewHolder<Option, ItemAlbumBinding>(itemView) {

    init {
      itemView.setDebouncedClickHandler {
        actionCallback?.let { callback ->
          val position = layoutPosition
          // The position is read when the click fires, so a reused row reports the option it
          // currently shows.
          callback.onItemClick(it, position, dataSource.items[position] as Option)
        }
      }
    }

    override fun bindData(data: Option) {
      (binding as ItemAlbumBinding).apply {
        // The option's priority value is used directly as a drawable resource id.
        iconView.setBackgroundResource(data.priority)
        // Only options with a non-empty size are actionable.
        data.handler?.takeIf { it.size != 0L }?.let {
          // The text joins the label, a fixed piece of text and the formatted size with its unit.
          countView.text = "${data.label}${o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 159)}${SizeFormatter.formatSize(it.size)}${SizeFormatter.sizeUnit(it.size)}"
          itemView.isClickable = true
          titleView.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 82)
          titleView.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
        } ?: let {
          countView.text = data.label
          titleView.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 141)
          titleView.background = null
          itemView.isClickable = false
        }
        subtitleView.text = data.tag
      }
    }
  }

  override fun onCreateViewHolder(
      inflater: LayoutInflater, group: ViewGroup
  ): RecyclerView.ViewHolder {
    return CleanupMenuHolder(
        inflater.inflate(R.layout.cleanup_item_menu, group, false)
    )
  }
}
