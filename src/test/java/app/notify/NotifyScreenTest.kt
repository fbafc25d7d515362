package app.notify

import android.app.Notification
import android.os.Looper
import android.view.View
import app.cleanup.model.CleanupItem
import app.drarerio.tools.ui.ToolsViewModel
import app.drarerio.tools.ui.ViewModelFactory
import app.main.MainActivity
import app.notification.listener.NotificationListenerHelper
import app.notification.listener.NotificationStore
import app.notify.content.NotifyContentFragment
import app.notify.listener.NotificationCollectorService
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotifyScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: NotificationCollectorService
    private lateinit var screen: NotifyContentFragment

    @Before
    fun open() {
        NotificationListenerHelper.entries.clear()
        NotificationListenerHelper.selectedItems.clear()
        NotificationStore.listeners.clear()
        // The animation's asset name is a hidden (empty) string: Lottie's cache holds a plain one.
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.7","fr":30,"ip":0,"op":10,"w":10,"h":10,"layers":[]}""", "asset_")
        service = Robolectric.buildService(NotificationCollectorService::class.java).create().get()
        post("com.example.chat", 1, "Chat")
        post("com.example.mail", 2, "Mail")
        service.onListenerConnected()
        idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the tools grid's notification item opens the cleaner
        ViewModelProvider(activity, ViewModelFactory()).get(ToolsViewModel::class.java)
            .onItemClick(activity, CleanupItem(type = 103))
        idle()
        screen = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NotifyContentFragment
        // the screen starts the listener service, which sends it the list
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        idle()
    }

    private fun post(pkg: String, id: Int, title: String) {
        val notification = Notification.Builder(app, "c").setContentTitle(title).setContentText("text").build()
        shadowOf(service).addActiveNotification(pkg, id, notification)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun titles() = screen.getItems().data.map { it.title }.sorted()

    /** The clean button starts the service with the keys to take off; the system delivers it. */
    private fun clean() {
        screen.binding.cleanButton.performClick()
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        idle()
    }

    @Test
    fun theListedNotificationsAreAllSelectedAndCleaned() {
        assertEquals(listOf("Chat", "Mail"), titles())
        assertEquals(View.VISIBLE, screen.binding.contentLayout.visibility)

        clean()
        assertEquals(0, service.activeNotifications.size)
        assertEquals(emptyList<String>(), titles())
        assertEquals(View.VISIBLE, screen.binding.emptyLayout.visibility)
        assertEquals(View.GONE, screen.binding.contentLayout.visibility)
    }

    @Test
    fun aNotificationUntickedBeforeCleaningStays() {
        val list = screen.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val kept = screen.getItems().data[0].title
        list.getChildAt(0).performClick()
        idle()

        clean()
        assertEquals(listOf(kept), service.activeNotifications.map { it.notification.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals(listOf(kept), titles())
        assertEquals(View.VISIBLE, screen.binding.contentLayout.visibility)
    }

    @Test
    fun selectAllUntickedDisablesCleaningAndTickedSelectsEveryOne() {
        screen.binding.selectAllLayout.performClick()
        idle()
        assertFalse(screen.binding.cleanButton.isEnabled)
        assertEquals(0, screen.getItems().getItemList().size)

        screen.binding.selectAllLayout.performClick()
        idle()
        clean()
        assertEquals(0, service.activeNotifications.size)
        assertEquals(emptyList<String>(), titles())
    }

    @Test
    fun theScreensAnimationPlaysThroughWhenItOpens() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1f, screen.binding.lottieView.progress, 0.1f)
    }
}
