/*
 * Handles a delete click on the current selection. It logs an analytics event labelled by the
 * fragment's media type, then opens a confirmation dialog. Confirming deletes each selected item
 * through the fragment, removes it from the view model's list, lowers the total size, republishes
 * the data, and then clears those items from the shared selection. Cancelling only logs an event
 * with the same kind of label.
 */
package app.clean.media.task

import android.text.SpannableStringBuilder
import android.view.View
import app.analytics.events.AnalyticsTracker
import app.cleanup.dialog.CleanupDialogFragment
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.logging.AppLogger
import app.feed.item.TypedItem
import app.media.model2.MediaItem
import app.ui.selection.SelectionManager
import events.hub.core.EventHub
import app.text.StringDecoder

class DeleteClickListener(val fragment: DocumentsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selected = SelectionManager.getInstance().selectedItems
        // With nothing selected, no event is logged and no dialog is shown.
        if (selected.isEmpty()) return
        // The analytics label depends on the kind of media shown by the fragment
        val mode = when (fragment.viewModel.mediaType) {
            // Media types 2 and 4 each have their own label, and every other value uses the else
            // branch.
            2 -> StringDecoder.decode(byteArrayOf(), 12)
            4 -> StringDecoder.decode(byteArrayOf(), 139)
            else -> ByteStringDecoder.decode(byteArrayOf(), 160)
        }
        // The params are built from the label, and the label is also stored under a second key
        // before the event is logged.
        val params = SpanHelper.newParams(byteArrayOf(), 23, mode)
        params.put(StringDecoder.decode(byteArrayOf(), 109), mode)
        SpanHelper.logEvent(byteArrayOf(), 126, AppLogger.INSTANCE, params)
        fragment.requireActivity().apply {
            CleanupDialogFragment.newInstance(CleanupDialogFragment.DialogArgs(
                title = ByteStringDecoder.decode(byteArrayOf(), 53),
                message = SpannableStringBuilder().apply {
                    this.append(ByteStringDecoder.decode(byteArrayOf(), 195))
                },
                confirmButtonText = StringDecoder.decode(byteArrayOf(), 227),
                cancelButtonText = StringDecoder.decode(byteArrayOf(), 78),
                positiveAction = {
                    AnalyticsTracker.logActionEvent(StringDecoder.decode(byteArrayOf(), 50),
                        when (fragment.viewModel.mediaType) {
                            // The label is worked out again when the button is pressed, so it
                            // follows the media type at that moment.
                            2 -> StringDecoder.decode(byteArrayOf(), 12)
                            4 -> StringDecoder.decode(byteArrayOf(), 139)
                            else -> ByteStringDecoder.decode(byteArrayOf(), 160)
                        })

                    selected.forEach { item ->
                        fragment.deleteFile(item)

                        // Only items still in the list change the list and the total. For example,
                        // a total of 500 with an item of size 120 leaves 380.
                        if (fragment.viewModel.data?.mediaItems?.contains(item) == true) {
                            (fragment.viewModel.data?.mediaItems as MutableList<MediaItem>).remove(item)
                            fragment.viewModel.data?.apply {
                                this.totalSize = fragment.viewModel.data?.totalSize!! - item.size
                            }
                            // Assigning the binding value sends the updated data to its observers.
                            fragment.viewModel.binding.value = fragment.viewModel.data
                        }
                        // This is posted for every selected item, whether or not it was found in
                        // the list.
                        EventHub.getInstance().post(TypedItem(4, fragment.viewModel.data!!))
                    }
                    val selectionManager = SelectionManager.getInstance()
                    selectionManager.selectedItems.removeAll(selected)
                    selectionManager.selectionLiveData.value = selectionManager.selectedItems
                },
                negativeAction = {
                    AnalyticsTracker.logActionEvent(StringDecoder.decode(byteArrayOf(), 88),
                        when (fragment.viewModel.mediaType) {
                            // The cancel path works out the same label independently of the
                            // confirm path.
                            2 -> StringDecoder.decode(byteArrayOf(), 12)
                            4 -> StringDecoder.decode(byteArrayOf(), 139)
                            else -> ByteStringDecoder.decode(byteArrayOf(), 160)
                        })
                }
            )).show(supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 166))
        }
    }
}
