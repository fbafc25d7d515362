package app.ui.ads.template.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.model2.AdSlot2
import app.ui.BaseItemAdapter

/**
 * The item adapter of an ad slot in a list: one container per slot. A plain stand-in of the ad
 * layer (ads are not rebuilt): the container stays empty.
 */
class NativeAdBinder(val activity: FragmentActivity, val config: Any) : BaseItemAdapter<AdSlot2, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: AdSlot2) {}
}
