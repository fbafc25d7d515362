/*
 * A CleanupPanel with type 82 is registered, and its showDetail places a CoolDownFragment in the
 * given container. Launching the card yields an intent, and ScenesActivity is created from it. The
 * page must share the host's ScenesViewModel, whose scene store is the card. The page's task data
 * is then run through runTask for 15 simulated seconds. Steps 0, 1 and 2 must report, and the
 * temperature must fall to 95, 90 and 85 percent of the start, truncated. Finally onLoadingChanged
 * must reach the page's result callback.
 */
package app.cooldown

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.cooldown.ui.task.CoolDownFragment
import app.lifecycle.support.FragmentSwitcher
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.scenes.ScenesActivity
import app.scenes.viewmodel.ScenesViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoolDownFragmentTest {

    /**
     * This list collects the values that the page passes to its result callback.
     */
    private val running = ArrayList<Boolean>()

    /** The cooling card as far as the host needs it: its detail page is the cooling page, opened as the cooling card opens it. */
    private val card = object : CleanupPanel() {
        override fun createInfo() = ContentItem(82, "Cooling", "com.example.cooling", "Phone cooling", "", "", "", "")

        override fun showDetail(activity: FragmentActivity, container: ViewGroup, callback: ValueConsumer<Boolean>) {
            val fragment = CoolDownFragment()
            fragment.resultCallback = callback
            // The fragment is shown in the container's id with an empty tag, and the callback from
            // the host becomes the page's result callback.
            FragmentSwitcher.showFragment(activity.supportFragmentManager, fragment, container.id, "")
        }
    }

    @Before
    fun register() = CacheManager.getInstance().register(card)

    @After
    fun unregister() {
        (CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>).remove(82)
    }

    @Test
    fun theCoolingPageRunsItsStepsInTheSceneHostAndLowersTheTemperature() {
        val app = RuntimeEnvironment.getApplication()
        card.launchCleaner(app)
        val intent = shadowOf(app).nextStartedActivity
        val host = Robolectric.buildActivity(ScenesActivity::class.java, intent).create().get()
        // executePendingTransactions commits the showDetail transaction now, so single finds the
        // one CoolDownFragment.
        host.supportFragmentManager.executePendingTransactions()
        val page = host.supportFragmentManager.fragments.single() as CoolDownFragment
        // Replacing the callback set in showDetail routes later onLoadingChanged values into
        // running.
        page.resultCallback = ValueConsumer { running.add(it) }

        val scenes = ViewModelProvider(host)[ScenesViewModel::class.java]
        assertSame(scenes, page.viewModel)
        assertSame(card, scenes.getSceneStore())
        val start = page.coolDownViewModel.temperature.value!!
        val seen = ArrayList<Int>()
        // observeForever needs no lifecycle owner and delivers the current value at once, so seen
        // begins with start before the three drops.
        page.coolDownViewModel.temperature.observeForever { seen.add(it) }
        val done = ArrayList<Int>()
        scenes.runTask(page.coolDownViewModel.getTaskData(), TriConsumer { _, index, _ -> done.add(index) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(listOf(0, 1, 2), done)
        // For a start of 33 the expected list is 33, 31, 29, 28: 31.35, 29.7 and 28.05 truncated
        // by toInt.
        assertEquals(listOf(start, (start * 0.95f).toInt(), (start * 0.9f).toInt(), (start * 0.85f).toInt()), seen)

        // onLoadingChanged(true) must reach the result callback unchanged, so running becomes
        // exactly [true].
        page.onLoadingChanged(true)
        assertEquals(listOf(true), running)
    }
}
