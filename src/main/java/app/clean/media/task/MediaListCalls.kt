package app.clean.media.task

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.cleanup.adapter.BaseListAdapter
import app.list.binder.ItemBinder
import app.media.model2.Item
import app.media.model2.MediaItem
import app.ui.binding2.ItemClassifyBinding
import app.ui.selection.SelectionManager
import cleanup.junk.viewmodel.CleanupViewModel
import com.baselib.android.core.base.adapter.ItemTypeAdapter

/* The media list's calls (CyleLorFragment and its observers) in the forms that they make them,
 * joined to the members that do them. */

/** Registers a row delegate for an item class; the delegate learns the list that shows it. */
fun ItemTypeAdapter.register(type: Class<*>, binder: ItemBinder) {
    (binder as? BaseListAdapter<*>)?.adapter = this
    register(type.kotlin, binder)
}

/** Sets a LiveData's value (on the main thread). */
@Suppress("UNCHECKED_CAST")
fun MutableLiveData<*>.setAnyValue(value: Any?) {
    (this as MutableLiveData<Any?>).value = value
}

/** The file's date, which the lists keep in [MediaItem.duration] (its dateAdded). */
val MediaItem.timestamp: Long get() = duration

/** The junk group's files. */
val Item.label: List<MediaItem>? get() = items

/** The list's filter key. */
val CyleLorFragment.type: String get() = filterType

/** The sort orders that the list answers to; the first is its own. */
val CyleLorFragment.typeList: ArrayList<Int> get() = itemIds

/** The clean type (2 WeChat, 4 QQ) that the screen was opened with. */
val CleanupViewModel.count: Int get() = currentState

/** Re-sorts a list by the order asked. */
fun CyleLorFragment.Factory.updateItems(fragment: CyleLorFragment, sort: Int) = fragment.updateItems(sort)

/** The count of ticked files (the layout's selected_num). */
val ItemClassifyBinding.titleText: TextView get() = descView

/** The select-all box (the layout's checkbox_all). */
val ItemClassifyBinding.selectAllBox: ImageView get() = iconView

/** A click on a file of the list: the list answers it with nothing. */
val ResetSelectionFunction: (MediaItem) -> Unit get() = NoOpItemAction

/** The one selection of the media screens. */
fun SelectionManager.Companion.getInstance(): SelectionManager = instance
