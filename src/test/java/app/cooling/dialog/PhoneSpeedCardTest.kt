/*
 * A package is installed, and SpeedSceneTaskProvider is registered and launched. ScenesActivity is
 * created from the resulting intent. The scene store's extra panel is then run through
 * ScenesViewModel.runTask for 15 simulated seconds. Steps 0 to 2 must report in order, and the
 * shadow ActivityManager must record the installed package as the one whose background processes
 * were killed. The After hook removes type 27 from the shared registry.
 */
package app.cooling.dialog

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.media.model2.TriConsumer
import app.scenes.ScenesActivity
import app.scenes.viewmodel.ScenesViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
class PhoneSpeedCardTest {

    @After
    fun unregister() {
        (CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>).remove(27)
    }

    @Test
    fun theSpeedCardsSceneStopsTheBackgroundApps() {
        val app = RuntimeEnvironment.getApplication()
        val activities = app.getSystemService(ActivityManager::class.java)
        // The activity service's name is a hidden (empty) string: the device answers it.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", activities)
        // One installed package, whose applicationInfo carries the same name, gives the speed
        // scene a background app to stop.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        val card = SpeedSceneTaskProvider()
        CacheManager.getInstance().register(card)

        card.launchCleaner(app)
        // create alone is enough, since the test reads the ViewModel from the host directly rather
        // than through a fragment.
        val host = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        val scenes = ViewModelProvider(host)[ScenesViewModel::class.java]
        val done = ArrayList<Int>()
        // getSceneStore gives the launched card, so its extra panel supplies the steps that
        // runTask reports through the TriConsumer.
        scenes.runTask(scenes.getSceneStore().getExtraPanel(), TriConsumer { _, index, _ -> done.add(index) })
        // idleFor advances the main looper clock 15 seconds and runs everything due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))

        assertEquals(listOf(0, 1, 2), done)
        // backgroundPackage holds the package name passed to killBackgroundProcesses, so it shows
        // which app the scene stopped.
        assertEquals("com.example.game", shadowOf(activities).backgroundPackage)
    }
}
