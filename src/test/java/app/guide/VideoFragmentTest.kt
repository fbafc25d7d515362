/*
 * Tests the video tab reached through its route. With an ad config of SDK type "tt", the tab hosts
 * the hot news fragment and shows a text-size button that opens the text-size dialog. Without any
 * config, that button is gone. openTab adds the routed fragment to a bare FragmentActivity,
 * commits it synchronously and runs the main looper. Teardown destroys the activity and clears the
 * shared config.
 */
package app.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import app.guide.screen.VideoFragment
import app.news.appwidget.hot.ui.HotNewsFragment
import app.quavilor.databinding.VideoScaleBinding
import app.settings.textscale.TextScaleDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    /**
     * Held so that teardown can destroy the activity.
     */
    private var screen: org.robolectric.android.controller.ActivityController<FragmentActivity>? = null

    @After
    fun clearConfig() {
        // the news host that the tab shows observes the shared content config: close it
        screen?.pause()?.stop()?.destroy()
        // RemoteConfig.config is shared across tests, so it is reset to null, the state that
        // withoutAnAdConfig relies on.
        RemoteConfig.config = null
    }

    private fun openTab(): VideoFragment {
        val page = ARouter.getInstance().build("/quavilor/fragment/video")
            .navigation(RuntimeEnvironment.getApplication()) as VideoFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screen = it }.get()
        // commitNow attaches the fragment before returning; idling the main looper then runs the
        // work its setup posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        return page
    }

    @Test
    fun theVideoRouteShowsTheNewsHostAndItsButtonOpensTheTextSizeDialog() {
        RemoteConfig.config = ConfigPayload().apply { sdkConfig = app.ads.config.AdConfig().apply { sdkType = "tt" } }
        val tab = openTab()
        val binding = tab.binding as VideoScaleBinding
        // the content connection serves the news host as the tab's page
        assertTrue(tab.childFragmentManager.fragments.any { it is HotNewsFragment })
        assertEquals(View.VISIBLE, binding.scaleButton.visibility)

        binding.scaleButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(tab.childFragmentManager.fragments.any { it is TextScaleDialog })
    }

    @Test
    fun withoutAnAdConfigTheTextSizeButtonIsHidden() {
        // No config is set here, so RemoteConfig.config is still null from the previous teardown
        // or from the start of the run.
        assertEquals(View.GONE, (openTab().binding as VideoScaleBinding).scaleButton.visibility)
    }
}
