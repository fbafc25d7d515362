/*
 * Each row is a FrameLayout made in code, full width and as tall as its content. Binding a
 * PageItem empties that frame and asks AdLauncher to show the item's ad unit in it for the
 * activity. Every Role event from the ad is forwarded to events.
 */
package app.page.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.fullscreen.AdLauncher
import app.media.model2.ValueConsumer
import app.page.model.PageItem
import app.schema.registry.Role
import app.ui.BaseItemAdapter

/** The mine page's ad row: a frame into which the ad layer puts the ad of the row's placement; its events go to [events]. */
class PageItemBinder(
    private val activity: FragmentActivity,
    private val events: ValueConsumer<Role>
) : BaseItemAdapter<PageItem, RecyclerView.ViewHolder>() {

    class AdHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AdHolder(container)
    }

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: PageItem) {
        // The cast holds because onCreateViewHolder only ever makes AdHolder.
        val container = (viewHolder as AdHolder).container
        // Holders are recycled, so a reused frame is emptied first and cannot keep the views of
        // the ad it showed before.
        container.removeAllViews()
        AdLauncher.showAd(item.unitId, container, activity) { events.accept(it) }
    }
}
