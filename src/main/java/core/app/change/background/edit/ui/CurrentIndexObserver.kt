package core.app.change.background.edit.ui

import androidx.lifecycle.Observer
import app.background2.BackgroundEditActivity

/** The selected tab's type: the list goes to that type's first template (the scroll listener ends the move). */
class CurrentIndexObserver(private val activity: BackgroundEditActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        val range = activity.selectionMap[value] ?: return
        activity.pageIndex = range[0]
        activity.selected = true
        activity.binding.layoutList.recyclerView.smoothScrollToPosition(range[0])
    }
}
