package app.clean.media.task

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.media.model2.Item
import app.ui.binding2.FragmentBottomBinding
import app.ui.binding2.PickerListBinding
import cleanup.junk.viewmodel.CleanupViewModel

/* The media screens' observers and tasks (EmptyStateObserver3, ItemListObserver, SelectionCountObserver,
 * SelectionObserver, ShowStatusTask, OpenFileAction) call their hosts in these forms. */

/** The images screen, whose bottom buttons EmptyStateObserver3 dims while nothing is ticked. */
typealias BindingHolder = CleanupFragment

fun CleanupFragment.Companion.getBinding(fragment: CleanupFragment): FragmentBottomBinding =
    fragment.binding as FragmentBottomBinding

val FragmentBottomBinding.titleView: TextView get() = deleteView
val FragmentBottomBinding.descView: TextView get() = saveView

/** A documents page's select-all row: the count and the select-all icon. */
val DocumentSortFragment.headerBinding: PickerListBinding get() = binding as PickerListBinding
val PickerListBinding.textView: TextView get() = selectedNum

val ViewDataBinding.topLayout get() = (this as PickerListBinding).topLayout
val ViewDataBinding.emptyLayout get() = (this as PickerListBinding).emptyLayout
val ViewDataBinding.recycleView get() = (this as PickerListBinding).recycleView

/** The junk entry shown, and the kind of media (the analytics label). */
val CleanupViewModel.currentItem: Item? get() = junkInfo
val CleanupViewModel.state: Int get() = currentState

/** The menu's choice (ShowStatusTask) on the pages' list: it becomes the pages' mode, and they redraw. */
fun MutableLiveData<Item>.setMaxSize(mode: Int) {
    DocumentSortActivity.currentSort = mode
    value = value
}

/** The documents screen that opens a page's document (OpenFileAction). */
class AnimationHost {
    class AnimEntry(val fragment: DocumentsFragment)
}
