/*
 * Tests the home page's junk header, reached through the home route's page loader instead of the
 * page itself. JunkScanFixture prepares the scan database and storage before each test, and
 * afterwards resets the scan tasks, the registered card and the junk cache. One test grants
 * all-files access and installs an app with 700 bytes of junk. It polls until the loader has page
 * data, then checks the formatted size, the header state and that tapping the title starts
 * ScenesActivity with track type 10. The other test denies access and checks the top's background
 * drawable.
 */
package app.home

import android.app.AppOpsManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.R
import app.clean.dialog.CacheManager
import app.cleanup.databinding2.databinding.CleanupBinding
import app.common.io.file.size.format.SizeFormatter
import app.content.TrackInfo
import app.cooling.dialog.GarbageCleaningCard
import app.databinding.mapper.layout.HomeButtonStyle
import app.databinding.mapper.layout.HomeFragment
import app.databinding.mapper.layout.PresenterFragment
import app.scenes.ScenesActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

/** The home page's route and its page loader, the junk header: a scan's total shows in it and its button opens the clean run. */
@RunWith(RobolectricTestRunner::class)
class HomeHeaderTest {

    @Before
    fun setUp() {
        Routes.start(RuntimeEnvironment.getApplication())
        JunkScanFixture.setUp()
    }

    @After
    fun reset() = JunkScanFixture.reset()

    // The page's own setup stops at its first card's hidden colour, so its loader is shown as the page would show it.
    private fun showLoader(): Pair<FragmentActivity, PresenterFragment> {
        val page = ARouter.getInstance().build("/v_cl/fragment/home").navigation() as HomeFragment
        val loader = page.createPageLoader() as PresenterFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, loader).commitNow()
        return activity to loader
    }

    @Test
    fun theHeaderShowsTheJunkFoundAndItsButtonOpensTheCleanRun() {
        JunkScanFixture.storageAccess(AppOpsManager.MODE_ALLOWED)
        JunkScanFixture.installedAppWithJunk("a.tmp" to 700)
        // The garbage cleaning card is registered so the header's click has a card to open; reset
        // removes panel 10 again afterwards.
        CacheManager.getInstance().register(GarbageCleaningCard())

        val (activity, loader) = showLoader()
        val header = loader.scanItemView as HomeButtonStyle
        // The scan completes later, so the loop idles the main looper every 20 ms for up to 20
        // seconds until pageData is set; if it never is, the size assertions fail.
        val until = System.currentTimeMillis() + 20_000
        while (loader.pageData == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // 700 is the single junk file's size in bytes, formatted the same way the header formats
        // it.
        assertEquals(SizeFormatter.formatSize(700L), header.binding.sizeText.text.toString())
        assertEquals(SizeFormatter.formatSize(700L), header.getContentView()!!.text.toString())
        assertEquals(4, header.state)

        header.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        assertEquals(10, intent.getParcelableExtra<TrackInfo>(ScenesActivity.EXTRA_TRACK_INFO)!!.type)
    }

    @Test
    fun withoutStorageAccessThePageTopTakesTheWaitingBackground() {
        // MODE_ERRORED denies the all-files app op that storageAccess sets for this app's uid and
        // package.
        JunkScanFixture.storageAccess(AppOpsManager.MODE_ERRORED)
        val (_, loader) = showLoader()
        shadowOf(Looper.getMainLooper()).idle()

        val top = (loader.binding as CleanupBinding).headerView.background
        // createdFromResId gives the drawable resource that the background was loaded from.
        assertEquals(R.drawable.img_home_top_bg, shadowOf(top).createdFromResId)
    }
}
