/*
 * Tests the finger guide popup that points at the video tab's text-size button. The guide shows
 * once the tab is laid out. A tap on the button through the guide opens the text-size dialog and
 * closes the guide, and the guide closes itself after five seconds. The highlight variant stays
 * open on a tap on its anchor, and its own button closes it. Each test sets a remote config with
 * an ad SDK type so the button shows, adds the routed fragment to a bare activity and reaches the
 * popup through the activity-scoped GuideDialogHolder view model. Teardown destroys the activity
 * and clears the config.
 */
package app.guide

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import app.guide.screen.VideoFragment
import app.guide.tasks.GuideDialogHolder
import app.quavilor.databinding.VideoScaleBinding
import app.settings.textscale.TextScaleDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FingerGuideTest {

    /**
     * Kept so that teardown can destroy the activity and guide can reach its view model.
     */
    private var screen: ActivityController<FragmentActivity>? = null

    @After
    fun close() {
        // The ?. chain does nothing when a test never opened a tab; the activity is destroyed
        // before the shared config is cleared.
        screen?.pause()?.stop()?.destroy()
        RemoteConfig.config = null
    }

    /** Opens the video tab with its text-size button shown and lets the guide wait for its layout. */
    private fun openTab(): VideoFragment {
        // An ad config of SDK type "tt" is what makes the text-size button visible;
        // VideoFragmentTest shows it gone without a config.
        RemoteConfig.config = ConfigPayload().apply { sdkConfig = app.ads.config.AdConfig().apply { sdkType = "tt" } }
        val page = ARouter.getInstance().build("/quavilor/fragment/video")
            .navigation(RuntimeEnvironment.getApplication()) as VideoFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screen = it }.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Only 100 ms of main-looper time runs: enough for the guide to show after layout, far
        // short of its five-second close.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return page
    }

    private fun guide() = ViewModelProvider(screen!!.get()).get(GuideDialogHolder::class.java).popup

    @Test
    fun theGuideShowsOverTheTextSizeButtonAndATapOnItOpensTheDialog() {
        val tab = openTab()
        val button = (tab.binding as VideoScaleBinding).scaleButton
        assertTrue(guide()!!.isShowing)

        val decor = screen!!.get().window.decorView as ViewGroup
        // The decor view's last child is taken as the guide's layer, and a down/up pair is sent at
        // the button's centre in window coordinates; for example, a button at (40, 100) sized
        // 80×40 is tapped at (80, 120).
        val layer = decor.getChildAt(decor.childCount - 1)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        val now = SystemClock.uptimeMillis()
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()

        assertTrue(tab.childFragmentManager.fragments.any { it is TextScaleDialog })
        assertFalse(guide()!!.isShowing)
    }

    @Test
    fun theGuideClosesItselfAfterFiveSeconds() {
        openTab()
        assertTrue(guide()!!.isShowing)
        // Advancing the looper clock by five seconds runs the guide's delayed dismissal.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertFalse(guide()!!.isShowing)
    }

    @Test
    fun theHighlightGuideStaysOnATapOnItsAnchorAndItsButtonClosesIt() {
        val tab = openTab()
        val button = (tab.binding as VideoScaleBinding).scaleButton
        val host = ViewModelProvider(screen!!.get()).get(GuideDialogHolder::class.java)
        // Shows the highlight guide on the button directly, then lets 100 ms pass so it is in
        // place.
        app.guide.tasks.GuideBindingAction(host, button, screen!!.get()).invoke()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val guide = host.popup!!
        val decor = screen!!.get().window.decorView as ViewGroup
        val layer = decor.getChildAt(decor.childCount - 1) as ViewGroup
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // Only an up event is sent, one pixel inside the button's top-left corner; it opens the
        // dialog while the guide stays shown.
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0] + 1f, at[1] + 1f, 0))
        ShadowLooper.idleMainLooper()
        assertTrue(tab.childFragmentManager.fragments.any { it is TextScaleDialog })
        assertTrue(guide.isShowing)

        layer.findViewById<android.view.View>(app.R.id.guide_first_button).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(guide.isShowing)
    }
}
