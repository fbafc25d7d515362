package app.clean.media.task

import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.common.util2.TabHelper
import app.download.DownloadQueue
import app.media.model2.Item
import app.media.model2.MediaItem
import app.ui.binding2.FragmentBottomBinding
import app.ui.selection.SelectionManager
import cleanup.junk.viewmodel.CleanupViewModel
import kotlinx.coroutines.CoroutineScope

/* The images screen's calls (CleanupFragment, its click listeners and steps) in the forms that they
 * make them, joined to the members that do them. */

/** The delete button's listener: confirm, then move the ticked files into the recycle bin. */
typealias ActionClickListener = SelectionClickListener

/** The screen that the removal task (LoadMediaRunnable) works for. */
typealias CleanupFragment2 = CleanupFragment

fun CleanupFragment.getViewModel(): CleanupViewModel = viewModel as CleanupViewModel

fun CleanupFragment.Companion.getViewModel(fragment: CleanupFragment): CleanupViewModel = fragment.getViewModel()

/** The clean type (2 WeChat, 4 QQ) that the screen was opened with. */
val CleanupViewModel.items: Int get() = currentState

val CleanupViewModel.category: Int get() = currentState

/** The junk group that the screen lists. */
var CleanupViewModel.currentGroup: Item?
    get() = junkInfo
    set(value) { junkInfo = value }

/** The list's LiveData: [update] shows a changed group. */
val CleanupViewModel.binding: MutableLiveData<Item> get() = itemsLive

fun MutableLiveData<Item>.update(group: Item?) {
    value = group
}

/** A group's total size, which the group keeps in [Item.size]. */
var Item.totalSize: Long
    get() = size
    set(value) { size = value }

fun CleanupFragment.workScope(): CoroutineScope = lifecycleScope

val FragmentBottomBinding.actionView: TextView get() = deleteView

val FragmentBottomBinding.stepView: TextView get() = saveView

/** The bottom buttons answer clicks only while [enabled]. */
fun CleanupFragment.setBusy(enabled: Boolean) {
    val bar = binding as FragmentBottomBinding
    for (button in listOf(bar.deleteView, bar.saveView)) {
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.5f
    }
}

fun CleanupFragment.showMessage(text: String) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}

/** Ends a clean or save run: the buttons answer again. */
fun CleanupFragment.hideProgress() = setBusy(true)

fun CleanupFragment.updateStatus(text: String) = showMessage(text)

fun CleanupFragment.setSelectionEnabled(enabled: Boolean) = setBusy(enabled)

/** Ticked files have left the list. */
fun CleanupFragment.onMediaRemoved() = hideProgress()

/** The confirm dialog's maker. */
val CleanupFragment.selectionUpdater: TabHelper? get() = adapter

/** The removal task that the delete runs. */
var CleanupFragment.loadTask: Runnable?
    get() = pendingAction
    set(value) { pendingAction = value }

/** The recycle queue that answers the system's delete consent. */
val CleanupFragment.queue: DownloadQueue? get() = router

val LoadMediaRunnable.cleanApk: CleanupFragment get() = fragment

fun TabHelper.processSelection(
    activity: FragmentActivity,
    items: List<MediaItem>,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    contentSuffix: String,
) = showDialog(activity, items, onConfirm, onCancel, contentSuffix)

fun SelectionManager.Companion.get(): SelectionManager = instance

val SelectionManager.items: ArrayList<MediaItem> get() = selectedItems
