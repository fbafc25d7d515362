/*
 * Supplies list rows for CleanupPanel entries. Each row is inflated from a layout and wrapped in a
 * holder that fills an icon and three texts from the panel. Clicks on the row and on its button
 * are forwarded to the adapter's action callback with the row position and the panel at that
 * position.
 */
package app.cleanup.ui.junk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter
import app.network.sync.setDebouncedClickHandler
import app.cleanup.ui.R
import app.clean.dialog.CleanupPanel
import app.cleanup.ui.databinding.ItemLandingGuideBinding

class LandingGuideAdapter : BaseListAdapter<CleanupPanel>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.scenes_item_landing_guide, group, false)
        return LandingGuideHolder(view)
    }

    /**
     * Declared inner so it can reach the adapter's actionCallback and dataSource.
     */
    inner class LandingGuideHolder(view: View) : BindingViewHolder<CleanupPanel, ItemLandingGuideBinding>(view) {
        init {
            // Clicks on the whole item and on its button both go to the adapter's callback
            view.setDebouncedClickHandler {
                // The panel is looked up by layoutPosition at click time rather than captured at
                // bind, so the callback gets the item now at the row's place.
                actionCallback?.onItemClick(it, layoutPosition, dataSource.items[layoutPosition] as CleanupPanel)
            }
            (binding as ItemLandingGuideBinding).actionButton.setDebouncedClickHandler {
                actionCallback?.onItemClick(it, layoutPosition, dataSource.items[layoutPosition] as CleanupPanel)
            }
        }

        /**
         * The panel's title goes on the action button, not on a separate heading view.
         */
        override fun bindData(t: CleanupPanel) {
            (binding as ItemLandingGuideBinding).icon.setImageResource(t.getIconRes())
            (binding as ItemLandingGuideBinding).actionButton.text = t.getInfo().title
            (binding as ItemLandingGuideBinding).subtitle.text = t.getInfo().summary
            (binding as ItemLandingGuideBinding).detail.text = t.getInfo().description
        }
    }
}
