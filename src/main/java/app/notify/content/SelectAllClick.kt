package app.notify.content

import android.view.View

class SelectAllClick(@JvmField val presenter: NotifyContentFragment) :View.OnClickListener{

    override fun onClick(v: View?) {
        val selectAll = presenter.geViewModel().allSelected
        if (selectAll) {
            val selection = presenter.getAdapter().getSelection()
            selection.selectedItems.clear()
            selection.observer.notifyChanged()
        } else {
            presenter.getAdapter().selectAll()
        }

        presenter.geViewModel().updateAllSelected(!selectAll)
    }

}
