/*
 * Tests the return codes of UriOpener.openUri and what it starts. A non-empty link gives 0 and
 * starts an activity from the application context with that Uri as data; an empty link gives 1 and
 * starts nothing.
 */
package app.uri

import android.content.Intent
import android.net.Uri
import app.uri.dispatch.UriOpener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UriOpenerTest {

    @Test
    fun aDeepLinkIsHandedToTheSystemInANewTask() {
        val reported = mutableListOf<Uri?>()
        assertEquals(0, UriOpener { reported += it }.openUri("market://details?id=x"))

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=x"), started.data)
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The lambda is not called when the start succeeds.
        assertTrue(reported.isEmpty())
    }

    @Test
    fun anEmptyLinkOpensNothing() {
        assertEquals(1, UriOpener { }.openUri(""))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
