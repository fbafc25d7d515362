package app.notify.content

import android.view.View

class SelectAllClick(@JvmField val presenter: NotifyContentFragment) :View.OnClickListener{

    override fun onClick(v: View?) {
        val selectAll = presenter.viewModel.allSelected.value == true
        if (selectAll) {
            val selection = presenter.getItems().itemsState
            selection.items.clear()
            selection.source.clear()
        } else {
            presenter.getItems().refreshItems()
        }

        presenter.viewModel.selectAll(!selectAll)
    }

}
