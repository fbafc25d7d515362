package app.notify.content

import android.view.View
import app.notification.listener.NotificationListenerHelper

/** Cleans the selected notifications: off the list and off the status bar. */
class CleanClickListener(private val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = fragment.getItems()
        adapter.data.removeAll(NotificationListenerHelper.selectedItems)
        adapter.itemsState.items.clear()
        adapter.notifyDataSetChanged()
        NotificationListenerHelper.clean(fragment.requireContext(), ACTION_CLEAN)
    }

    companion object {
        /** The action the service is started with to take notifications off the status bar. */
        const val ACTION_CLEAN = "app.notify.action.CLEAN"
    }
}
