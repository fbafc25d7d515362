/*
 * Shows a list of cleanup tools as menu rows in a RecyclerView. The adapter inflates one row
 * layout per item, and each row's holder forwards debounced clicks to the adapter's action
 * callback. Binding sets the item's icon first, then picks the row's label and background colour
 * from the item's numeric type. The label and colour text come from decoder calls. The flashlight
 * type also swaps its icon based on the torch state at bind time.
 */
package app.evmetec.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.network.sync.setDebouncedClickHandler
import app.cleaner.module.DrawableIds
import app.binding.mapper.LayoutIds
import app.ui.databinding.LandingHeaderBaseBinding
import app.cleanup.model.CleanupItem
import app.camera.torch.TorchController
import app.ui.base2.BaseListAdapter
import app.util.ByteStringDecoder
import app.binding.mapper.AppIcons
import app.text.StringDecoder

class ToolsMenuAdapter : BaseListAdapter<CleanupItem>() {

    /**
     * Every row uses the same layout, so no view-type split is needed. Passing false for
     * attachToRoot leaves attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(LayoutIds.drarerio_tools_item_menu, parent, false)
        return ToolsMenuViewHolder(v)
    }

    /**
     * It is an inner class so the click handler can reach the adapter's actionCallback and items
     * list directly.
     */
    inner class ToolsMenuViewHolder(itemView: View) : BindingViewHolder<CleanupItem, LandingHeaderBaseBinding>(itemView) {

        init {
            // This is registered once per holder, not per bind. The position is read when the
            // click happens, so a recycled holder reports the item it currently shows. With no
            // callback set, clicks do nothing.
            itemView.setDebouncedClickHandler { view ->
                actionCallback?.onItemClick(view, layoutPosition, items[layoutPosition] as CleanupItem)
            }
        }

        /**
         * The icon from item.iconRes is applied before the type switch, so every branch starts
         * with it. Only the flashlight branch replaces it.
         */
        override fun bindData(item: CleanupItem) {
            val layArgHeader = (binding as LandingHeaderBaseBinding)
            AppIcons.setIcon(layArgHeader.headerImage, item.iconRes)
            // The type picks the branch. For example, type 102 keeps item.label and takes its
            // colour from the decoder called with 42. Types 101 to 104 show item.label, while the
            // other listed types ignore it.
            when (item.type) {
                101 -> {
                    layArgHeader.headerName.text = item.label
                    // Color.parseColor throws IllegalArgumentException for text it does not
                    // recognise as a colour. Each branch therefore depends on its decoder call
                    // returning a valid colour string.
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 78)))
                }

                102 -> {
                    layArgHeader.headerName.text = item.label
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 42)))
                }

                103 -> {
                    layArgHeader.headerName.text = item.label
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 212)))
                }

                104 -> {
                    layArgHeader.headerName.text = item.label
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 88)))
                }

                // From here on, the shown text comes from a decoder call rather than from the
                // item's own label.
                111 -> {
                    layArgHeader.headerName.text = ByteStringDecoder.decode(byteArrayOf(), 253)
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 47)))
                }

                211 -> {
                    layArgHeader.headerName.text = ByteStringDecoder.decode(byteArrayOf(), 101)
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 202)))
                }

                311 -> {
                    layArgHeader.headerName.text = StringDecoder.decode(byteArrayOf(), 224)
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 118)))
                }

                411 -> {
                    layArgHeader.headerName.text = ByteStringDecoder.decode(byteArrayOf(), 197)
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 67)))
                }

                // The torch flag is read only while binding. A change in torch state shows on this
                // row only after the row is bound again.
                511 -> {
                    layArgHeader.headerName.text = StringDecoder.decode(byteArrayOf(), 226)
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 170)))
                    // The item's own icon is shown only while the torch is on
                    if (TorchController.isTorchEnabled) {
                        AppIcons.setIcon(layArgHeader.headerImage, item.iconRes)
                    } else {
                        AppIcons.setIcon(
                            layArgHeader.headerImage,
                            DrawableIds.cleanup_icon_tools_flashlight_close
                        )
                    }
                }

                611 -> {
                    layArgHeader.headerName.text = StringDecoder.decode(byteArrayOf(), 155)
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 40)))
                }

                711 -> {
                    layArgHeader.headerName.text = ByteStringDecoder.decode(byteArrayOf(), 113)
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 176)))
                }

                811 -> {
                    layArgHeader.headerName.text = StringDecoder.decode(byteArrayOf(), 166)
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 14)))
                }

                else -> {
                    // Any type not listed above, including a new one, lands here and gets a fixed
                    // label whatever item.label holds.
                    layArgHeader.headerName.text = StringDecoder.decode(byteArrayOf(), 147)
                    layArgHeader.rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 209)))
                }
            }
        }
    }

}
