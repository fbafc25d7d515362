/*
 * Builds list rows as empty containers that fill the parent. On each bind it asks AdLauncher to
 * show the ad for the current key inside the row, using a CameraAdStyle2Provider style and the
 * given lifecycle owner.
 */
package app.changebg.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.list.binder.ItemBinder
import app.ad.camera.style.CameraAdStyle2Provider
import app.ads.fullscreen.AdLauncher
import app.photo.loading.dialog.StateOrdinalCallback as NewsAdBinding

class FrameItemBinder(
    val source: LifecycleOwner,
    var key: String
) : ItemBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val frameLayout = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Each container gets its own generated id, and with saving turned off the framework
            // skips saving and restoring its view state.
            id = View.generateViewId()
            isSaveEnabled = false
        }
        return FrameViewHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as FrameViewHolder
        // Items bound here must be IntPair, or this cast throws.
        item as IntPair
        AdLauncher.showAd(key, viewHolder.itemView as ViewGroup, source, CameraAdStyle2Provider(), NewsAdBinding)
    }
}
