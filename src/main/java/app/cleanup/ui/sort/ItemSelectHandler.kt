/*
 * Handles a click in the picker list: stores the clicked binding's name as the selection, updates
 * entries, then closes the dialog.
 */
package app.cleanup.ui.sort

import android.view.View
import app.model.sync.Binding
import app.ui.BaseItemAdapter as BaseFragment

internal class ItemSelectHandler(private val dialog: PickerDialog) :
    BaseFragment.ActionCallback<Binding> {
    override fun onItemClick(view: View, position: Int, item: Binding) {
        // Kept aside because the loop below reuses the name item.
        val currentItem = item
        dialog.selected = currentItem.name
        // Only the entry matching the new selection stays enabled
        for (item in dialog.adapter.items as List<Binding>) item.enabled =
            dialog.selected == item.name
        currentItem.values.invoke()
        dialog.adapter.notifyDataSetChanged()
        dialog.dismiss()
    }

}
