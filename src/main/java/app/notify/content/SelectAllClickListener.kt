package app.notify.content

import android.view.View

/** Selects every listed notification, or none when all are selected. */
class SelectAllClickListener(private val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = fragment.getItems()
        val all = fragment.viewModel.allSelected.value == true
        if (all) {
            adapter.itemsState.items.clear()
            adapter.notifyDataSetChanged()
        } else {
            adapter.refreshItems()
        }
        fragment.viewModel.selectAll(!all)
    }
}
