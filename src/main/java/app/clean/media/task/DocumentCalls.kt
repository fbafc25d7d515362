package app.clean.media.task

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.clean.cleanup.databinding.DocumentsBinding
import app.cleanup.dialog.CleanupDialogFragment
import app.core.di.BaseAppComponent
import app.list.binder.ItemBinder
import app.widget.list.FragmentArgs
import app.media.model2.Item
import app.media.model2.MediaItem
import app.model.sync.Bucket
import app.ui.binding2.PickerListBinding
import app.ui.selection.SelectionManager
import cleanup.junk.viewmodel.CleanupViewModel

/* The documents screen's calls (DocumentsFragment, its pages, tabs and buttons) in the forms that
 * they make them, joined to the members that do them. */

fun DocumentsFragment.Companion.getViewModel(fragment: DocumentsFragment): CleanupViewModel = getCleanupViewModel(fragment)

fun DocumentsFragment.deleteFile(item: MediaItem): Boolean = DocumentsFragment.deleteItem(this, item)

/** The kind of media shown (the analytics label), under the names that the tabs read it. */
val CleanupViewModel.type: Int get() = currentState
val CleanupViewModel.mediaType: Int get() = currentState
val CleanupViewModel.tabItems: Int get() = currentState

/** The junk entry whose files the screen lists. */
val CleanupViewModel.data: Item? get() = junkInfo

/** The sort or filter that the pages answer to (a tab's or the menu's choice). */
val CleanupViewModel.progress: MutableLiveData<Int> get() = countLive
val CleanupViewModel.actionEvent: MutableLiveData<Int> get() = countLive

fun MutableLiveData<Int>.update(mode: Int) {
    value = mode
}

fun MutableLiveData<Int>.dispatch(mode: Int) {
    value = mode
}

/** Hands the junk entry to the list's observers. */
fun MutableLiveData<Item>.load(item: Item?) {
    value = item
}

/** The files of a junk entry. */
val Item.all: List<MediaItem>? get() = items
val Item.mediaItems: List<MediaItem>? get() = items

/** A documents page: [isFileFragment] pages show the age-group headers. */
fun DocumentSortFragment.Companion.newInstance(list: ArrayList<Int>, isFileFragment: Boolean) =
    newInstance(list, showHeaders = isFileFragment)

/** Registers a page's row delegate made as an [ItemBinder] (the age-group header). */
fun FragmentArgs.register(type: Class<*>, binder: ItemBinder) = register(type.kotlin, binder)

fun FragmentArgs.submitList(list: List<Any>) {
    items = list
}

/** A file's path, which the pages' kind filters test. */
val MediaItem.artist: String get() = path

val SelectionManager.selectionLiveData: MutableLiveData<List<MediaItem>> get() = selectedLiveData

/** Ticking an age group's header ticks its files; [keep] is the page's current selection. */
fun SelectionManager.updateSelection(bucket: Bucket, keep: List<*>) = updateSelection(bucket.items, keep.isEmpty())

fun SelectionManager.updateSelection(bucket: Bucket, replace: Boolean) = updateSelection(bucket.items, replace)

/** The documents screen's bottom buttons on its untyped binding (EmptyStateObserver2). */
val ViewDataBinding.deleteButton: View get() = (this as DocumentsBinding).deleteButton
val ViewDataBinding.cleanButton: View get() = (this as DocumentsBinding).cleanButton

/** A page is told the mode picked (countLive): it becomes the pages' sort. */
val PickerListBinding.originalCount: SortModeHolder get() = SortModeHolder

object SortModeHolder {
    var text: Int?
        get() = DocumentSortActivity.currentSort
        set(value) {
            DocumentSortActivity.currentSort = value ?: 0
        }
}

fun BaseAppComponent.getContext(): Context = context

/** The confirm dialog's arguments under the names that the delete button gives them. */
@Suppress("FunctionName")
fun CleanupDialogFragment.Companion.DialogArgs(
    title: String,
    message: SpannableStringBuilder,
    confirmButtonText: String,
    cancelButtonText: String,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit
) = CleanupDialogFragment.DialogArgs(title, message, confirmButtonText, cancelButtonText, positiveAction, negativeAction)
