/*
 * Checks that EnvelopeActivity, started with a TrackInfo for scene 85, hands its container to the
 * panel registered for that scene and finishes itself when the panel reports failure. A stub panel
 * records the container id and answers false at once. It is removed from the CacheManager registry
 * afterwards so that later tests do not find it.
 */
package app.envelope

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.R
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.content.ContentItem
import app.content.TrackInfo
import app.media.model2.ValueConsumer
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The red-packet screen (its manifest entry) shows its scene's page in its container; a failed page closes it. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeScreenTest {

    /**
     * Id of the container the panel was given, 0 until showDetail runs.
     */
    private var container = 0
    private val card = object : CleanupPanel() {
        override fun createInfo() = ContentItem(85, "Envelope", "com.example.envelope", "", "", "", "", "")
        override fun showDetail(activity: FragmentActivity, container: ViewGroup, callback: ValueConsumer<Boolean>) {
            this@EnvelopeScreenTest.container = container.id
            callback.accept(false)
        }
    }

    /**
     * The registry is shared, so the stub for scene 85 is taken out after each test.
     */
    @After
    fun unregister() {
        (CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>).remove(85)
    }

    @Test
    fun theScenesPageGoesIntoTheScreenAndItsFailureClosesIt() {
        CacheManager.getInstance().register(card)
        val intent = Intent(RuntimeEnvironment.getApplication(), EnvelopeActivity::class.java)
            .putExtra(OOOO0o.oO00oOO0(byteArrayOf(), 56), TrackInfo(85, null, null, null, null))
        val host = Robolectric.buildActivity(EnvelopeActivity::class.java, intent).create().start().get()
        // Runs any pending main-looper work before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.envelope_container, container)
        assertTrue(host.isFinishing)
    }
}
