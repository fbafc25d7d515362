/*
 * Shows KeyValue entries as rows that display only each entry's value, and the key is not bound.
 * onCreateViewHolder inflates the scenes_item_wifi_device layout, and WifiDeviceViewHolder sets
 * the value text in bindData without any click handling.
 */
package app.cleanup.ui.junk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.mapper.LayoutIds
import app.content.KeyValue
import app.ui.base2.BaseListAdapter
import app.cleanup.ui.databinding.WifiDeviceBinding

class WifiDeviceAdapter: BaseListAdapter<KeyValue>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
       val view = inflater.inflate(LayoutIds.scenes_item_wifi_device, parent, false)
       return WifiDeviceViewHolder(view)
    }

    inner class WifiDeviceViewHolder(itemView : View) : BaseListAdapter.BindingViewHolder<KeyValue, WifiDeviceBinding>(itemView) {
        override fun bindData(item: KeyValue) {
            binding.valueView.text = item.value
        }
    }
}
