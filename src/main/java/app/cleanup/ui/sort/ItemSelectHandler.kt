package app.cleanup.ui.sort

import android.view.View
import app.model.sync.Binding
import app.cleanup.common.fragment.BaseFragment

internal class ItemSelectHandler(private val dialog: PickerDialog) :
    BaseFragment.ActionCallback<Binding> {
    override fun onAction(view: View, position: Int, item: Binding) {
        val currentItem = item
        dialog.selectedName = currentItem.name
        // Only the entry matching the new selection stays enabled
        for (item in dialog.adapter.items!!) item.enabled =
            dialog.selectedName == item.name
        currentItem.values.invoke()
        dialog.adapter.notifyDataSetChanged()
        dialog.dismiss()
    }

}
