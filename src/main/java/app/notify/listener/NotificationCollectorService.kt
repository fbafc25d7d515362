/*
 * Collects notifications from the system and keeps a list in NotificationListenerHelper of the
 * clearable notifications of intercepted apps, one entry per notification key. On connect it
 * gathers the notifications already showing and publishes the list. A posted notification goes
 * through collect. A removed one drops its entry and posts a NotifyItemDiff on stateChannel. A
 * start command that carries keys cancels those notifications, and the system then reports each
 * removal back through onNotificationRemoved. A start without keys publishes the list again.
 */
package app.notify.listener

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.model3.NotifyEntry
import app.model3.NotifyItemDiff
import app.notification.listener.NotificationListenerHelper
import app.notification.listener.NotificationStore

/**
 * The notification-listener service that feeds the notification cleaner: each clearable
 * notification of an intercepted app is listed; a start with notification keys takes those
 * notifications off the status bar; a start without keys sends the whole list to the screen.
 */
class NotificationCollectorService : NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        // The ?. skips collection when the platform returns no array of active notifications.
        activeNotifications?.forEach(::collect)
        NotificationListenerHelper.publish()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        collect(sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        // Notifications that collect skipped have no entry, so their removal is ignored here.
        val entry = NotificationListenerHelper.findByKey(sbn.key) ?: return
        NotificationListenerHelper.removeNotification(entry)
        NotificationListenerHelper.stateChannel.postValue(NotifyItemDiff(entry, pinned = false, visible = true))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val keys = intent?.getStringArrayListExtra(EXTRA_KEYS)
        // A null intent or an intent without the keys extra both land here and only republish the
        // list.
        if (keys == null) {
            NotificationListenerHelper.publish()
        } else {
            for (key in keys) {
                cancelNotification(key)
            }
        }
        // If the process is killed, the service is not restarted to redeliver a start.
        return START_NOT_STICKY
    }

    private fun collect(sbn: StatusBarNotification) {
        val packageName = sbn.packageName
        // Skips this app's own notifications and any that the user cannot clear.
        if (packageName == this.packageName || !sbn.isClearable) return
        if (!NotificationStore.intercepts(packageName)) return
        // Prevents duplicates: a notification found on connect and then posted again, or an update
        // with the same key, stays listed once and keeps its first title and text.
        if (NotificationListenerHelper.findByKey(sbn.key) != null) return
        // Loads each package's icon once. A failed lookup is printed and leaves no cache entry, so
        // the next notification from that package tries again.
        if (!NotificationStore.drawableCache.containsKey(packageName)) {
            try {
                NotificationStore.drawableCache[packageName] = packageManager.getApplicationIcon(packageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val extras = sbn.notification.extras
        // A missing title or text becomes an empty string, and the new entry holds just this one
        // key.
        NotificationListenerHelper.addNotification(
            NotifyEntry(
                extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "",
                extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "",
                packageName,
                arrayListOf(sbn.key)
            )
        )
    }

    companion object {
        const val EXTRA_KEYS = "keys"

        /** Starts the service with an action and the keys of the notifications it concerns. */
        fun sendAction(context: Context, action: String, keys: ArrayList<String>) {
            val intent = Intent(context, NotificationCollectorService::class.java)
                .setAction(action)
                .putStringArrayListExtra(EXTRA_KEYS, keys)
            context.startService(intent)
        }
    }
}
