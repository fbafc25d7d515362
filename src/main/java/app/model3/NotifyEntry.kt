package app.model3

/**
 * An intercepted notification as the notification cleaner lists it: its title and text, the key of
 * its app's icon in the store, and the keys of the status-bar notifications it stands for.
 */
data class NotifyEntry(
    val title: String,
    val summary: String,
    val iconKey: String,
    val cachedNotifications: ArrayList<String>
)
