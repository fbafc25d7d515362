/*
 * Opens RouteActivity with view intents and checks where each link leads: a path registered with
 * RouteHelper starts FragmentContainerActivity, and an unregistered type starts nothing. In both
 * cases the routing activity finishes itself. The router is started before each test so that route
 * paths can resolve.
 */
package app.route

import android.content.Intent
import android.net.Uri
import app.container3.FragmentContainerActivity
import core.ui.main.content.substitutions.RouteHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class RouteActivityTest {

    @Before
    fun startRouter() {
        Routes.start(RuntimeEnvironment.getApplication())
    }

    /**
     * setup takes the activity through create, start and resume, so any routing done in those
     * callbacks has already happened when it returns.
     */
    private fun open(link: String): RouteActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        return Robolectric.buildActivity(RouteActivity::class.java, intent).setup().get()
    }

    @Test
    fun aRegisteredLinkPathOpensItsRoute() {
        // The link opened below also carries a query and still matches this registered segment.
        RouteHelper.getInstance().register("offers", "/open/activity/container")

        val activity = open("app.cleaner://link/offers?from=push")

        assertTrue(activity.isFinishing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun anUnknownTypeOpensNothing() {
        val activity = open("app.cleaner://link/unknown/42")

        assertTrue(activity.isFinishing)
        // nextStartedActivity is null when no activity start was recorded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
