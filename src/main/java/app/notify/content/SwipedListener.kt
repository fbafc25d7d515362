package app.notify.content

import app.notification.listener.NotificationListenerHelper
import app.notify.listener.NotificationCollectorService

/** A notification swiped off the list: it leaves the list and the status bar. */
class SwipedListener(private val fragment: NotifyContentFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val adapter = fragment.getItems()
        val entry = adapter.data.removeAt(index)
        adapter.itemsState.items.remove(entry)
        adapter.notifyItemRemoved(index)
        NotificationListenerHelper.removeNotification(entry)
        NotificationCollectorService.sendAction(fragment.requireContext(), CleanClickListener.ACTION_CLEAN, entry.cachedNotifications)
        fragment.viewModel.selectionChanged.value = true
    }
}
