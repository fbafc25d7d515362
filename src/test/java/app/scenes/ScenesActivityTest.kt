/*
 * Checks ScenesActivity.startActivity. From the application context it adds
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity outside an activity,
 * and the started activity reads back an equal TrackInfo. From an activity the flag stays off.
 */
package app.scenes

import android.content.Intent
import app.content.TrackInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScenesActivityTest {

    @Test
    fun startActivityOpensTheSceneHostWithTheCardsTrackInfo() {
        val app = RuntimeEnvironment.getApplication()
        val info = TrackInfo(7, listOf(3, 9, 12), "", "", "")
        ScenesActivity.startActivity(app, info)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Building the activity from the recorded intent shows that the TrackInfo passes through
        // the intent extras and still compares equal.
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        assertEquals(info, activity.trackInfo)
    }

    @Test
    fun fromAnActivityTheHostOpensInTheSameTask() {
        val host = Robolectric.buildActivity(ScenesActivity::class.java).setup().get()
        // With no extra in its intent, the host's trackInfo is null.
        assertNull(host.trackInfo)
        ScenesActivity.startActivity(host, TrackInfo(1, null, null, null, null))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(0, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
