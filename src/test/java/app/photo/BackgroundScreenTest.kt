package app.photo

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.background.model.show.BackgroundFragment
import app.changebg.main.background.databinding.ChangeBgActivityMainBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundScreenTest {

    @Before
    fun start() = Routes.start(RuntimeEnvironment.getApplication())

    @Test
    fun theTemplatesRouteShowsOneTabPerTemplateTypeEachWithItsListAndTheNoticeWhileTheAppIsNotEnabled() {
        val screen = ARouter.getInstance().build("/change/background/bg").navigation() as BackgroundFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val binding = screen.requireBinding() as ChangeBgActivityMainBinding
        // The app's state provider answers "not enabled" here: the notice shows and nothing is loaded.
        assertEquals(View.VISIBLE, binding.adLayout.visibility)

        screen.viewModel.typeNames.value = listOf("sky", "sea")
        val end = System.currentTimeMillis() + 5000
        while (!(screen.tabList.isNotEmpty() && screen.tabList[0].isResumed) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }

        val tabs = binding.tabLayout
        assertEquals(listOf("sky", "sea"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(screen.tabList[0].isResumed)
        assertEquals("sky", screen.tabList[0].arguments!!.getString(""))
    }
}
