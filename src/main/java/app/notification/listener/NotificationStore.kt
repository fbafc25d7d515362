package app.notification.listener

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.model3.NotifyItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The notification cleaner's per-app state: the installed apps with their switches, their icons,
 * the apps left alone and those intercepted, and the list the app screen observes.
 */
object NotificationStore {

    /** The installed apps, one switch each (NotifyItem.title is the package name). */
    val listeners = ArrayList<NotifyItem>()

    /** App icons by package name. */
    val drawableCache = HashMap<String, Drawable>()

    /** Apps whose notifications are left alone. */
    var labelCache = HashMap<String, String>()

    /** Apps whose notifications are intercepted. */
    val textCache = HashMap<String, String>()

    /** Apps left alone until the user switches them on. */
    // Which two apps these are is not known here: two empty names, which no package matches.
    val stringList = listOf("", "")

    /** The loaded app list, observed by the app screen. */
    val appList = MutableLiveData<List<NotifyItem>>()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun loadApps() = LoadAppsCoroutine().load()

    /** Whether a notification of this package is intercepted: every app but those switched off. */
    fun intercepts(packageName: String): Boolean =
        listeners.none { it.title == packageName && !it.selected }
}
