/*
 * Drives the per-app notification screen end to end. It installs two packages, opens the screen
 * through its ARouter path inside MainActivity, and waits for the background load to fill the
 * adapter. It then switches one app off by clicking its row, connects the listener service with
 * one notification from each app, and checks that only the other app's notification is collected.
 * NotificationListenerHelper.entries and NotificationStore.listeners are static state, so the test
 * clears them first and drains the main looper at the end.
 */
package app.notify

import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.main.MainActivity
import app.notification.listener.NotificationListenerHelper
import app.notification.listener.NotificationStore
import app.notify.content.NotifyAppFragment
import app.notify.listener.NotificationCollectorService
import app.ui.databinding.ResultHolder
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyAppScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anAppSwitchedOffOnTheAppScreenHasItsNotificationsLeftAlone() {
        // Both lists outlive a test, and stale entries would change what the screen lists and what
        // the service collects.
        NotificationListenerHelper.entries.clear()
        NotificationStore.listeners.clear()
        for (name in listOf("com.example.chat", "com.example.mail")) {
            // Each package gets an ApplicationInfo carrying its name, so the package manager
            // reports it as an installed app.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ARouter.getInstance().build("/new_tools/notify/app").navigation(activity) as NotifyAppFragment
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen as Fragment).commitNow()

        // the apps load in the background, then reach the list
        val until = System.currentTimeMillis() + 5000
        // The loop polls with a five-second cap. Idling the main looper delivers results posted
        // back from the background load, and the short sleep gives the worker thread time to
        // progress.
        while (screen.adapter.itemCount < 2 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val list = (screen.requireBinding() as ResultHolder).recyclerView
        // Measuring and laying out at 480x800 makes the RecyclerView create its row views; before
        // that, getChildAt has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val chat = screen.adapter.data.indexOfFirst { it.title == "com.example.chat" }
        // The adapter index is used as the child index because both rows fit on screen starting
        // from position 0.
        list.getChildAt(chat).performClick()
        assertFalse(NotificationStore.listeners.single { it.title == "com.example.chat" }.selected)

        val service = Robolectric.buildService(NotificationCollectorService::class.java).create().get()
        for ((id, pkg) in listOf("com.example.chat", "com.example.mail").withIndex()) {
            val notification = Notification.Builder(app, "c").setContentTitle(pkg).build()
            shadowOf(service).addActiveNotification(pkg, id, notification)
        }
        // Connecting makes the service read the two active notifications, and only mail's is
        // turned into an entry.
        service.onListenerConnected()
        assertEquals(listOf("com.example.mail"), NotificationListenerHelper.entries.map { it.iconKey })
        // LiveData drops later posts while one is undelivered: deliver them before the next test
        shadowOf(Looper.getMainLooper()).idle()
    }
}
