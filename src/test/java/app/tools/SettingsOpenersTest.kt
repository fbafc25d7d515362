/*
 * Calls the settings openers with an AppCompat-themed context and checks what Robolectric records.
 * The notification opener returns true and starts an activity flagged FLAG_ACTIVITY_NEW_TASK, with
 * no dialog. With activity checking on and nothing to answer, the security opener and the vendor
 * autostart opener both return false and leave a failure dialog.
 */
package app.tools

import android.content.Intent
import android.view.ContextThemeWrapper
import app.autostart.vendor.OemAutoStartSettings
import app.settings.opener.DefaultSettingsOpener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsOpenersTest {

    private val app = RuntimeEnvironment.getApplication()
    // The screens that call the openers pass their own (AppCompat-themed) context.
    private val screen = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)

    @Test
    fun notificationSettingsOpenInANewTask() {
        // The context is not an activity, so the start needs the new-task flag, and it is recorded
        // on the application's shadow.
        assertTrue(DefaultSettingsOpener().openNotificationSettings(screen))
        val started = shadowOf(app).nextStartedActivity
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aScreenThatCannotOpenShowsTheFailureDialog() {
        // With checkActivities(true), an intent that no registered activity resolves fails instead
        // of being recorded, so the opener cannot reach its screen.
        shadowOf(app).checkActivities(true)
        assertFalse(DefaultSettingsOpener().openSecuritySettings(screen))
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aVendorScreenThatCannotOpenFallsBackToTheDefault() {
        shadowOf(app).checkActivities(true)
        assertFalse(OemAutoStartSettings().openAutostartSettings(screen))
        // isShowing rather than presence alone: the fallback's failure dialog must actually be on
        // screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
