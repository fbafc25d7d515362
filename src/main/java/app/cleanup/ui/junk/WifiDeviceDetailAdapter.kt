/*
 * Supplies list rows for KeyValue entries. Each row is inflated from its own layout and shows the
 * entry's value in its title view, and no click handling is attached.
 */
package app.cleanup.ui.junk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter
import app.cleanup.ui.R
import app.content.KeyValue
import app.cleanup.ui.databinding.ItemWifiDeviceDetailBinding

class WifiDeviceDetailAdapter : BaseListAdapter<KeyValue>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_wifi_device_detail, group, false)
        return WifiDeviceDetailHolder(view)
    }

    inner class WifiDeviceDetailHolder(view: View) : BindingViewHolder<KeyValue, ItemWifiDeviceDetailBinding>(view) {
        /**
         * Only value is written and the key is never shown, so two entries with equal values
         * render identically.
         */
        override fun bindData(item: KeyValue) {
            (binding as ItemWifiDeviceDetailBinding).title.text = item.value
        }
    }
}
