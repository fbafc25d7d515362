package app.cleanup.junk

import android.view.View
import app.base.adapter.BaseItemAdapter
import app.model.sync.Option

class ItemClickListener(val holder: CleanupJunkView) : BaseItemAdapter.ActionCallback {
    override fun onItemClick(view: View, position: Int, data: Any) {
        val option = data as Option
        holder.onItemClick.invoke(option)
    }
}
