package app.notify.content

import app.notify.listener.NotificationCollectorService
import app.notification.listener.NotificationListenerHelper
import app.model3.NotifyEntry

class RemoveItemFunction(
    val model: NotifyContentFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val entry = model.getItems().data[index]
        val adapter = model.getItems()
        val entries = adapter.data
        (entries as MutableCollection<NotifyEntry>).remove(entry)
        NotificationListenerHelper.removeNotification(entry)
        val collector = NotificationCollectorService.Companion
        val context = model.requireContext()
        collector.sendAction(
            context,
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 56),
            entry.cachedNotifications
        )
        adapter.notifyItemRemoved(index)
    }
}
