/*
 * Tests LotteryDialFragment built from its ARouter route and added to an AppCompatActivity. The
 * field initialisers start a MockWebServer with 40 empty responses, point ServerSettings.baseUrl
 * at it and install a TestScheduler as RxJava's computation scheduler. stop() undoes all three and
 * resets the ProgressTracker instance. open() waits until the view model's autoNum has loaded, and
 * draw() advances the clock one second and presses spin. One test draws until the picked prize has
 * weight 60, then checks the wheel's rotation and the award dialog. The other checks the ladder
 * step the fifth draw claims and the warning when no draws are left.
 */
package app.lottery

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.fullscreen.LotteryDialFragment
import app.base.fragment.ErrorState
import app.lottery.dialog.AwardDialogFragment
import app.network.config.ServerSettings
import app.progress.tracker.ProgressTracker
import app.reporting.KeyValueStore
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lottery wheel as its route gives it, in a host, with no saved settings (the day's defaults). */
@RunWith(RobolectricTestRunner::class)
class LotteryDialTest {
    /**
     * Each request takes one queued response, so 40 leave room for repeated draws.
     */
    private val server = MockWebServer().also { s -> s.start(); repeat(40) { s.enqueue(MockResponse()) } }
    /**
     * The old URL is kept while the new one is set, so stop() can put it back.
     */
    private val oldUrl = ServerSettings.baseUrl.also { ServerSettings.baseUrl = server.url("/").toString() }
    /**
     * also() installs the scheduler handler when the test is constructed, before open() creates
     * the fragment.
     */
    private val clock = TestScheduler().also { c -> RxJavaPlugins.setComputationSchedulerHandler { c } }
    private val tracker = ProgressTracker.getInstance().also { it.ensureModel() }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        ServerSettings.baseUrl = oldUrl
        server.shutdown()
        tracker.presenter.remoteScale = 0f
        tracker.getValueState().value = 0f
    }

    private fun open(): LotteryDialFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryDialFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The loop pumps the main looper until autoNum is loaded, giving up after 5 seconds.
        val end = System.currentTimeMillis() + 5000
        while (fragment.dialViewModel.autoNum.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return fragment
    }

    private fun draw(fragment: LotteryDialFragment) {
        // The test clock moves one second before each press, so scheduled computation work
        // advances between draws.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        fragment.binding.residueLayout.spinButton.performClick()
    }

    @Test
    fun aDrawTurnsTheWheelToThePickedPrizeThenItsDialogShows() {
        // The award's button animation has a hidden (empty) asset name: Lottie's cache holds a plain one.
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.7","fr":30,"ip":0,"op":10,"w":10,"h":10,"layers":[]}""", "asset_")
        tracker.presenter.apply { fallbackHeight = 90f; remoteScale = 10f }
        tracker.getValueState().value = 10f
        val fragment = open()
        // Draw until the picker gives the award (weight 60); the other two dialogs stop on hidden strings here.
        do draw(fragment) while (fragment.dialViewModel.current.value!!.weight != 60)
        // Right after the draw no award dialog exists yet, because it waits for the wheel.
        assertTrue(fragment.activity!!.supportFragmentManager.fragments.none { it is AwardDialogFragment })

        // Three seconds on the main looper's clock let the wheel's turn finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // 1710 degrees is 4 full turns of 360 plus 270.
        assertEquals(1710f, fragment.binding.residueLayout.residueImage.rotation)
        assertTrue(fragment.activity!!.supportFragmentManager.fragments.any { it is AwardDialogFragment })
    }

    @Test
    fun theFifthDrawOpensTheFirstLadderStepAndNoneLeftOnlyWarns() {
        val fragment = open()
        val model = fragment.dialViewModel
        // The step objects are captured once, and the same objects are later read for their
        // claimed flag.
        val steps = model.progress.value!!.items
        // Four draws leave the first step unclaimed. The fifth claims it and sets the amount to
        // 25.
        repeat(4) { draw(fragment) }
        assertFalse(steps[0].claimed)
        draw(fragment)
        assertTrue(steps[0].claimed)
        assertEquals(25, model.progress.value!!.amount)

        // With autoNum at 0 the next draw only posts an ErrorState and leaves the picked prize
        // unchanged.
        model.autoNum.value = 0
        val picked = model.current.value
        draw(fragment)
        assertTrue(model.messageEvent.value is ErrorState)
        assertEquals(picked, model.current.value)
        // The count went under the store's hidden (empty) key, which every key is here: remove it.
        KeyValueStore.getInstance().mmkv.encode("", null as String?)
    }
}
