/*
 * Item tap callback that casts the tapped item to Option and passes it to the holder's
 * onItemSelect.
 */
package app.cleanup.junk

import android.view.View
import app.ui.BaseItemAdapter
import app.model.sync.Option

class ItemClickListener(val holder: CleanupJunkView) : BaseItemAdapter.ActionCallback<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        val option = data as Option
        holder.onItemSelect.invoke(option)
    }
}
