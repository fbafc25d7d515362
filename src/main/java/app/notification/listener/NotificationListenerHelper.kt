package app.notification.listener

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model3.FlagPair
import app.model3.NotifyEntry
import app.model3.NotifyGroup
import app.model3.NotifyItemDiff
import app.notify.listener.NotificationCollectorService

/**
 * What the notification-listener service has intercepted, and the channels the notification
 * cleaner's screen observes: the whole list, each insert or removal, and the result of a clean.
 */
object NotificationListenerHelper {

    /** The intercepted notifications, newest first. */
    val entries = ArrayList<NotifyEntry>()

    /** The whole list, sent when the screen starts the service. */
    val eventChannel = MutableLiveData<NotifyGroup>()

    /** After a clean: first = a clean happened, second = the list is now empty. */
    val pinned = MutableLiveData<FlagPair>()

    /** One insert (pinned) or removal (not pinned). */
    val stateChannel = MutableLiveData<NotifyItemDiff>()

    /** The entries the screen has selected for cleaning. */
    val selectedItems = ArrayList<NotifyEntry>()

    fun addNotification(entry: NotifyEntry) {
        synchronized(entries) { entries.add(0, entry) }
        stateChannel.postValue(NotifyItemDiff(entry, pinned = true, visible = true))
    }

    fun removeNotification(entry: NotifyEntry) {
        synchronized(entries) { entries.remove(entry) }
    }

    /** The entry that stands for a status-bar notification, if any. */
    fun findByKey(key: String): NotifyEntry? =
        synchronized(entries) { entries.firstOrNull { key in it.cachedNotifications } }

    /** Sends the whole list; an insert not yet delivered is in it, so it is not sent again. */
    fun publish() {
        stateChannel.postValue(NotifyItemDiff(null, pinned = false, visible = false))
        eventChannel.postValue(NotifyGroup(synchronized(entries) { entries.toList() }, false))
    }

    /** Cleans the selected entries: off the list, and their notifications off the status bar. */
    fun clean(context: Context, action: String) {
        val cleaned = selectedItems.toList()
        selectedItems.clear()
        val keys = ArrayList<String>()
        for (entry in cleaned) {
            removeNotification(entry)
            keys.addAll(entry.cachedNotifications)
        }
        NotificationCollectorService.sendAction(context, action, keys)
        pinned.postValue(FlagPair(true, synchronized(entries) { entries.isEmpty() }))
    }
}
