/*
 * Opens TxCleanFragment through its route and checks what it shows with and without WeChat
 * installed, the sizes its scan finds under external storage, and the clean that follows the
 * scenes' confirm. The page's scan is the JunkExecutor kept in screen.scanTask. Tests either wait
 * for its resultQueue or publish a bucket into it directly. TaskManager and CacheManager are
 * singletons, so each test's tasks and panel 100 are removed afterwards.
 */
package app.clean

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.clean.fragment.TxCleanFragment
import app.cleanup.engine.task.manager.TaskManager
import app.content.TrackInfo
import app.main.feature.model.ApiConstants
import app.media.model2.Bucket
import app.media.model2.Item
import app.media.model2.MediaItem
import app.media.model2.Section
import app.model.sync.Option
import app.scenes.ScenesActivity
import app.ui.binding2.CleanFragmentBinding
import app.R
import cleanup.junk.viewmodel.JunkStatsViewModel
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import testing.Routes

/** The WeChat/QQ clean page, opened through its route with WeChat's type (2). */
@RunWith(RobolectricTestRunner::class)
class TxCleanPageTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var screen: TxCleanFragment

    @Before
    fun setUp() {
        // the storage state and the animation's name are hidden (empty) strings
        ShadowEnvironment.setExternalStorageState("")
        // A ten-frame animation with no layers, parsed at once and cached by Lottie under the
        // given key.
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.7","fr":30,"ip":0,"op":10,"w":10,"h":10,"layers":[]}""", "asset_")
        // Routes must be started before any ARouter build call in open().
        Routes.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun reset() {
        // Without this, tasks the page registered would leak into the next test's empty-task
        // check.
        TaskManager.getInstance().tasks.clear()
        (CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>).remove(100)
    }

    private fun open() {
        // the page's argument key is a hidden (empty) string
        screen = ARouter.getInstance().build("/mc/fragment/TX_CLEAN").withInt("", 2).navigation() as TxCleanFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so AppCompat views inflate under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idle()
    }

    /**
     * Runs the main looper and advances its clock by one second, so delayed posts also fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun file(path: String, size: Int) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun installWeChat() {
        // the installed apps are compared with WeChat's package name, a hidden (empty) string
        val info = PackageInfo().apply { packageName = ""; applicationInfo = ApplicationInfo().apply { packageName = "" } }
        // Makes the package visible to the page's installed-apps check.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    @Test
    fun withoutWeChatThePageOnlyRecommendsAndScansNothing() {
        open()
        val page = screen.binding as CleanFragmentBinding
        assertEquals(View.VISIBLE, page.recommendContainer.visibility)
        assertEquals(View.GONE, page.junkContainer.visibility)
        // No scan task is registered when WeChat is absent.
        assertTrue(TaskManager.getInstance().tasks.isEmpty())
    }

    /** Opens the page with WeChat installed and waits for its scan's result. */
    private fun openWithWeChat() {
        installWeChat()
        open()
        // The task exists only when WeChat is installed, hence the !!.
        val task = screen.scanTask!!
        // the scan runs on its own thread and posts its result to the main thread
        while (task.resultQueue.current() == null) {
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun withWeChatTheScanFindsTheVideosUnderExternalStorage() {
        file("chat/a.mp4", 300)
        file("chat/b.mp4", 200)
        openWithWeChat()
        @Suppress("UNCHECKED_CAST")
        val entries = screen.cleanController.menuAdapter.items as List<Option>
        // The two mp4 files, 300 + 200 bytes, are expected to be summed into the option of type 3.
        assertEquals(500L, entries.first { it.type == 3 }.handler!!.size)
        assertEquals(View.VISIBLE, (screen.binding as CleanFragmentBinding).junkContainer.visibility)
    }

    @Test
    fun littleJunkShowsTheEmptyViewInsteadOfTheList() {
        open()
        val junk = Item(type = 1, size = 1000, items = listOf(MediaItem(type = 1, size = 1000, path = "/sdcard/x")))
        // Publishing straight into the task's queue skips the scan, and 1000 bytes of junk counts
        // as too little to list.
        screen.scanTask!!.resultQueue.publish(Bucket(106, Section(items = listOf(junk))))
        idle()
        assertEquals(View.VISIBLE, screen.cleanController.binding.emptyView.visibility)
        assertEquals(View.GONE, screen.cleanController.binding.contentLayout.visibility)
        assertTrue(screen.cleanController.groups.isEmpty())
    }

    @Test
    fun theCleanButtonCleansTheTickedJunkGroupsAfterTheScenesConfirm() {
        openWithWeChat()
        // The files are made after the scan, so they reach the page only through the result
        // published below.
        val cache = file("junk/cache/a", 10)
        val log = file("junk/log/b", 20)
        // a junk result (type 1) on the page's task: its files grouped by their type, all ticked
        val junk = Item(type = 1, size = 2_000_000, items = listOf(
            MediaItem(type = 1, size = 1_500_000, path = cache.path), MediaItem(type = 4, size = 500_000, path = log.path)))
        screen.scanTask!!.resultQueue.publish(Bucket(106, Section(items = listOf(junk))))
        idle()
        val viewModel = screen.viewModel as JunkStatsViewModel
        // startMillis holds the ticked size, which covers both groups: 1,500,000 + 500,000.
        assertEquals(2_000_000L, viewModel.state.startMillis)

        // untick the log group
        screen.cleanController.binding.expandList.findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.junk_classify_check).performClick()
        idle()
        // Unticking the 500,000-byte log group leaves 2,000,000 − 500,000 = 1,500,000.
        assertEquals(1_500_000L, viewModel.state.startMillis)

        // The clean button first opens the scenes screen for panel 100, and nothing is deleted
        // yet.
        screen.cleanController.binding.titleText.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(100, started.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)
        assertTrue(cache.exists())

        // the scene's confirm runs the clean
        val scene = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Calling the panel's warning with CLEAN does what the scene's confirm does: it deletes
        // the ticked cache file and leaves the unticked log.
        CacheManager.getInstance().getPanel(100)!!.showWarning(scene, FrameLayout(scene), ApiConstants.CLEAN)
        assertFalse(cache.exists())
        assertTrue(log.exists())
    }
}
