package app.clean.media.task

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.clean.cleanup.databinding.VideoCleanBinding
import app.common.util2.TabHelper
import app.download.DownloadQueue
import app.ui.selection.SelectionManager
import cleanup.junk.viewmodel.CleanupViewModel
import kotlinx.coroutines.CoroutineScope

/* The videos screen's calls (VideoCleanFragment, its tabs, observers and steps) in the forms that
 * they make them, joined to the members that do them. */

/** The screen that the sort tabs and the step observer work for. */
typealias MediaRepository = VideoCleanFragment

/** The delete after the confirm: moves the ticked videos into the recycle bin. */
typealias CleanRunnable = DataLoadRunnable

fun VideoCleanFragment.Companion.getViewModel(fragment: VideoCleanFragment): CleanupViewModel = fragment.viewModel

/** The sort order that the lists answer to (CyleLorFragment observes it). */
val CleanupViewModel.modeState: MutableLiveData<Int> get() = countLive

fun MutableLiveData<Int>.setMode(mode: Int) {
    value = mode
}

/** A sort tab's two choices, the first picked. */
fun TabHelper.createTabItemsAlt(onFirst: () -> Unit, onSecond: () -> Unit) = createTabItems3(onFirst, onSecond)

fun SelectionManager.Companion.instance(): SelectionManager = instance

/** The buttons answer only while a file is ticked. */
fun SelectionObserver(fragment: VideoCleanFragment): Observer<List<Any>> = EmptyStateObserver(fragment)

fun VideoCleanFragment.getBinding(): VideoCleanBinding = binding

/** The delete button (the layout's delete). */
val VideoCleanBinding.emptyTitle: TextView get() = cleanButton

/** The save button (the layout's save). */
val VideoCleanBinding.emptySubtitle: TextView get() = deleteButton

/** The queue that moves the ticked videos into the recycle bin. */
var VideoCleanFragment.mediaViewModel: DownloadQueue?
    get() = downloadQueue
    set(value) { downloadQueue = value }

/** What runs when a step reports -1 (MediaChangeObserver). */
var VideoCleanFragment.listener: (() -> Unit)?
    get() = pendingCallback
    set(value) { pendingCallback = value }

fun VideoCleanFragment.workScope(): CoroutineScope = lifecycleScope

fun VideoCleanFragment.showTip(text: String) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}

/** The bottom buttons answer clicks only while [enabled]. */
fun VideoCleanFragment.setCleaning(enabled: Boolean) {
    for (button in listOf(binding.cleanButton, binding.deleteButton)) {
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.5f
    }
}

/** Ends a save run (the saved videos are in MediaStore): the buttons answer again. */
fun VideoCleanFragment.scanFiles() = setCleaning(true)

/** Ticked videos have left the list. */
fun VideoCleanFragment.onMediaRemoved() = setCleaning(true)

