/*
 * Displays cleanup result entries, each a TextToken, in a RecyclerView. The adapter inflates one
 * row layout per item and wraps it in ResultHolder. The holder wires the row's action button to
 * the adapter's actionCallback once, then on each bind picks an icon, title and description from
 * the token's type. A type that matches no case leaves the row's views as they were last set.
 */
package app.cleanup.result.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.TextToken
import app.cleaner.module.DrawableIds
import app.databinding.tag.LayoutIds
import app.databinding.tag.views.ResultBinding
import app.network.sync.setDebouncedClickHandler
import app.util.ByteStringDecoder
import app.ui.base2.BaseListAdapter
import app.text.StringDecoder

/**
 * items and actionCallback come from BaseListAdapter, and holders index items by position, so the
 * list must have an entry for every bound position.
 */
class CleanupResultAdapter : BaseListAdapter<TextToken>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false applies its layout params while leaving the
        // attaching to RecyclerView.
        return ResultHolder(inflater.inflate(LayoutIds.cleanup_item_point, group, false))
    }

    /**
     * Declared inner so the holder can read the adapter's items and actionCallback.
     */
    inner class ResultHolder(view: View) : BindingViewHolder<TextToken, ResultBinding>(view) {

        init {
            val binding = binding as ResultBinding
            // Registered once per holder rather than per bind, so the position is read when the
            // click happens instead of being captured.
            binding.actionButton.setDebouncedClickHandler {
                // With no actionCallback set, the safe call makes a click do nothing.
                actionCallback?.onItemClick(it, layoutPosition, items[layoutPosition])
            }
        }

        override fun bindData(item: TextToken) {
            // A different string whose hash happens to match a case fails the equality check, so
            // no view is set.
            val type = item.type
            // Match on the hash first, then confirm with equals
            when (type.hashCode()) {
                -504312994 -> if (type == StringDecoder.decode(byteArrayOf(), 232)) {
                    (binding as ResultBinding).iconView.setImageResource(DrawableIds.cleanup_icon_point_clean_alert)
                    (binding as ResultBinding).titleView.text = StringDecoder.decode(byteArrayOf(), 50)
                    (binding as ResultBinding).descriptionView.text =
                        ByteStringDecoder.decode(byteArrayOf(), 80)
                }

                -55003207 -> if (type == ByteStringDecoder.decode(byteArrayOf(), 185)) {
                    (binding as ResultBinding).iconView.setImageResource(DrawableIds.cleanup_icon_point_auto_clean)
                    (binding as ResultBinding).titleView.text =
                        ByteStringDecoder.decode(byteArrayOf(), 213)
                    (binding as ResultBinding).descriptionView.text = StringDecoder.decode(byteArrayOf(), 72)
                }

                // This case and the next share the win icon but set different title and
                // description text.
                679037991 -> if (type == StringDecoder.decode(byteArrayOf(), 113)) {
                    (binding as ResultBinding).iconView.setImageResource(DrawableIds.cleanup_icon_point_win)
                    (binding as ResultBinding).titleView.text = ByteStringDecoder.decode(byteArrayOf(), 28)
                    (binding as ResultBinding).descriptionView.text =
                        ByteStringDecoder.decode(byteArrayOf(), 138)
                }

                1259164558 -> if (type == ByteStringDecoder.decode(byteArrayOf(), 93)) {
                    (binding as ResultBinding).iconView.setImageResource(DrawableIds.cleanup_icon_point_win)
                    (binding as ResultBinding).titleView.text =
                        ByteStringDecoder.decode(byteArrayOf(), 253)
                    (binding as ResultBinding).descriptionView.text =
                        StringDecoder.decode(byteArrayOf(), 137)
                }

                // Each case writes all three views, so a recycled row keeps nothing from its
                // previous item when its type matches.
                1711692670 -> if (type == ByteStringDecoder.decode(byteArrayOf(), 93)) {
                    (binding as ResultBinding).iconView.setImageResource(DrawableIds.cleanup_icon_point_notify)
                    (binding as ResultBinding).titleView.text =
                        ByteStringDecoder.decode(byteArrayOf(), 35)
                    (binding as ResultBinding).descriptionView.text =
                        ByteStringDecoder.decode(byteArrayOf(), 31)
                }
            }
        }
    }

}
