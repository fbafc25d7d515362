/*
 * Checks that the pop-up host finishes its activity once created and resumed when it is given a
 * pending overlay but no request. BasePopupActivity.pending is static, so it is cleared after the
 * test so that no other test inherits it.
 */
package app.scenes

import android.os.Looper
import app.ad.popup.AnimationOverlay
import app.ad.popup.BasePopupActivity
import app.alretec.control.ScenesFragment
import app.lifecycle.StopAwareActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupHostTest {

    @After
    fun clearPending() {
        BasePopupActivity.pending = null
    }

    @Test
    fun theHostWithoutARequestEndsItsScreen() {
        BasePopupActivity.pending = AnimationOverlay("scenes", "scenes", ScenesFragment())
        val activity = Robolectric.buildActivity(StopAwareActivity::class.java).create().start().resume().get()
        // Draining the main looper lets any posted work, such as a deferred finish, run before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }
}
