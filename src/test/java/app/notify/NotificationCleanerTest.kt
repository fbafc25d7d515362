/*
 * Tests the notification cleaner against a Robolectric notification listener service. Posts go
 * onto the service's shadow as active notifications; onListenerConnected loads them into the
 * helper's shared entries, filtered by the app list saved in the key-value store. The clean test
 * then follows the cleaning path: the helper starts the service, the test delivers onStartCommand
 * by hand, and the entries empty out. Every test needs the singletons cleared first and pending
 * main-looper posts drained at its end.
 */
package app.notify

import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.notification.listener.NotificationListenerHelper
import app.notification.listener.NotificationStore
import app.notify.listener.NotificationCollectorService
import app.reporting.KeyValueStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCleanerTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: NotificationCollectorService

    @Before
    fun reset() {
        // The helper and store are objects shared by all tests, so their lists are cleared before
        // each.
        NotificationListenerHelper.entries.clear()
        NotificationListenerHelper.selectedItems.clear()
        NotificationStore.listeners.clear()
        // A new service is created each time so notifications posted in one test are gone in the
        // next.
        service = Robolectric.buildService(NotificationCollectorService::class.java).create().get()
    }

    private fun post(pkg: String, id: Int, title: String, flags: Int = 0): String {
        val notification = Notification.Builder(app, "c").setContentTitle(title).setContentText("text").build()
        // Extra flags are ORed onto the built notification, so its existing flags stay; the
        // ongoing flag is passed this way below.
        notification.flags = notification.flags or flags
        // The returned key identifies the posted notification for the checks after cleaning.
        return shadowOf(service).addActiveNotification(pkg, id, notification)
    }

    // LiveData drops later posts while an earlier one is undelivered: deliver them before the next test.
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun postedNotificationsAreListedAndCleaned() {
        val key = post("com.example.chat", 1, "Hello")
        // Connecting makes the service read the active notifications into the helper's entries.
        service.onListenerConnected()
        idle()
        assertEquals(listOf("Hello"), NotificationListenerHelper.eventChannel.value!!.items!!.map { it.title })

        // the screen selects all and cleans: the service takes them off the status bar
        NotificationListenerHelper.selectedItems.addAll(NotificationListenerHelper.entries)
        // Cleaning does not remove notifications itself; it starts the service, which the test
        // catches next.
        NotificationListenerHelper.clean(app, "")
        val start = shadowOf(app).nextStartedService
        assertEquals(NotificationCollectorService::class.java.name, start.component!!.className)
        // Robolectric records the start but does not run it, so onStartCommand is delivered by
        // hand with the recorded intent.
        service.onStartCommand(start, 0, 1)
        idle()

        assertTrue(NotificationListenerHelper.entries.isEmpty())
        assertTrue(service.activeNotifications.none { it.key == key })
        // After cleaning, the pinned pair's second value is true.
        assertEquals(true, NotificationListenerHelper.pinned.value!!.second)
    }

    @Test
    fun switchedOffAppsAndOngoingNotificationsAreLeftAlone() {
        install("com.example.chat")
        install("com.example.mail")
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        // the app screen's saved list switches the chat app off
        KeyValueStore.getInstance().mmkv.encode("", "{\"com.example.chat\":\"com.example.chat\"}")
        // loadApps reads the installed packages and the saved list, so it runs after the installs
        // and the encode.
        runBlocking { NotificationStore.loadApps() }
        // own and system apps are not listed; switched-off apps come first
        assertEquals(listOf("com.example.chat", "com.example.mail"), NotificationStore.listeners.map { it.title })
        // The switched-off chat app is not selected.
        assertFalse(NotificationStore.listeners.first().selected)

        post("com.example.chat", 1, "Chat")
        // This ongoing mail notification is dropped even though its app is on, and chat is dropped
        // because its app is off, leaving only "Mail".
        post("com.example.mail", 2, "Music", Notification.FLAG_ONGOING_EVENT)
        post("com.example.mail", 3, "Mail")
        service.onListenerConnected()

        assertEquals(listOf("Mail"), NotificationListenerHelper.entries.map { it.title })
    }

    @Test
    fun aNotificationRemovedElsewhereLeavesTheList() {
        post("com.example.mail", 3, "Mail")
        service.onListenerConnected()
        val sbn = service.activeNotifications.single()
        // Removal made outside the app arrives through onNotificationRemoved, which drops the
        // entry.
        service.onNotificationRemoved(sbn)
        idle()
        assertTrue(NotificationListenerHelper.entries.isEmpty())
        assertFalse(NotificationListenerHelper.stateChannel.value!!.pinned)
    }

    private fun install(name: String, flags: Int = 0) {
        val info = PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
        }
        // The package goes into the shadow package manager so loadApps finds it; the passed flags
        // mark it as a system app when FLAG_SYSTEM is given.
        shadowOf(app.packageManager).installPackage(info)
    }
}
